package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.TokenResponse;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

/**
 * Reply of the soft-token OTP check at the overview: the second-factor token it returns becomes the
 * REST access token and the device token is synchronised with it.
 */
public class PaymentOptionsResponseListener implements OnResponseListener {
    public final OverviewFragment fragment;

    public PaymentOptionsResponseListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof TokenResponse) {
            TokenResponse token = (TokenResponse) result;
            LiteLoginClient.twoFAToken = token;
            LiteLoginClient.getInstance().setAccessToken(token.accessToken, token.refreshToken);
            fragment.syncDeviceToken();
        } else {
            BreezeLog.d(OverviewFragment.class.getSimpleName(), "2FA reply without token");
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        BreezeLog.e(OverviewFragment.class.getSimpleName(), String.valueOf(error));
    }
}
