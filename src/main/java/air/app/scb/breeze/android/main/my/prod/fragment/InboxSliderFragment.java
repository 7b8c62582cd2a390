package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import strings.StringPool;
import unnamed.SoftTokenRegisterListener;

/**
 * After login, the offer to receive inbox notifications (and QR approvals) on this device:
 * "Register" fetches a pre-configured token and registers the device's push token with it.
 */
public class InboxSliderFragment extends BaseFragment {

	public static final String METHOD_PRECONFIG_TOKEN = "getPreConfigToken";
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

	/** The device is registered (its ids are already stored): the inbox is on. */
	public static void onDeviceRegistered(InboxSliderFragment fragment) {
		fragment.hideProgressDialog();
		if (fragment.getActivity() != null) {
			MySharedPreferences.saveInboxConfig(fragment.getActivity(), true);
		}
		if (fragment.messageText != null) {
			fragment.messageText.setText("This device is registered. You will receive your messages here.");
		}
	}

	/** The inbox registration of the slider went through with this registration id. */
	public static void onDeviceRegistered(InboxSliderFragment fragment, Activity activity, String registrationId) {
		MySharedPreferences.saveRegistrationID(activity, REGISTRATION_TYPE, registrationId);
		onDeviceRegistered(fragment);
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
