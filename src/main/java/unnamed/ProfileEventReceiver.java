package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Profile changes: a new profile picture (its file path in the extra) is shown and saved by the
 * host; a changed customer name refreshes the menu.
 */
public class ProfileEventReceiver extends BroadcastReceiver {
    public static final String EXTRA_IMAGE_PATH = "imagePath";

    public final BaseActivity activity;

    public ProfileEventReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra(EXTRA_IMAGE_PATH);
        if (path != null) {
            Bitmap bitmap = BitmapUtils.loadBitmapFromFilepath(activity, path);
            if (bitmap != null) {
                activity.displayProfileImage(bitmap);
            }
        }
        activity.setLoggedIn(activity.isLoggedIn());
    }
}
