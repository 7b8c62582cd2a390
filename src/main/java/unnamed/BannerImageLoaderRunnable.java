package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.welnozo.breeze.config.Config;

/**
 * Loads the image of an offer (resource URL + "offers/" + offer id + ".png") on its own thread and
 * shows it in the offer's image view; an offer without image keeps the view hidden.
 */
public class BannerImageLoaderRunnable implements Runnable {
    public static final String OFFER_IMAGE_PATH = "offers/";

    public final OverviewFragment fragment;
    public final String offerId;

    public BannerImageLoaderRunnable(OverviewFragment fragment, String offerId) {
        this.fragment = fragment;
        this.offerId = offerId;
    }

    @Override
    public void run() {
        final Bitmap bitmap = BitmapUtils.loadBitmapFromURL(Config.getInstance().RESOURCE_URL + OFFER_IMAGE_PATH + offerId + ".png");
        Activity activity = fragment.getActivity();
        if (bitmap == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.bannerImageView != null) {
                    fragment.bannerImageView.setImageBitmap(bitmap);
                    fragment.bannerImageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
