/*
 * Shows partner logos in a list. createView inflates item_partner and sets a ViewHolder as its
 * tag; bindView casts the holder it receives to that ViewHolder and loads the logo URL of the
 * partner at that position into its one ImageView. getCount and getItem read the list passed to
 * the constructor.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.PartnerInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

/**
 * 合作伙伴adapter
 */

public class PartnerAdapter extends ViewHolderAdapter {
    private Context context;
    private List<PartnerInfo> partners;

    public PartnerAdapter(Context ctx, List<PartnerInfo> partners) {
        this.context = ctx;
        this.partners = partners;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_partner, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder mHolder = (ViewHolder) holder;
        String url = partners.get(position).getLogoUrl();
        // The logo is requested on every bind because other positions reuse the ImageView. This
        // call passes bg_defule_rou and 2, where PartnerBigAdapter passes bg_defule and 10.
        GlideImageLoader.getInstance().loadRoundedImage(context, mHolder.itemPartnerIv, url, R.mipmap.bg_defule_rou, 2);
    }

    @Override
    public int getCount() {
        return partners.size();
    }

    @Override
    public Object getItem(int position) {
        return partners.get(position);
    }

    /**
     * viewHolder
     */
    static class ViewHolder {
        @BindView(R.id.item_partner_iv)
        ImageView itemPartnerIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
