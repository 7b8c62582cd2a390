package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.StringPool;
import unnamed.InboxDeleteListener;
import unnamed.InboxRegistrationCallback;

/**
 * The inbox: the notifications kept on the device, newest first (unread ones marked). A tap opens
 * the message, a long press deletes it. The first visit registers the device for inbox
 * notifications at the bank (after login, through the slider).
 */
public class InboxFragment extends BaseFragment {

	/** Registration type of the inbox (shared with the registration callback). */
	public static final String REGISTRATION_TYPE = StringPool.get(5442);

	public ListView listView;
	public TextView emptyText;
	public final List<Notification> notifications = new ArrayList<Notification>();
	public InboxNotificationListener deleteListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Inbox");
		listView = (ListView) view.findViewById(R.id.list_items);
		emptyText = (TextView) view.findViewById(R.id.list_empty);
		deleteListener = new InboxDeleteListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				SoftTokenPushNotificationUtil.notification = notifications.get(position);
				if (mBaseActivity != null) {
					mBaseActivity.navigateToFragment(new InboxMessageFragment());
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
				List<Notification> deleted = Collections.singletonList(notifications.get(position));
				deleteListener.deleteNotifications(deleted, notifications.size() - 1);
				return true;
			}
		});
		reload();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("Inbox");
		}
		if (!MySharedPreferences.isInboxConfig(getActivity()) && SoftTokenPushNotificationUtil.getDeviceToken() != null) {
			if (mBaseActivity != null && mBaseActivity.isLoggedIn()) {
				// a signed-in customer registers this device with the bank's token on the slider
				mBaseActivity.navigateToFragment(new InboxSliderFragment());
			} else {
				register();
			}
		}
	}

	public void reload() {
		notifications.clear();
		notifications.addAll(InboxNotificationDBUtil.getInstance(getActivity()).getAllNotifications());
		List<String> rows = new ArrayList<String>();
		for (Notification n : notifications) {
			rows.add((n.isUnread() ? "\u25CF " : "") + n.getTitle() + "\n" + n.getMessage());
		}
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
		emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** Registers the device for inbox notifications. */
	public void register() {
		showProgressDialog(getString(R.string.bank_loading));
		LiteLoginClient.getInstance().registerDevice(Utils.getDeviceId(getActivity()), SoftTokenPushNotificationUtil.getDeviceToken(),
				REGISTRATION_TYPE, new InboxRegistrationCallback(this, REGISTRATION_TYPE, getActivity()));
	}

	/** The inbox registration went through: its id is kept and the inbox is switched on. */
	public static void onDeviceRegistered(InboxFragment fragment, Activity activity, String registrationId) {
		fragment.hideProgressDialog();
		MySharedPreferences.saveRegistrationID(activity, REGISTRATION_TYPE, registrationId);
		MySharedPreferences.saveInboxConfig(activity, true);
	}

	/** Removes the notifications from the device and refreshes the list and the badge. */
	public static void deleteNotifications(InboxFragment fragment, List<Notification> deleted, int remainingCount) {
		InboxNotificationDBUtil store = InboxNotificationDBUtil.getInstance(fragment.getActivity());
		store.deleteNotifications(deleted);
		fragment.reload();
		if (fragment.mBaseActivity != null) {
			fragment.mBaseActivity.updateInboxNotificationUnread(store.getInboxUnreadCount());
		}
	}
}
