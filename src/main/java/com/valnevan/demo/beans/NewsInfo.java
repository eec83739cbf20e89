package com.valnevan.demo.beans;

/**
 * A news row: the same fields as an article, its link read as jump_url.
 */
public class NewsInfo extends ArticleInfo {

    public String getJump_url() {
        return getJumpUrl();
    }

    public void setJump_url(String jump_url) {
        setJumpUrl(jump_url);
    }
}
