/*
 * Fills the header of ExpertDetailFragment from the expert-detail reply. Name and hospital go to
 * text views, the description is rendered from HTML, and the head image is loaded through
 * GlideImageLoader with a round default head resource. A non-zero flag, an error or network loss
 * only shows a toast, and nothing is shown once the view is destroyed.
 */
package com.valnevan.demo.fragments;

import android.text.Html;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

/**
 * 文件描述：专家详情请求回调
 */

class ExpertDetailInfoCallback extends NetListener<ResonseInfo<Map>> {
    final ExpertDetailFragment fragment;

    ExpertDetailInfoCallback(ExpertDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResonseInfo<Map> response, String request, boolean responseFromCache) {
        //页面已经销毁直接返回
        if (fragment.viewDestroyed) {
            return;
        }
        String code = response.getFlag();
        if ("0".equals(code)) {
            //获取数据
            Map map = response.getData();

            // The casts require these values to be CharSequences; any other type throws
            // ClassCastException.
            fragment.frgExpertDetailTvName.setText((CharSequence) map.get("name"));
            fragment.frgExpertDetailTvCompany.setText((CharSequence) map.get("hospital"));
            // Html.fromHtml turns the description markup into styled text for the view.
            fragment.frgExpertDetailTvDes.setText(Html.fromHtml((String) map.get("expert_desc")));
            // The cast throws for a non-string image_url, while a missing one yields the host
            // prefix followed by "null".
            String imgUrl = "http://api.courses.example" + (String) map.get("image_url");
            GlideImageLoader.getInstance().loadImageWithTransform(fragment.activity, fragment.frgExpertDetailIvHead, imgUrl, R.mipmap.pic_def_head_cir);
        } else {
            String msg = response.getMsg();
            // "no" becomes the localized no-data string; this toast does not depend on the
            // fragment being visible.
            if ("no".equals(msg)) {
                msg = fragment.getString(R.string.no_data);
            }
            ToastUtils.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onError(String exceptionMsg) {
        super.onError(exceptionMsg);
        if (fragment.viewDestroyed) {
            return;
        }
        ToastUtils.showToast(fragment.activity, exceptionMsg);
    }

    @Override
    public void onNoNetwork() {
        //页面已经销毁则不提示
        if (!fragment.viewDestroyed && fragment.getUserVisibleHint()) {
            ToastUtils.showToast(fragment.activity, fragment.getString(R.string.no_network));
        }
        super.onNoNetwork();
    }
}
