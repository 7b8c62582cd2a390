/*
 * Handles a response carrying a PreConfigTokenVO for an InboxSliderFragment and chains a device
 * registration through LiteLoginClient. A result first sets the client's access and refresh
 * tokens, then requests a registration id using a device id built from the platform's
 * Settings.Secure store. On registration success the returned ids are stored and the fragment is
 * notified on the UI thread. On registration failure the progress dialog is hidden and either a
 * dedicated message dialog for one server code or the inbox registration failure screen is shown.
 * A null result or a service failure goes straight to that failure screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.provider.Settings;

import com.welnozo.breeze.mobile2.DeviceRegisterSTCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import strings.StringTable;

public class SoftTokenRegisterListener implements OnResponseListener {
	public final InboxSliderFragment fragment;

	public SoftTokenRegisterListener( InboxSliderFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onFailed(WSServiceError error) {
		// The service error is never shown; the failure screen always gets a null message from
		// this path.
		this.fragment.hideProgressDialog();
		NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider( this.fragment.getActivity(), null );
	}

	@Override
	public void onResult(Object result) {
		// A null result is reported as a failure.
		if (result != null) {
			PreConfigTokenVO vo = (PreConfigTokenVO) result;
			LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
			// The unique id is a table prefix concatenated with a Settings.Secure value; if that
			// value is null, the string "null" is appended.
			String uniqueId = StringTable.get(4724) + Settings.Secure.getString(fragment.getContext().getContentResolver(), StringTable.get(4725));
			LiteLoginClient.getInstance().getRegistrationId(uniqueId, SoftTokenPushNotificationUtil.getDeviceToken(),
					StringTable.get(4726),
					new DeviceRegisterSTCallBack() {
                        @Override
                        public void onFailed(int errorCode, final Exception e) {
                            // Client callbacks are posted to the UI thread before they touch
                            // dialogs or views.
                            fragment.mBaseActivity.runOnUiThread( new Runnable() {
                                @Override
                                public void run() {
                                    fragment.hideProgressDialog();

                                    String errorMessage = null;
                                    // Only a ServerException carries a service code. Any other
                                    // exception shows the failure screen with no message.
                                    if ( e instanceof ServerException ) {
                                        ServerException serverException = (ServerException) e;
                                        String serviceCode = serverException.code;
                                        // This one server code gets its own message dialog with
                                        // success and failure icons, instead of the failure
                                        // screen.
                                        if ( StringTable.get(11132).equals( serviceCode ) ) {
                                            InboxSliderFragment.showMessageDialog(
                                                    fragment,
                                                    fragment.getActivity(),
                                                    StringTable.get(11133),
                                                    2,
                                                    StringTable.get(11134),
                                                    StringTable.get(11135),
                                                    R.drawable.ic_soft_token_success,
                                                    R.drawable.ic_soft_token_failed,
                                                    StringTable.get(11136)
                                            );
                                        } else {
                                            // Other server codes are turned into a message by
                                            // SoftTokenUtil, which is passed to the failure
                                            // screen.
                                            errorMessage = SoftTokenUtil.getInstance().handleErrorCode(e);
                                            NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider( fragment.getActivity(), errorMessage );
                                        }
                                    } else {
                                        NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider( fragment.getActivity(), null );
                                    }
                                }
                            } );
                        }

                        @Override
                        public void onSuccess(DeviceRegistrationSTVO registrationSTVO) {
                            // Both ids are saved directly in the callback; only the fragment
                            // notification is posted to the UI thread.
                            MySharedPreferences.setSoftTokenParams(fragment.getActivity().getApplicationContext(), StringTable.get(894), registrationSTVO.registrationId);
                            MySharedPreferences.saveRegistrationID(fragment.getActivity().getApplicationContext(), StringTable.get(895), registrationSTVO.id);

                            fragment.mBaseActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    InboxSliderFragment.onDeviceRegistered(fragment);
                                }
                            });
                        }
                    });
		} else {
			// Passing null is allowed because onFailed never reads its error argument.
			onFailed(null);
		}
	}
}
