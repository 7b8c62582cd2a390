package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import strings.StringPool;
import unnamed.InboxSliderRegistrationCallback;
import unnamed.SoftTokenRegisterListener;

/**
 * After login, the offer to receive inbox notifications (and QR approvals) on this device:
 * "Register" fetches a pre-configured token and registers the device's push token with it, then
 * registers the device for the inbox.
 */
public class InboxSliderFragment extends BaseFragment {

	/** Registration type of the slider's inbox registration (shared with its callback). */
	public static final String REGISTRATION_TYPE = StringPool.get(5674);

	public TextView messageText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		((TextView) view.findViewById(R.id.info_title)).setText("Stay informed");
		messageText = (TextView) view.findViewById(R.id.info_body);
		messageText.setText("Receive your bank messages and approve QR payments on this device.");
		Button register = (Button) view.findViewById(R.id.info_action);
		register.setText("Register this device");
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				register();
			}
		});
		return view;
	}

	public void register() {
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_PRECONFIG_TOKEN, getActivity(), new SoftTokenRegisterListener(this),
				new LinkedHashMap<String, Object>());
	}

	/** The device is registered for QR approvals (its ids are already stored): it is registered for the inbox next. */
	public static void onDeviceRegistered(InboxSliderFragment fragment) {
		Activity activity = fragment.getActivity();
		if (activity == null) {
			fragment.hideProgressDialog();
			return;
		}
		LiteLoginClient.getInstance().registerDevice(Utils.getDeviceId(activity), SoftTokenPushNotificationUtil.getDeviceToken(),
				REGISTRATION_TYPE, new InboxSliderRegistrationCallback(fragment, REGISTRATION_TYPE, activity));
	}

	/** The inbox registration of the slider went through with this registration id: the inbox is on. */
	public static void onDeviceRegistered(InboxSliderFragment fragment, Activity activity, String registrationId) {
		fragment.hideProgressDialog();
		MySharedPreferences.saveRegistrationID(activity, REGISTRATION_TYPE, registrationId);
		MySharedPreferences.saveInboxConfig(activity, true);
		if (fragment.messageText != null) {
			fragment.messageText.setText("This device is registered. You will receive your messages here.");
		}
	}

	/** A message dialog with its title, text and button; the icon shows success or failure. */
	public static void showMessageDialog(InboxSliderFragment fragment, FragmentActivity activity, String title, int kind,
			String message, String button, int successIcon, int failureIcon, String tag) {
		fragment.hideProgressDialog();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setIcon(kind == 1 ? successIcon : failureIcon)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(button, null)
				.show();
	}
}
