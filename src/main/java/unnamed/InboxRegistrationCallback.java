/*
 * Handles the reply to an inbox device registration request, using the fragment, type and activity
 * fixed at construction. On success it takes the first DeviceRegistrationSTVO in the returned list
 * and passes its id to InboxFragment.onDeviceRegistered, but only when the registration type
 * equals a fixed pooled string. On failure it shows an inbox registration failure notice.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

import java.util.List;

import strings.StringPool;

public class InboxRegistrationCallback  extends BaseCallBack {
    public final InboxFragment fragment;
    public final String registrationType;
    public final Activity activity;

    public InboxRegistrationCallback(final InboxFragment fragment,
                                           final String registrationType,
                                           final Activity activity){
        this.fragment = fragment;
        this.registrationType = registrationType;
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object result) {
        // The result is cast, without a check, to a list of registration records.
        final List<DeviceRegistrationSTVO> registrationList = (List<DeviceRegistrationSTVO>) result;
        // An empty list does nothing. When several records come back, only the first is used.
        if (registrationList.size() > 0) {
            DeviceRegistrationSTVO stvo = registrationList.get(0);

            // The pooled string is the receiver, so a null or different registration type is
            // ignored and success then has no visible effect.
            if (StringPool.get(5442).equals(registrationType)) {
                InboxFragment.onDeviceRegistered(fragment, activity, stvo.id);
            }


        }
    }
    /**
     * The error code and exception are not examined. The notice is shown on the fragment's own
     * activity, not on the stored one.
     */
    @Override
    public void onFailed(int errorCode, Exception exception) {
        // failed to register, show message
        NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(fragment.getActivity());
    }


}
