/*
 * Holds a partner's logo URL, stored and returned unchanged.
 */
package com.valnevan.demo.beans;

public class PartnerInfo {
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
