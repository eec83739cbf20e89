/*
 * A greenDAO entity for one course in the history. The course id is the primary key, and every
 * other field is stored as a text column.
 */
package com.visualizer.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A watched course in the history; the course id is the key, so a course is stored once.
 */
@Entity
public class CourseRecord {
    /**
     * As the primary key, the id must be non-null for the record to be stored; a second record
     * with the same id targets the same row.
     */
    @Id
    private String id;
    private String title;
    private String coverUrl;
    /**
     * Kept as plain text, so the stored value is whatever format the caller supplies.
     */
    private String date;
    private String author;
    private String tagName;
    /**
     * Also plain text, stored and returned exactly as given.
     */
    private String courseTime;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }
}
