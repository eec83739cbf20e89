// Stand-in for the share library com.umeng.socialize, not the real library: open() lists the display
// list; since no platform app is here, a pick reports onStart and then onError saying the app is
// not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private UMShareListener listener;
    private SHARE_MEDIA[] platforms = {};

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Nothing is sent: no platform app is here to take the media. */
    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onStart(platforms[which]);
                        listener.onError(platforms[which], new Throwable("没有安装应用"));
                    }
                })
                .show();
    }
}
