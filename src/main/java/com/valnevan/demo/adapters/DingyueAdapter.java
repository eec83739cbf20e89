/*
 * Lists subscriptions, each row showing a square picture, a name, a description and a cancel
 * image. createView inflates the row and keeps a ViewHolder in its tag. bindView fills the row
 * from the entry at that position and gives the cancel image a listener built from the adapter,
 * the entry's id and the position. cancelSubscription posts an asynchronous delSubscription
 * request with an expert id and the current token, and hands the reply to a callback that holds
 * the adapter and the position.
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
import com.valnevan.demo.beans.DingyueInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class DingyueAdapter extends ViewHolderAdapter {
    List<DingyueInfo> dingyues;
    Context context;

    public DingyueAdapter(Context context, List<DingyueInfo> dingyues) {
        this.context = context;
        this.dingyues = dingyues;
    }


    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_dingyue, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(final int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DingyueInfo info = dingyues.get(position);
        String id = info.getId();
        viewHolder.itemDingyueTvName.setText(info.getName());
        viewHolder.itemDingyueTvDes.setText(info.getDes());
        //使宽高相等
        ViewGroup.LayoutParams layoutParam = viewHolder.itemDingyueIvPic.getLayoutParams();
        // Copies whatever width the params hold into height, so a width of 120 px gives a 120 px
        // square. The params are set back so the view picks up the change.
        layoutParam.height = layoutParam.width;
        viewHolder.itemDingyueIvPic.setLayoutParams(layoutParam);

        GlideImageLoader.getInstance().loadImageWithTransform(context,
                viewHolder.itemDingyueIvPic, info.getImgUrl(), R.mipmap.pic_def_head_cir);
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so a reused row carries the id and position it now shows.
        viewHolder.itemDingyueIvCancle.setOnClickListener(new DingyueClickListener(this, id, position));

    }

    @Override
    public int getCount() {
        return dingyues.size();
    }

    @Override
    public Object getItem(int position) {
        return dingyues.get(position);
    }

    /**
     * The position passed in is the one captured at bind time. postAsync returns at once, and the
     * result arrives later through the callback.
     */
    void cancelSubscription(final String expertId, final int position) {
        HttpUtil.request("delSubscription", ResonseInfo.class)
                .addParam("expertid", expertId)
                .addParam("usertoken", AppConfig.token)
                .callback(new DingyueRequestCallback(this, position))
                .postAsync();
    }


    static class ViewHolder {
        @BindView(R.id.item_dingyue_iv_pic)
        ImageView itemDingyueIvPic;
        @BindView(R.id.item_dingyue_tv_name)
        TextView itemDingyueTvName;
        @BindView(R.id.item_dingyue_tv_des)
        TextView itemDingyueTvDes;
        @BindView(R.id.item_dingyue_iv_cancle)
        ImageView itemDingyueIvCancle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
