/*
 * Mutable holder for a menu entry made of the znName, enName and jumUrl strings, set through the
 * constructor or the setters.
 */
package com.valnevan.demo.beans;

public class MenuInfo {
    private String znName;
    private String enName;
    private String jumUrl;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public MenuInfo() {   }

    public MenuInfo(String znName, String enName, String jumUrl) {
        this.znName = znName;
        this.enName = enName;
        this.jumUrl = jumUrl;
    }

    public String getZnName() {
        return znName;
    }

    public void setZnName(String znName) {
        this.znName = znName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getJumUrl() {
        return jumUrl;
    }

    public void setJumUrl(String jumUrl) {
        this.jumUrl = jumUrl;
    }
}
