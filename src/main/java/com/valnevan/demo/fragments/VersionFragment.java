/*
 * Offers three actions from a settings-style screen: share the app, check for a new version, and
 * open LaunchActivity again. Sharing opens a share panel with a fixed web link and thumbnail and
 * reports to VersionShareListener. The version check posts "getANewVersions" and passes this
 * fragment to VersionCheckCallback. downloadApk can be called from this package and saves the file
 * at AppConfig.apkUrl to the download folder, reporting to ApkDownloadCallback. The destroyed flag
 * and currentVersion are fields in the same package, set here for other code that holds this
 * fragment.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.LaunchActivity;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.StorageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class VersionFragment extends BaseFragment {


    @BindView(R.id.frg_version_ll_share)
    LinearLayout frgVersionLlShare;
    @BindView(R.id.frg_version_ll_check)
    LinearLayout frgVersionLlCheck;
    @BindView(R.id.frg_version_ll_guide)
    LinearLayout frgVersionLlGuide;
    @BindView(R.id.frg_version_tv_ver)
    TextView frgVersionTvVer;
    Unbinder unbinder;
    /**
     * False while the view exists and true after onDestroyView, so code holding the fragment can
     * test it before touching views.
     */
    boolean destroyed = false;
    /**
     * Refreshed on each check-version tap, before the request is posted.
     */
    String currentVersion;
    /**
     * A single listener instance is created with the fragment and reused for every share.
     */
    private UMShareListener shareListener = new VersionShareListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset because a fragment instance can create its view again after a previous
        // onDestroyView set it to true.
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_version, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        showVersion();

        return view;
    }

    private void showVersion() {
        // Local variable; it fills only the label and leaves the field of the same name unchanged.
        String currentVersion = DateUtil.getVersionName(activity);
        frgVersionTvVer.setText("当前版本 " + currentVersion);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbinding, so the flag is already true once the views are released.
        destroyed = true;
        unbinder.unbind();
    }

    @OnClick({R.id.frg_version_ll_share, R.id.frg_version_ll_check, R.id.frg_version_ll_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_version_ll_share:
                share();
                break;
            case R.id.frg_version_ll_check:
                currentVersion = DateUtil.getVersionName(activity);
                checkVersion();
                break;
            case R.id.frg_version_ll_guide:
                startActivity(new Intent(activity, LaunchActivity.class));
                break;
        }
    }

    private void share() {
        UMImage image = new UMImage(activity, R.mipmap.app_logo);
        UMWeb web = new UMWeb("http://zhushou.360.cn/detail/index/soft_id/3890875");
        web.setTitle("APP分享");
        web.setThumb(image);  //缩略图
        web.setDescription("Nimbus大平台是一款很不错的APP哟~");//描述
        // The panel offers seven platforms. The chosen one and the share result are reported to
        // shareListener.
        new ShareAction(activity).withMedia(web)
                .setCallback(shareListener)
                .setDisplayList(SHARE_MEDIA.SINA,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.DINGTALK,
                        SHARE_MEDIA.FACEBOOK)
                .open();
    }

    private void checkVersion() {

        // No parameters are sent. The callback gets the fragment, so it can read currentVersion
        // and call downloadApk.
        HttpUtil.request("getANewVersions", ResonseInfo.class)
                .showLoadingDialog(activity, getString(R.string.cube_ptr_loading))
                .callback(new VersionCheckCallback(this))
                .postAsync();
    }

    /**
     * Package-private and final so the version check callback in this package can start the
     * download.
     */
    final void downloadApk() {

        // A fixed file name in the download folder, so each download writes to the same path. The
        // same path is given to the callback.
        String path = StorageUtils.getDownloadPath(activity) + "/Orbis.apk";
        HttpUtil.download(AppConfig.apkUrl)
                .showProgressDialog(activity)
                .savedPath(path)
                .startDownload(new ApkDownloadCallback(this, path));
    }
}
