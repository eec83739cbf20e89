// Stand-in for the share library com.umeng.socialize, not the real library: a video to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
