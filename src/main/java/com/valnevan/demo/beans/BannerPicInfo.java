/*
 * Mutable holder for one banner entry: a title, an order, an image URL and a jump URL, all kept as
 * strings with plain getters and setters.
 */
package com.valnevan.demo.beans;

public class BannerPicInfo {
    private String ad_title;
    /**
     * Stored as text, so sorting on it compares characters: "10" comes before "9" unless the
     * values are parsed first.
     */
    private String ad_order;
    private String image_url;
    private String jump_url;

    /**
     * Leaves every field null.
     */
    public BannerPicInfo() {
    }

    public BannerPicInfo(String ad_title, String ad_order, String image_url, String jump_url) {
        this.ad_title = ad_title;
        this.ad_order = ad_order;
        this.image_url = image_url;
        this.jump_url = jump_url;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_order() {
        return ad_order;
    }

    public void setAd_order(String ad_order) {
        this.ad_order = ad_order;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
