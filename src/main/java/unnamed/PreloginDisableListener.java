package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;

/**
 * After the fingerprints on the device changed, fingerprint login was switched off on the server:
 * the user is told to log in with the password again; a failure keeps the local state as it is.
 */
public class PreloginDisableListener implements Touch_Id_Setting_Fragment.TouchIdSettingDisableListener {
    public final WebserviceActivity activity;

    public PreloginDisableListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishedDisable() {
        activity.hideProgressDialog();
        activity.isEnableTouchID = false;
        activity.touchIdCancle();
    }

    @Override
    public void onFailed() {
        activity.hideProgressDialog();
    }
}
