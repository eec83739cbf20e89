/*
 * Shows a list of strings in a RecyclerView, one item_about_us row per string, with the row text
 * taken from the list by position. Each row is rescaled by ScreenAdapter and uses this adapter as
 * its click listener, so clicks reach the onClick inherited from RecycleBaseAdapter.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

public class AboutUsAdapter extends RecycleBaseAdapter {

    /**
     * Kept by reference, so edits to the caller's list show up once the adapter is notified.
     */
    private List<String> items;
    private Context context;

    public AboutUsAdapter(Context context,List<String> items) {
        this.context=context;
        this.items=items;
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        View view= LayoutInflater.from(context).inflate(R.layout.item_about_us,null);
        ScreenAdapter.adaptView(view);
        view.setOnClickListener(this);
        return new AboutUsHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        AboutUsHolder holder= (AboutUsHolder) viewHolder;
        // getItemCount returns items.size(), so while the list is unchanged the RecyclerView only
        // asks for positions that exist.
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


   class AboutUsHolder extends RecyclerView.ViewHolder{

       private final TextView textView;
       public AboutUsHolder(View itemView) {
           super(itemView);
           textView= (TextView) itemView.findViewById(R.id.item_about_us_tv);
       }
   }
}
