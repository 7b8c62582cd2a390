/*
 * Runnable that sets a given bitmap on an image view when run, so the update can be posted and
 * applied later.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class SetImageBitmapRunnable implements Runnable {
    public final ImageView imageView;
    public final Bitmap bitmap;
    public SetImageBitmapRunnable(SetupImageFragment fragment, ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;

    }
    @Override
    public void run() {
        imageView.setImageBitmap(bitmap);
    }
}
