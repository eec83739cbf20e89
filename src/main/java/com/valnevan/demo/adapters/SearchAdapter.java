/*
 * Shows a list of strings as rows with one text view each. createView inflates item_search and
 * stores a new ViewHolder as the view's tag. bindView takes that tag back and sets the text for
 * the given position.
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

import java.util.List;

public class SearchAdapter extends ViewHolderAdapter {

    /**
     * Held by reference, so getCount and getItem read the list as it stands at call time.
     */
    private List<String> items;
    private Context context;

    public SearchAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    View createView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    void bindView(int position, Object mTag) {
        // The tag must be the holder set in createView, or this cast throws.
        SearchAdapter.ViewHolder holder = (SearchAdapter.ViewHolder)mTag;
        holder.itemSearchTv.setText(items.get(position));
    }

    static class ViewHolder {
        @BindView(R.id.item_search_tv)
        TextView itemSearchTv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }
}
