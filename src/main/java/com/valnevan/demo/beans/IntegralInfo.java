/*
 * Holds an integral amount and its time string. Both are stored and returned through plain
 * accessors, with no checks on either value.
 */
package com.valnevan.demo.beans;

public class IntegralInfo {
    private int integral;
    private String time;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
