/*
 * Handles the reply to a token request made during QR scanning and reports the outcome to the
 * Cordova JavaScript callback or as an app broadcast. Both callbacks hide the scanner activity's
 * progress dialog first. A non-null result is cast to SsoTokenVO, and its first token decides the
 * outcome on the UI thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import android.content.Intent;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

import strings.StringTable;

public class QrScanResponseListener implements OnResponseListener {

	public final CallbackContext callbackContext;
	public final QRScanner scanner;

	public QrScanResponseListener(QRScanner scanner, CallbackContext context){
		this.scanner = scanner;
		this.callbackContext = context;
	}
	@Override
	public void onFailed(WSServiceError error) {
		scanner.activity.hideProgressDialog();
		
		final Intent broadcastIntent = new Intent();
		final String errorMessage = error.errorMessage;
		// Failures go out only as a broadcast; the Cordova callback gets no reply on this path.
		broadcastIntent.putExtra(StringTable.get(7359), errorMessage);
		broadcastIntent.setAction(StringTable.get(7360));
		scanner.cordova.getContext().sendBroadcast(broadcastIntent);
	}

	@Override
	public void onResult(Object resultObject) {
		scanner.activity.hideProgressDialog();
		
		// A null result just closes the dialog.
		if (resultObject != null) {
			final SsoTokenVO tokenVO = (SsoTokenVO) resultObject;
				
				scanner.cordova.getActivity().runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						String responseToken = tokenVO.tokens.get(0).value;
						// The table value is the receiver of equals, so a null token cannot throw
						// there. That value, a null token or an empty token all lead to the
						// unavailable-token message.
						if (StringTable.get(30405).equals(responseToken) || responseToken == null || responseToken.length() == 0) {
							final Intent broadcastIntent = new Intent();
							final String errorMessage = scanner.cordova.getContext().getResources().getString(R.string.bank_qr_token_unavailable);
							broadcastIntent.putExtra(StringTable.get(30407), errorMessage);
							broadcastIntent.setAction(StringTable.get(30408));
							scanner.cordova.getContext().sendBroadcast(broadcastIntent);	
						} else {									
							// Success sends an OK result with two elements: the token, then a
							// fixed table value.
							JSONArray result = new JSONArray();
							result.put(responseToken);
							result.put(StringTable.get(30406));
							PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
							callbackContext.sendPluginResult(pluginResult);		
						}
						
					}
				});
		}
				
	}

}
