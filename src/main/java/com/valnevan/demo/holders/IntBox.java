/*
 * Mutable box for one int; unlike IntHolder, it has no no-argument constructor.
 */
package com.valnevan.demo.holders;

public class IntBox {

    private int value;

    public IntBox(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
