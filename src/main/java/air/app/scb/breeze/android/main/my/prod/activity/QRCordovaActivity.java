package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.fragment.WebJourneyFragment;
import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;
import air.app.scb.breeze.android.main.my.prod.utils.QRTmxSDK;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

import java.io.InputStream;

import StringResources.StringTable;

/**
 * The QR payment screen: it hosts the QR scanner; the payment token of a scanned code is handed
 * back to the caller (RESULT_OK with the token) and, once the device profile is done, the bank's
 * QR payment page opens with the token and the profile's session id; back or a failed exchange
 * returns without one. Frames come from a picture the user picks; the window is kept out of
 * screenshots.
 */
public class QRCordovaActivity extends TrackFragmentActivity implements CordovaInterface {

	public static final int REQUEST_PICK_IMAGE = 1;
	public static final String EXTRA_TOKEN = "qrToken";

	public QRScanner scanner;
	public QRTmxSDK profiling = new QRTmxSDK();
	public WebView paymentPage;

	public static String extraFrom2FA() {
		return StringTable.get(26481);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		scanner = new QRScanner(this);
		scanner.initialize(this);
		scanner.prepare();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(scanner.cameraPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		Button pick = new Button(this);
		pick.setText("Scan a QR code from a picture");
		pick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
				startActivityForResult(intent, REQUEST_PICK_IMAGE);
			}
		});
		root.addView(pick);
		paymentPage = new WebView(this);
		paymentPage.setVisibility(View.GONE);
		root.addView(paymentPage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(root);
		startScan();
	}

	/** Asks the scanner for a code; the token it brings back ends this screen. */
	public void startScan() {
		CallbackContext callback = new CallbackContext("scan", new CallbackContext.Receiver() {
			@Override
			public void onResult(PluginResult result) {
				if (result.getStatus() == PluginResult.Status.OK && result.getMessage() != null) {
					String token = result.getMessage();
					try {
						token = new JSONArray(token).getString(0);
					} catch (JSONException notArray) {
						// a plain token
					}
					setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, token));
					profileAndPay(token);
				}
			}
		});
		try {
			scanner.execute("scan", new JSONArray(), callback);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Profiles the device for the payment; its session id goes to the payment page with the token. */
	public void profileAndPay(final String token) {
		profiling.profile(new CallbackContext("profile", new CallbackContext.Receiver() {
			@Override
			public void onResult(PluginResult result) {
				if (result.getStatus() == PluginResult.Status.OK) {
					openPayment(Utils.getQRPayUrl(token, result.getMessage()));
				}
			}
		}));
	}

	/** The bank's QR payment page in place of the scanner. */
	public void openPayment(String url) {
		if (!WebJourneyFragment.isAllowed(url)) {
			return;
		}
		scanner.cameraPreview.pause();
		scanner.cameraPreview.setVisibility(View.GONE);
		paymentPage.getSettings().setJavaScriptEnabled(true);
		paymentPage.setVisibility(View.VISIBLE);
		paymentPage.loadUrl(url);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Bitmap frame = loadFrame(data.getData());
			if (frame != null) {
				scanner.cameraPreview.showFrame(frame);
			}
		}
	}

	Bitmap loadFrame(Uri uri) {
		try {
			InputStream in = getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		scanner.onPause(false);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public Context getContext() {
		return this;
	}
}
