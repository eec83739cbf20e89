/*
 * Carries an id, name, description and image URL as strings with plain getters and setters;
 * nothing is validated, so fields never set read back as null.
 */
package com.valnevan.demo.beans;

public class DingyueInfo {
    private String id;
    private String name;
    private String des;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
