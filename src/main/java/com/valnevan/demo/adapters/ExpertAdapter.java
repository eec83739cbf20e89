/*
 * Shows experts in a RecyclerView, each item with a rounded picture, a name and a company name.
 * createViewHolder inflates the item, passes it to ScreenAdapter.adaptView, registers the adapter
 * itself as the item's click listener and wraps it in an ExpertViewHolder that finds its three
 * views once. onBindItem fills those views from the expert at the given position, cutting long
 * text. getItemCount reads the same list.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

public class ExpertAdapter extends RecycleBaseAdapter {

    private Context context;
    private List<ExpertInfo> experts;

    public ExpertAdapter(Context context, List<ExpertInfo> experts) {
        this.context = context;
        this.experts = experts;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        // No parent is passed, so the layout_ attributes on the item's root are not turned into
        // layout params at inflate time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_expert, null);
        ScreenAdapter.adaptView(view);
        // The listener is set once per created view, not per bind, so it stays with the view as
        // the view is reused.
        view.setOnClickListener(this);
        return new ExpertViewHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ExpertInfo expert = experts.get(position);
        ExpertViewHolder viewHolder = (ExpertViewHolder) holder;
        String name = expert.getName();
        // Names over six characters keep the first six and add "...": "abcdefgh" shows as
        // "abcdef...", while a name of exactly six is shown whole.
        if (name.length() > 6){
            name = name.substring(0, 6) + "...";
        }
        viewHolder.nameView.setText(name);
        String company = expert.getCompany();
        // Company names follow the same six-character rule.
        if (company.length() > 6){
            company = company.substring(0, 6) + "...";
        }
        viewHolder.companyView.setText(company);
        GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.picView,
                expert.getPic(), R.mipmap.pic_def_head, 10);
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The three views are
     * found once here rather than on every bind.
     */
    class ExpertViewHolder extends RecyclerView.ViewHolder {

        private final ImageView picView;
        private final TextView nameView;
        private final TextView companyView;

        public ExpertViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.item_expert_iv_pic);
            nameView = (TextView) itemView.findViewById(R.id.item_expert_tv_name);
            companyView = (TextView) itemView.findViewById(R.id.item_expert_tv_compay);
        }
    }
}
