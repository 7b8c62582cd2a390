/*
 * Stand-in for the main-menu library's menu view (library that can't be had): a header with the
 * customer's name over the list of menu rows. setState picks the rows of the app's menu state
 * (logged in or logged out); a click on an enabled row tells the selection listener its id.
 * The row ids are the app's menu ids, looked up in its string table like the app does.
 */
package com.aleph.mainmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aleph.mainmenu.adapter.MainMenuAdapter;
import com.aleph.mainmenu.listener.OnMainMenuSelectedListener;

import java.util.ArrayList;
import java.util.List;

import StringResources.StringTable;

public class MainMenuView extends LinearLayout {

    /** Menu ids shown after login, in order. */
    static final int[] LOGGED_IN_ITEMS = {26467, 26473, 26474, 26480, 26482, 26468, 26470, 26486, 26487, 26488,
            26489, 26490, 26491, 26492, 26494, 26496, 26500, 26505, 26506, 26507, 26508, 26509, 26510, 26513,
            26517, 26521, 26524, 26525, 26526, 26469, 26460};
    /** Menu ids shown before login; the soft token entry (its PIN setting) is the one at SOFT_TOKEN. */
    static final int[] LOGGED_OUT_ITEMS = {26467, 26470, 26532, 26533, 26537, 26538, 26539, 26542, 26543, 26544};
    static final int LOGGED_IN_STATE = 2641;
    static final int SOFT_TOKEN = 26538;
    static final int INBOX = 26470;

    private final TextView header;
    private final ListView list;
    private final MainMenuAdapter adapter;
    private OnMainMenuSelectedListener listener;
    private String state;
    private int inboxUnread;
    private boolean inboxNew;

    public MainMenuView(Context context) {
        this(context, null);
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        addView(header);
        list = new ListView(context);
        adapter = new MainMenuAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null && adapter.isEnabled(position)) {
                    listener.onMenuItemSelected(adapter.getItem(position).id);
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(null, null, null, null);
    }

    public void setOnMainMenuSelectedListener(OnMainMenuSelectedListener listener) {
        this.listener = listener;
    }

    public OnMainMenuSelectedListener getOnMainMenuSelectedListener() {
        return listener;
    }

    public ListView getListView() {
        return list;
    }

    /**
     * Shows the rows of a state: the logged-in rows (plus the fingerprint row when a label for it
     * is given) or the logged-out rows. Rows whose label is in {@code disabledLabels} are disabled.
     */
    public void setState(String state, String fingerprintLabel, String customerName, List<String> disabledLabels) {
        this.state = state;
        boolean loggedIn = state != null && state.equals(StringTable.get(LOGGED_IN_STATE));
        List<MainMenuAdapter.Item> items = new ArrayList<MainMenuAdapter.Item>();
        for (int n : loggedIn ? LOGGED_IN_ITEMS : LOGGED_OUT_ITEMS) {
            String id = StringTable.get(n);
            items.add(new MainMenuAdapter.Item(id, id, n == SOFT_TOKEN));
        }
        if (fingerprintLabel != null) {
            items.add(items.size() - 1, new MainMenuAdapter.Item(fingerprintLabel, fingerprintLabel, false));
        }
        adapter.setItems(items, disabledLabels);
        header.setText(customerName == null ? "" : customerName);
        refreshInbox();
    }

    public String getState() {
        return state;
    }

    /** Unread count of the inbox badge; -1 clears the badge and the "new" mark. */
    public void setInboxUnreadStatus(int count) {
        if (count < 0) {
            inboxUnread = 0;
            inboxNew = false;
        } else {
            inboxUnread = count;
        }
        refreshInbox();
    }

    public void setInboxStatusAsNew() {
        inboxNew = true;
        refreshInbox();
    }

    public boolean isInboxNew() {
        return inboxNew;
    }

    public int getInboxUnread() {
        return inboxUnread;
    }

    private void refreshInbox() {
        adapter.setInbox(StringTable.get(INBOX), inboxUnread, inboxNew);
    }
}
