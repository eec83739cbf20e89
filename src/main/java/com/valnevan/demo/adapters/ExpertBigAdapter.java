/*
 * Shows experts as list rows with a rounded picture, a name and a company, cutting long text the
 * same way as the RecyclerView expert adapter. createView inflates item_expert_big and stores a
 * ViewHolder in the row's tag. bindView casts the holder it receives, reads the expert at that
 * position and fills the three views. getCount and getItem both read the list passed to the
 * constructor.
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

import com.valnevan.demo.R;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class ExpertBigAdapter extends ViewHolderAdapter {
    private Context context;
    private List<ExpertInfo> experts;

    public ExpertBigAdapter(Context context, List<ExpertInfo> experts) {
        this.context = context;
        this.experts = experts;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_big, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExpertInfo expert = experts.get(position);
        String name = expert.getName();
        // Over six characters: keep six and append "...", so "abcdefgh" becomes "abcdef..." (nine
        // characters shown).
        if (name.length() > 6){
            name = name.substring(0, 6) + "...";
        }
        viewHolder.itemExpertBigTvName.setText(name);
        String company = expert.getCompany();
        // Same cut for the company name.
        if (company.length() > 6){
            company = company.substring(0, 6) + "...";
        }
        viewHolder.itemExpertBigTvCompay.setText(company);
        GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.itemExpertBigIvPic,
                expert.getPic(), R.mipmap.pic_def_head, 10);

    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    /**
     * Static holder; ButterKnife.bind fills its three fields from the row view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.item_expert_big_iv_pic)
        ImageView itemExpertBigIvPic;
        @BindView(R.id.item_expert_big_tv_name)
        TextView itemExpertBigTvName;
        @BindView(R.id.item_expert_big_tv_compay)
        TextView itemExpertBigTvCompay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
