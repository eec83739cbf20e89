/*
 * Carries one article as strings: id, title, cover URL, jump URL and time, each with a plain
 * getter and setter. Nothing is parsed or checked, so the time stays as text and unset fields read
 * back as null.
 */
package com.valnevan.demo.beans;

public class ArticleInfo {
    private String id;
    private String title;
    private String coverUrl;
    private String jumpUrl;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
