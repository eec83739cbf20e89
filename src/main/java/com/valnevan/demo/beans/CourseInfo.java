/*
 * Carries one course as ten string fields, each with a plain getter and setter; nothing is
 * checked, so unset fields read null. Underscored names carry over into accessors such as
 * getCover_url. In CourseDetailActivity the title, author and date fill the header, the id goes
 * with a collect request, and the title, cover_url and video_url build a share.
 */
package com.valnevan.demo.beans;

public class CourseInfo {
    private String id;
    private String title;
    private String author;
    /**
     * Loaded as the share thumbnail image.
     */
    private String cover_url;
    private String date;
    private String time;
    private String label;
    private String des;
    private String jump_url;
    /**
     * Used as the link of the shared web page.
     */
    private String video_url;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
