/*
 * Shows the notification that the inbox list left in SoftTokenPushNotificationUtil.notification,
 * stores it as read, and offers its deep link through the host activity when the payload carries
 * one. The unread badge is refreshed on resume, after the read status has been written.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.Map;

/**
 * One inbox message (the notification being opened): its title and text; it is marked read. A
 * message with a deep link offers to open it.
 */
public class InboxMessageFragment extends BaseFragment {

	public static final String PAYLOAD_DEEP_LINK = "deepLink";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_details, container, false);
		// The message comes from a shared static field and not from the arguments, so it must be
		// set before this fragment is created; null leads to the fallback text.
		final Notification notification = SoftTokenPushNotificationUtil.notification;
		Button action = (Button) view.findViewById(R.id.details_action);
		action.setVisibility(View.GONE);
		if (notification == null) {
			((TextView) view.findViewById(R.id.details_title)).setText("Inbox");
			((TextView) view.findViewById(R.id.details_body)).setText("The message is no longer available.");
			return view;
		}
		((TextView) view.findViewById(R.id.details_title)).setText(notification.getTitle());
		((TextView) view.findViewById(R.id.details_body)).setText(notification.getMessage());
		// This is written in onCreateView, which runs before onResume, so the count read there for
		// the badge already excludes this message.
		InboxNotificationDBUtil.getInstance(inflater.getContext()).updateNotificationUnreadStatus(notification);
		Map<String, String> payload = notification.getPayload();
		// A missing payload, or a payload without the "deepLink" key, leaves the button hidden.
		final String link = payload == null ? null : payload.get(PAYLOAD_DEEP_LINK);
		if (link != null) {
			action.setText("Open");
			action.setVisibility(View.VISIBLE);
			action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mBaseActivity != null) {
						mBaseActivity.handleInboxDeepLink(link);
					}
				}
			});
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.updateInboxNotificationUnread(InboxNotificationDBUtil.getInstance(mBaseActivity).getInboxUnreadCount());
		}
	}
}
