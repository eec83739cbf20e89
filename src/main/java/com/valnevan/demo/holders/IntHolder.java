/*
 * Mutable box for one int; the no-argument constructor starts it at 0.
 */
package com.valnevan.demo.holders;

public class IntHolder {

    private int value;

    public IntHolder(){

    }

    public IntHolder(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
