/*
 * Handles a tap on a topic type. It marks only the tapped type as selected, stores its id in the
 * fragment, refreshes the adapter, and reloads topics for that type starting from page 0. The item
 * list is rebuilt in place, so anything holding the same list reference sees the new selection.
 */
package com.valnevan.demo.fragments;

import android.view.View;

import com.valnevan.demo.adapters.RecycleBaseAdapter;
import com.valnevan.demo.adapters.TypeTopicsAdapter;
import com.valnevan.demo.beans.TypeTopicsInfo;

import java.util.ArrayList;
import java.util.List;

class TypeTopicsItemClickListener implements RecycleBaseAdapter.OnItemClickListener {
  final TypeTopicsFragment fragment;

  /**
   * This list is cleared and refilled in place, so its reference stays the same.
   */
  final List items;

  final TypeTopicsAdapter adapter;

  TypeTopicsItemClickListener(TypeTopicsFragment fragment, List items, TypeTopicsAdapter adapter) {
    this.fragment = fragment;
    this.items = items;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Mark only the clicked type as selected, then reload its topics from the first page
    List<TypeTopicsInfo> infos = new ArrayList();
    // The items are copied first, because the next line empties the original list.
    infos.addAll(items);
    items.clear();
    int size = infos.size();
    for (int i = 0; i < size; i++) {
      TypeTopicsInfo info = infos.get(i);
      // Example: with three types and position 1, only the second is selected, and typeId takes
      // its id.
      if (i == position) {
        fragment.typeId = info.getId();
        info.setSelect(true);
      } else {
        info.setSelect(false);
      }
      items.add(info);
    }
    // The adapter is told to redraw only after the list has been filled again.
    adapter.notifyDataSetChanged();
    // The page is reset to 0 so the new type's topics load from the first page.
    fragment.curPage = 0;
    fragment.loadTopics("" + fragment.curPage, "" + fragment.pageSize, fragment.typeId);
  }
}
