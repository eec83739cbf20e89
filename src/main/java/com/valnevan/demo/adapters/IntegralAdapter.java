/*
 * Shows one IntegralInfo per list row. createView inflates item_integral and sets a ViewHolder as
 * its tag; bindView casts the holder it receives to that ViewHolder and fills in the time and
 * points text for the item at that position. getCount and getItem read directly from the list
 * given to the constructor.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.IntegralInfo;

import java.util.List;

/**
 * 积分 adapter
 */

public class IntegralAdapter extends ViewHolderAdapter {
    private Context context;
    private List<IntegralInfo> integrals;

    public IntegralAdapter(Context context, List<IntegralInfo> items) {
        this.context = context;
        this.integrals = items;
    }

    @Override
    View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_integral, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder mHolder = (ViewHolder) holder;
        IntegralInfo info = integrals.get(position);
        mHolder.itemIntegralTvTime.setText(info.getTime());
        int itg = info.getIntegral();
        // Only positive values get a leading plus, so 5 shows "+5". Zero and negative values show
        // the no_sign string instead of a number.
        if (itg > 0)
            mHolder.itemIntegralTvIntegral.setText("+" + itg);
        else
            mHolder.itemIntegralTvIntegral.setText(context.getString(R.string.no_sign));
    }

    @Override
    public int getCount() {
        return integrals.size();
    }

    @Override
    public Object getItem(int position) {
        return integrals.get(position);
    }

    /**
     * viewHolder
     */
    static class ViewHolder {
        @BindView(R.id.item_integral_tv_time)
        TextView itemIntegralTvTime;
        @BindView(R.id.item_integral_tv_integral)
        TextView itemIntegralTvIntegral;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
