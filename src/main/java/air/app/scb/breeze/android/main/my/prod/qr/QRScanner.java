package air.app.scb.breeze.android.main.my.prod.qr;

import air.app.scb.breeze.android.main.my.prod.activity.TrackFragmentActivity;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnozo.breeze.service.WSServiceFactory;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;

import unnamed.QRScannerResumeTask;
import unnamed.QrScanResponseListener;

/**
 * The QR scanner of the QR payment page (a plugin of the page's container): "prepare" shows the
 * preview, "scan" waits for the next frame with a QR code, "pause"/"resume" stop and restart the
 * preview, "getStatus" reports the state. A decoded code is exchanged at the bank for the payment
 * token, which goes back to the page.
 */
public class QRScanner extends CordovaPlugin {

	public static final String METHOD_QR_TOKEN = "getQRToken";
	public static final String PARAM_QR = "qrData";

	public TrackFragmentActivity activity;
	public QRCameraPreview cameraPreview;
	public boolean previewing;
	public boolean scanning;
	public boolean scanRequested;
	private CallbackContext scanCallback;

	public QRScanner(TrackFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ("prepare".equals(action)) {
			prepare();
			reportStatus(callbackContext);
		} else if ("scan".equals(action)) {
			scanCallback = callbackContext;
			scanRequested = true;
			scanning = previewing;
		} else if ("pause".equals(action)) {
			if (cameraPreview != null) {
				cameraPreview.pause();
			}
			previewing = false;
			scanning = false;
			reportStatus(callbackContext);
		} else if ("resume".equals(action)) {
			cordova.getActivity().runOnUiThread(new QRScannerResumeTask(this, callbackContext));
		} else if ("getStatus".equals(action)) {
			reportStatus(callbackContext);
		} else {
			return false;
		}
		return true;
	}

	public void prepare() {
		if (cameraPreview == null) {
			cameraPreview = new QRCameraPreview(cordova.getContext());
			cameraPreview.setFrameListener(new QRCameraPreview.FrameListener() {
				@Override
				public void onFrame(Bitmap frame) {
					if (scanning) {
						String text = decode(frame);
						if (text != null) {
							onScanned(text);
						}
					}
				}
			});
		}
		cameraPreview.resume();
		previewing = true;
	}

	public void reportStatus(CallbackContext callback) {
		JSONObject status = new JSONObject();
		try {
			status.put("prepared", cameraPreview != null);
			status.put("previewing", previewing);
			status.put("scanning", scanning);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		PluginResult result = new PluginResult(PluginResult.Status.OK, status);
		result.setKeepCallback(true);
		callback.sendPluginResult(result);
	}

	/** The text of the QR code in the picture, or null when it holds none. */
	public static String decode(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
		try {
			Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
			return result.getText();
		} catch (NotFoundException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/** A code was read: scanning stops and the bank is asked for the payment token. */
	public void onScanned(String text) {
		scanning = false;
		scanRequested = false;
		CallbackContext callback = scanCallback;
		scanCallback = null;
		if (callback == null) {
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(PARAM_QR, text);
		activity.showProgressDialog(activity.getString(air.app.scb.breeze.android.main.my.prod.R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_QR_TOKEN, activity, new QrScanResponseListener(this, callback), params);
	}
}
