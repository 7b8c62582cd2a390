package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.Intent;
import android.net.Uri;

import com.welnozo.breeze.config.Config;

/**
 * Call-to-action links of banners: the bank's own deep links are handed to the host activity as a
 * new intent (it parses and routes them); other links are confirmed and opened in the browser.
 */
public class DeepLinkUtils {

	public static void handleCTALink(BaseActivity activity, String link) {
		if (link == null || link.trim().length() == 0) {
			return;
		}
		String base = Config.getInstance().DEEP_LINK_URL;
		if (base != null && link.startsWith(base)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			activity.setIntent(intent);
			activity.parseDeepLinkParams();
			activity.handleDeepLinkNavigation();
		} else {
			NotificationHelper.getInstance().showDialogForExternalLink(activity, link,
					activity.getString(air.app.scb.breeze.android.main.my.prod.R.string.bank_external_link_message));
		}
	}
}
