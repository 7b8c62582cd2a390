package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reply of the post-login banner configuration (a JSON object of string values, read on the fetch
 * thread): it is cached for the session and the banner is drawn. A reply that is not such an
 * object leaves the banner hidden.
 */
public class BannerFetchListener implements OnResponseListener {
    public final OverviewFragment fragment;

    public BannerFetchListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        try {
            JSONObject json = new JSONObject(String.valueOf(result));
            Map<String, String> data = new HashMap<String, String>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, json.optString(key, null));
            }
            OverviewFragment.postLoginBannerData = data;
        } catch (JSONException e) {
            BreezeLog.e(OverviewFragment.class.getSimpleName(), "banner config: " + e.getMessage());
            return;
        }
        if (fragment.isAdded()) {
            fragment.drawBannerImage();
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        BreezeLog.e(OverviewFragment.class.getSimpleName(), "banner config: " + error);
    }
}
