// Stand-in for the share library com.umeng.socialize, not the real library: the platforms, each with
// the name the share list shows.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA("新浪微博"), QQ("QQ"), QZONE("QQ空间"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"),
    DINGTALK("钉钉"), FACEBOOK("Facebook");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
