package air.app.scb.breeze.android.main.my.prod.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.LauncherActivity;

import StringResources.StringTable;

/**
 * The bank's entry to live chat and video banking: it turns the bank's SSO URL (the server address
 * the chat runs against) into the launch parameters of the SDK's launcher, which then starts the
 * session. {@link #logout} ends a running chat when the bank session ends.
 */
public class LiveBankLauncherActivity extends BaseLauncherActivity {

	/** Extra with the SSO URL of the chat, as BaseActivity sends it. */
	public static String extraSsoUrl() {
		return StringTable.get(21048);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		String initParamsKey = StringTable.get(5613);
		String ssoUrl = intent == null ? null : intent.getStringExtra(extraSsoUrl());
		if (ssoUrl != null && !intent.hasExtra(initParamsKey)) {
			intent.putExtra(initParamsKey, buildInitParams(ssoUrl));
			setIntent(intent);
		}
		super.onCreate(savedInstanceState);
	}

	/**
	 * The launcher's parameter text for the chat server address: one "key, separator, value" line
	 * in the launcher's own line and pair separators.
	 */
	public static String buildInitParams(String serverAddress) {
		String lineSeparator = StringTable.get(5600);
		String pairSeparator = StringTable.get(5603);
		return StringTable.get(5568) + pairSeparator + serverAddress + lineSeparator;
	}

	/** Ends the live chat of the signed-out user: the SDK's session service is stopped. */
	public static void logout(Context context) {
		Class<?> serviceClass = LauncherActivity.AndroidComponentProvider.getVccServiceClass();
		context.stopService(new Intent(context, serviceClass));
	}
}
