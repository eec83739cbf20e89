/*
 * One topic of a course type, made up of an id, its display text and a selected flag. The fields
 * start as null, null and false until set.
 */
package com.valnevan.demo.beans;

import java.io.Serializable;

/**
 * Serializable: the topic list travels in a fragment's arguments.
 */
public class TypeTopicsInfo implements Serializable {
    private String id;
    private String content;
    /**
     * When a topic list is built, only its first element gets true here.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
