/*
 * Stand-in for the main-menu library's adapter (library that can't be had): the rows of the menu,
 * each an id (what the selection listener is told) and a label; disabled labels and, while the
 * soft token is off, the soft token row are shown disabled and not selectable.
 */
package com.aleph.mainmenu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainMenuAdapter extends BaseAdapter {

    /** Whether the soft token row can be selected; set by the app from the feature state. */
    public static boolean isSoftTokenEnabled = false;

    public static class Item {
        public final String id;
        public final String label;
        public final boolean softToken;

        public Item(String id, String label, boolean softToken) {
            this.id = id;
            this.label = label;
            this.softToken = softToken;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<Item>();
    private List<String> disabledLabels = Collections.emptyList();
    private int inboxUnread;
    private boolean inboxNew;
    private String inboxId;

    public MainMenuAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Item> newItems, List<String> disabled) {
        items.clear();
        items.addAll(newItems);
        disabledLabels = disabled == null ? Collections.<String>emptyList() : disabled;
        notifyDataSetChanged();
    }

    public void setInbox(String id, int unread, boolean isNew) {
        inboxId = id;
        inboxUnread = unread;
        inboxNew = isNew;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        Item item = items.get(position);
        return !disabledLabels.contains(item.label) && (!item.softToken || isSoftTokenEnabled);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Item item = items.get(position);
        String text = item.label;
        if (item.id.equals(inboxId) && (inboxUnread > 0 || inboxNew)) {
            text = inboxUnread > 0 ? text + " (" + inboxUnread + ")" : text + " *";
        }
        view.setText(text);
        view.setEnabled(isEnabled(position));
        view.setTypeface(null, isEnabled(position) ? Typeface.NORMAL : Typeface.ITALIC);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
