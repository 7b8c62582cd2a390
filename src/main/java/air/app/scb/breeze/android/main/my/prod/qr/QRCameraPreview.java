package air.app.scb.breeze.android.main.my.prod.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The preview area of the QR scanner. It shows the frame being scanned; frames are handed in by
 * the camera source (or a picked picture) with {@link #showFrame} and only reach the scanner while
 * the preview runs.
 */
public class QRCameraPreview extends ImageView {

	public interface FrameListener {
		void onFrame(Bitmap frame);
	}

	private boolean running;
	private FrameListener listener;

	public QRCameraPreview(Context context) {
		super(context);
	}

	public void setFrameListener(FrameListener listener) {
		this.listener = listener;
	}

	public void resume() {
		running = true;
	}

	public void pause() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	public void showFrame(Bitmap frame) {
		setImageBitmap(frame);
		if (running && listener != null) {
			listener.onFrame(frame);
		}
	}
}
