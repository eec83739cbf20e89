/*
 * Mutable box for one boolean, so code holding a final reference can still change the value.
 */
package com.valnevan.demo.holders;

public class BooleanHolder {

    private boolean flag;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
