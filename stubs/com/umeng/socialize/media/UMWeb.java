// Stand-in for the share library com.umeng.socialize, not the real library: a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    String description;

    public UMWeb(String url) {
        super(url);
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
