package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;

import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reply to the service list: its name/value resources are kept (URLs of journeys, the pilot
 * modules), then the session resumes on the UI thread.
 */
public class ServiceListListener implements OnResponseListener {
    public static final String PILOT_MODULES = "PILOT_MODULE_LIST";

    public final WebserviceActivity activity;

    public ServiceListListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Map) {
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                values.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            BreezeResources.getInstance().update(values);
            if (values.containsKey(PILOT_MODULES)) {
                BreezeConstants.setPilotModules(values.get(PILOT_MODULES));
            }
        }
        WebserviceActivity.runOnUiThreadTask(activity);
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
