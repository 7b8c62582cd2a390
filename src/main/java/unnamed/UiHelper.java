package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

/** Small UI-side helpers of the listeners; the building itself is TextBuilder's. */
public class UiHelper {

    /** {baseParam: first, second: third}. */
    public static LinkedHashMap<String, Object> buildRequestParams(String baseParam, String first, String second, String third) {
        return TextBuilder.createParams(baseParam, first, second, third);
    }

    /** {baseParam: value}. */
    public static LinkedHashMap<String, Object> buildBaseParams(String baseParam, String value) {
        return TextBuilder.entryMap(baseParam, value);
    }

    /** Shows the progress message (a string resource) and returns the service factory. */
    public static WSServiceFactory getServiceFactory(BaseActivity activity, int messageRes) {
        return TextBuilder.serviceFactory(activity, messageRes);
    }

    public static void sendLocalBroadcast(String action, LocalBroadcastManager broadcastManager) {
        broadcastManager.sendBroadcast(new Intent(action));
    }
}
