package com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview;

import android.media.Image;
import android.view.View;

/**
 * Listener of a camera view; override the events of interest.
 */
public abstract class CameraCallback {

	public void onCameraOpened(View cameraView, boolean isFrontCamera) {
	}

	public void onCameraClosed(View cameraView) {
	}

	public void onPictureTaken(View cameraView, byte[] data) {
	}

	public void onPreviewFrame(Image image) {
	}
}
