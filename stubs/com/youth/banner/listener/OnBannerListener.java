// Stand-in for the banner library com.youth.banner, not the real library: the tap listener.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position indexes the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
