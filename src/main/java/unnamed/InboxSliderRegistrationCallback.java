/*
 * Handles the reply to a device registration started from the inbox slider. On success it hands
 * the id of the first returned DeviceRegistrationSTVO to InboxSliderFragment.onDeviceRegistered,
 * and only for one pooled registration type. On failure it just hides the fragment's progress
 * dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

import java.util.List;

import strings.StringPool;

public class InboxSliderRegistrationCallback extends BaseCallBack {

    public final InboxSliderFragment fragment;
    public final String registrationType;
    public final Activity activity;



    public InboxSliderRegistrationCallback(final InboxSliderFragment fragment,
                                           final String registrationType,
                                           final Activity activity){
        this.fragment = fragment;
        this.registrationType = registrationType;
        this.activity = activity;


    }


    @Override
    public void onSuccess(Object result) {
        final List<DeviceRegistrationSTVO> registrationList = (List<DeviceRegistrationSTVO>) result;
        // An empty list leaves everything unchanged. Only the first record's id is used.
        if (registrationList.size() > 0) {
            DeviceRegistrationSTVO stvo = registrationList.get(0);

            // A null or non-matching registration type skips the fragment callback, because the
            // pooled string is the receiver.
            if (StringPool.get(5674).equals(registrationType)) {

                InboxSliderFragment.onDeviceRegistered(fragment, activity, stvo.id);
            }


        }


    }
    /**
     * No message is shown, and neither the error code nor the exception is read; only the progress
     * dialog is hidden.
     */
    @Override
    public void onFailed(int errorCode, Exception exception) {

            fragment.hideProgressDialog();
    }

}
