package com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview;

import android.media.Image;

/**
 * A camera behind a CameraView: opens and closes the device, shows its preview and takes
 * pictures, reporting to its Callback.
 */
public abstract class CameraViewImpl {

	public interface Callback {
		void onCameraOpened(boolean isFrontCamera);

		void onCameraClosed();

		void onPictureTaken(byte[] data);

		void onPreviewFrame(Image data);
	}

	protected final Callback callback;

	protected CameraViewImpl(Callback callback) {
		this.callback = callback;
	}

	public abstract boolean start();

	public abstract void stop();

	public abstract boolean isCameraOpened();

	public abstract void setFacing(int facing);

	public abstract int getFacing();

	public abstract void setFlash(int flash);

	public abstract int getFlash();

	public abstract void takePicture();
}
