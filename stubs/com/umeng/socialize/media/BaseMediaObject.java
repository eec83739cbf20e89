// Stand-in for the share library com.umeng.socialize, not the real library: what ShareAction.withMedia
// takes: a link with a title and a thumbnail.
package com.umeng.socialize.media;

public class BaseMediaObject {
    final String url;
    String title;
    UMImage thumb;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
