/*
 * Fills list rows with expert entries. createView inflates item_expert_msg and sets a ViewHolder
 * as the row's tag; bindView casts the holder it receives back to that type and writes one
 * ExpertInfo's name, company and picture into it. Each row's item_expert_tv_dingyue view gets a
 * click listener that holds this adapter and the row's expert id. subscribe posts an expert id and
 * the token from AppConfig through HttpUtil. The constructor stores a reference to the list, not a
 * copy, and each call reads that list.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

/**
 * 专家信息Adapter
 */

public class ExpertMsgAdapter extends ViewHolderAdapter {

    Context context;
    private List<ExpertInfo> experts;

    public ExpertMsgAdapter(Context ctx, List<ExpertInfo> experts) {
        this.context = ctx;
        this.experts = experts;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_msg, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder mHolder = (ViewHolder) holder;
        ExpertInfo ei = experts.get(position);
        final String id = ei.getId();
        mHolder.itemExpertTvName.setText(ei.getName());
        mHolder.itemExpertTvDes.setText(ei.getCompany());
        //设置大小
        ViewGroup.LayoutParams params = mHolder.itemExpertIvPic.getLayoutParams();
        // Copies the width value into height so the picture is square: a width of 96px gives a 96
        // by 96 image, and a constant such as MATCH_PARENT is copied unchanged.
        params.height = params.width;
        mHolder.itemExpertIvPic.setLayoutParams(params);
        GlideImageLoader.getInstance().loadImageWithTransform(context, mHolder.itemExpertIvPic,
                ei.getPic(), R.mipmap.pic_def_head_cir);
        // A new listener is set on every bind, so a reused row never keeps the id of the expert it
        // showed before.
        mHolder.itemExpertTvDingyue.setOnClickListener(new ExpertMsgClickListener(this, id));
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.item_expert_iv_pic)
        ImageView itemExpertIvPic;
        @BindView(R.id.item_expert_tv_name)
        TextView itemExpertTvName;
        @BindView(R.id.item_expert_tv_des)
        TextView itemExpertTvDes;
        @BindView(R.id.item_expert_tv_dingyue)
        TextView itemExpertTvDingyue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    void subscribe(final String expertid){
        HttpUtil.request("postSubscription", ResonseInfo.class)
            .addParam("expertid", expertid)
            .addParam("usertoken", AppConfig.token)
            .callback(new ExpertMsgRequestCallback(this))
            .postAsync();
    }


}
