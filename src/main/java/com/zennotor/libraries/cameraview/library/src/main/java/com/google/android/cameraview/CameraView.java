/*
 * Wraps a camera behind a full-size SurfaceView. The constructor builds a Camera1 that draws into
 * that surface, reports camera events to a CallbackBridge and reports face counts to a listener.
 * start, stop, facing, flash and takePhoto pass through to that camera, and the bridge passes each
 * event on to every registered CameraCallback. Face counts become a status on a BehaviorSubject,
 * which start() resets to Neutral. Detaching from the window stops the camera.
 */
package com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview;

import android.content.Context;
import android.media.Image;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ailleron.reactivex.subjects.BehaviorSubject;
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl;
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus;

import java.util.ArrayList;

/**
 * Camera preview with picture taking; start()/stop() open and close the camera, callbacks hear
 * of it. Facing: FACING_BACK or FACING_FRONT; flash: FLASH_OFF .. FLASH_RED_EYE.
 */
public class CameraView extends FrameLayout {

	/**
	 * Facing and flash values are not checked here; they go unchanged to the camera
	 * implementation.
	 */
	public static final int FACING_BACK = 0;
	public static final int FACING_FRONT = 1;

	public static final int FLASH_OFF = 0;
	public static final int FLASH_ON = 1;
	public static final int FLASH_TORCH = 2;
	public static final int FLASH_AUTO = 3;
	public static final int FLASH_RED_EYE = 4;

	private final CallbackBridge callbacks = new CallbackBridge();
	private final CameraViewImpl impl;
	/**
	 * A BehaviorSubject replays its latest value, so a subscriber that arrives late still gets the
	 * current status at once.
	 */
	private BehaviorSubject<FaceDetectedStatus> faceDetectedSubject = BehaviorSubject.createDefault(FaceDetectedStatus.Neutral);

	public CameraView(Context context) {
		this(context, null);
	}

	public CameraView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		SurfaceView surfaceView = new SurfaceView(context);
		addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		impl = new Camera1(callbacks, surfaceView, new Camera1.FaceListener() {
			@Override
			public void onFacesDetected(int faceCount) {
				// Exactly one face gives Positive, and none or several give Negative, so a count
				// of 2 is Negative. The field is read each time a count arrives, so a subject set
				// later receives the updates from then on.
				faceDetectedSubject.onNext(faceCount == 1 ? FaceDetectedStatus.Positive : FaceDetectedStatus.Negative);
			}
		});
	}

	public BehaviorSubject<FaceDetectedStatus> getFaceDetectedSubject() {
		return faceDetectedSubject;
	}

	public void setFaceDetectedSubject(BehaviorSubject<FaceDetectedStatus> faceDetectedSubject) {
		// Replacing the subject leaves earlier subscribers on the old one, and that subject gets
		// no more face status.
		this.faceDetectedSubject = faceDetectedSubject;
	}

	public void addCallback(CameraCallback callback) {
		callbacks.add(callback);
	}

	public void removeCallback(CameraCallback callback) {
		callbacks.remove(callback);
	}

	public void start() {
		// The status is reset before opening so subscribers do not see the status left from an
		// earlier session.
		faceDetectedSubject.onNext(FaceDetectedStatus.Neutral);
		impl.start();
	}

	public void stop() {
		impl.stop();
	}

	public boolean isCameraOpened() {
		return impl.isCameraOpened();
	}

	public int getFacing() {
		return impl.getFacing();
	}

	public void setFacing(int facing) {
		impl.setFacing(facing);
	}

	public int getFlash() {
		return impl.getFlash();
	}

	public void setFlash(int flash) {
		impl.setFlash(flash);
	}

	public void takePhoto() {
		impl.takePicture();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The camera is stopped before the view leaves the window, so it is not left open by a
		// view that is gone.
		impl.stop();
		super.onDetachedFromWindow();
	}

	private class CallbackBridge implements CameraViewImpl.Callback {
		private final ArrayList<CameraCallback> list = new ArrayList<>();

		void add(CameraCallback callback) {
			// Duplicates are kept, so a callback added twice hears each event twice; remove drops
			// only one occurrence.
			list.add(callback);
		}

		void remove(CameraCallback callback) {
			list.remove(callback);
		}

		@Override
		public void onCameraOpened(boolean isFrontCamera) {
			// The loop runs over a copy, so a callback may add or remove callbacks while it is
			// being notified without a ConcurrentModificationException.
			for (CameraCallback callback : new ArrayList<>(list)) {
				callback.onCameraOpened(CameraView.this, isFrontCamera);
			}
		}

		@Override
		public void onCameraClosed() {
			for (CameraCallback callback : new ArrayList<>(list)) {
				callback.onCameraClosed(CameraView.this);
			}
		}

		@Override
		public void onPictureTaken(byte[] data) {
			for (CameraCallback callback : new ArrayList<>(list)) {
				callback.onPictureTaken(CameraView.this, data);
			}
		}

		@Override
		public void onPreviewFrame(Image data) {
			for (CameraCallback callback : new ArrayList<>(list)) {
				callback.onPreviewFrame(data);
			}
		}
	}
}
