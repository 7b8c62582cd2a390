/*
 * Reacts to a service reply carrying a Boolean and, based on it, makes one of two single-sign-on
 * token requests, then opens a web fragment at a URL built from the returned token. Every
 * callback, outer and inner, hides the activity's progress dialog first and shows the service
 * error in an alert on failure. The true path opens GBIWebFragment; the false path calls
 * logoutForSSO and then opens SSOWebFragment. A null result at any level only closes the dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.GBIWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import strings.StringTable;

public class SsoNavigationListener implements OnResponseListener {

	public final BaseActivity activity;
	public SsoNavigationListener(SoftTokenUtil softTokenUtil, BaseActivity act){
		activity = act;
	}
	@Override
	public void onFailed(WSServiceError error) {
		activity.hideProgressDialog();
		activity.showAlertDialogWithParam(error, false, null, null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Object resultObject) {
		activity.hideProgressDialog();
		
		if(resultObject!=null) {
			// The result must be a Boolean; any other type makes the cast throw.
			final boolean isEnabled = Boolean.valueOf((Boolean) resultObject);
			
			final String baseParam = StringTable.get(7392);
			if(isEnabled) {
		        final LinkedHashMap ssoParams = UiHelper.buildRequestParams(baseParam, StringTable.get(7393), StringTable.get(7394),StringTable.get(7395));
		        
		        final WSServiceFactory factory = UiHelper.getServiceFactory(activity, R.string.bank_loading);
		        factory.callMethod(StringTable.get(7396), activity, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						activity.hideProgressDialog();
						activity.showAlertDialogWithParam(error, false, null, null);
					}
	
					@Override
					public void onResult(Object resultObject) {
						activity.hideProgressDialog();
						if (resultObject != null) {
							final SsoTokenVO tokenVO = (SsoTokenVO) resultObject;
							// Only the first token of the reply is used, so an empty token list
							// makes get(0) throw.
							final String ssoToken = tokenVO.tokens.get(0).value;
							Fragment gbiWebFragment = new GBIWebFragment();
			
							final Bundle arguments = new Bundle();
							
							final String url = Utils.getAPOLLOSsoUrl(ssoToken);
							arguments.putString(StringTable.get(889), url);
							
							gbiWebFragment.setArguments(arguments);
							// The two paths pass different flags to navigateToFragment: false here
							// and true on the other path.
							activity.navigateToFragment(gbiWebFragment, false);
						}
					}
		        }, ssoParams);
			}
			else {
				// The false path starts from the base parameters and nests a second map under one
				// key. That map holds the current user id first, then five fixed pairs from the
				// string table, kept in put order by the LinkedHashMap.
				final LinkedHashMap ssoParams = UiHelper.buildBaseParams(baseParam, StringTable.get(7397));
                final LinkedHashMap<String, String> paramsPlus = new LinkedHashMap<String, String>();
                final String getUserId = WSServiceFactory.getInstance().getUserId();
                paramsPlus.put(StringTable.get(7398), getUserId);
                paramsPlus.put(StringTable.get(7399), StringTable.get(7400));
                paramsPlus.put(StringTable.get(7401), StringTable.get(7402));
                paramsPlus.put(StringTable.get(7403), StringTable.get(7404));
                paramsPlus.put(StringTable.get(7405), StringTable.get(7406));
                paramsPlus.put(StringTable.get(7407), StringTable.get(7408));
                ssoParams.put(StringTable.get(7409), paramsPlus);
		        final WSServiceFactory factory = UiHelper.getServiceFactory(activity, R.string.bank_loading);
		        factory.callMethod(StringTable.get(7410), activity, new OnResponseListener() {
					@Override
					public void onFailed(WSServiceError error) {
						activity.hideProgressDialog();
						// This inner failure handler also logs the error's string form before
						// showing the alert, unlike the other failure handlers.
						final String errorMessage = error.toString();
						BreezeLog.e(StringTable.get(210), errorMessage);
						activity.showAlertDialogWithParam(error, false, null, null);
					}
	
					@Override
					public void onResult(Object resultObject) {
						activity.hideProgressDialog();
						if (resultObject != null) {
							// logoutForSSO runs before the token is read and the fragment is
							// built.
							activity.logoutForSSO();
							final SsoTokenVO tokenVO = (SsoTokenVO) resultObject;
							final String ssoToken = tokenVO.tokens.get(0).value;
							Fragment ssoWebFragment = new SSOWebFragment();
			
							final Bundle arguments = new Bundle();
							
							final String url = Utils.getSSORtobUrl(ssoToken);
							arguments.putString(StringTable.get(211), url);
							// This fragment gets a second, fixed argument beside the URL.
							arguments.putString(StringTable.get(212), StringTable.get(213));
							ssoWebFragment.setArguments(arguments);
							// Navigate to Web Fragment 
							activity.navigateToFragment(ssoWebFragment, true);
						}
					}
		        }, ssoParams);
			}
		}
	}

}
