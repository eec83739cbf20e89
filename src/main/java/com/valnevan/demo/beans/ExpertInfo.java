/*
 * Carries an id, name, company and picture value as strings with plain getters and setters;
 * nothing is validated, so fields never set read back as null.
 */
package com.valnevan.demo.beans;

public class ExpertInfo {
    private String id;
    private String name;
    private String company;
    private String pic;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
