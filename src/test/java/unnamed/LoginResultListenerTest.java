package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import strings.StringPool;

/** The login reply's error codes, handled by the real listener on the real BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginResultListenerTest {

	@Test
	public void errorCodeShowsItsAlertAndOnlyTheUpdateCodeOffersTheBanksPage() {
		// onCreate stops at getSystemService(<placeholder>) (isNetworkAvailable); the listener is
		// handed the attached activity, as after that start.
		WSService.wsibUrl = null; // no internet-banking URL asked for yet in this process
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
		LoginResultListener listener = new LoginResultListener(activity, "user1");

		listener.onFailed(new WSServiceError(StringPool.get(5410), "Please update your details"));
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Please update your details", shadowOf(dialog).getMessage().toString());
		Button update = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(StringPool.get(5411), update.getText().toString());
		update.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(StringPool.get(40695), browser.getAction());
		assertEquals(Config.getInstance().RESOURCE_URL + StringPool.get(40694), browser.getDataString());

		listener.onFailed(new WSServiceError("E42", "Wrong password"));
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog plain = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Wrong password", shadowOf(plain).getMessage().toString());
		assertEquals(android.view.View.GONE, plain.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}
}
