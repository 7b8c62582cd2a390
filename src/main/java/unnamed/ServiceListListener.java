/*
 * Turns the service-list reply into string pairs, stores them in BreezeResources and copies two of
 * them into their own settings before the session resumes. The resume happens for every successful
 * reply; only a failure stops it and shows an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reply to the service list: its name/value resources are kept (URLs of journeys, the pilot
 * modules, the click-to-chat flags), then the session resumes on the UI thread.
 */
public class ServiceListListener implements OnResponseListener {
    public static final String PILOT_MODULES = "PILOT_MODULE_LIST";
    /** The click-to-chat flags of the customer (see Utils.getClicktoChatFlag). */
    public static final String CLICK_TO_CHAT = "CLICK_TO_CHAT";

    public final WebserviceActivity activity;

    public ServiceListListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Map) {
            // Keys and values go through String.valueOf, a null value stays null rather than
            // becoming "null", and the LinkedHashMap keeps the reply's order.
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                values.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            BreezeResources.getInstance().update(values);
            // containsKey is used, so a key present with a null value still passes null on.
            if (values.containsKey(PILOT_MODULES)) {
                BreezeConstants.setPilotModules(values.get(PILOT_MODULES));
            }
            if (values.containsKey(CLICK_TO_CHAT)) {
                Utils.setClicktoChatFlags(values.get(CLICK_TO_CHAT));
            }
        }
        // Called even when the reply is not a Map, so the session resumes without new resources.
        WebserviceActivity.runOnUiThreadTask(activity);
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
