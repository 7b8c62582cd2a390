/*
 * Drives the legacy android.hardware.Camera for a CameraView. start() opens the device for the
 * chosen facing and applies the flash setting. The SurfaceHolder callbacks start, restart or stop
 * the preview as the surface comes and goes. Each preview start also switches on face detection,
 * which reports face counts to the FaceListener. The camera field is the shared state: null means
 * closed. The preview begins only once the camera is open and the surface exists, and whichever of
 * the two happens last starts it.
 */
package com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ailleron.timber.log.Timber;
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl;

import java.io.IOException;
import java.util.List;

/**
 * CameraViewImpl on the android.hardware.Camera API, previewing on a SurfaceView.
 */
@SuppressWarnings("deprecation")
class Camera1 extends CameraViewImpl implements SurfaceHolder.Callback {

	interface FaceListener {
		void onFacesDetected(int faceCount);
	}

	private final SurfaceView surfaceView;
	private final FaceListener faceListener;
	private Camera camera;
	private int facing = CameraView.FACING_BACK;
	private int flash = CameraView.FLASH_OFF;
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed; start() reads it to decide whether to
	 * begin the preview itself or wait for the surface.
	 */
	private boolean surfaceReady = false;
	/**
	 * Blocks a second capture until the first picture callback runs; it is cleared by that
	 * callback, by a failed call and by stop().
	 */
	private boolean takingPicture = false;

	Camera1(Callback callback, SurfaceView surfaceView, FaceListener faceListener) {
		super(callback);
		this.surfaceView = surfaceView;
		this.faceListener = faceListener;
		surfaceView.getHolder().addCallback(this);
	}

	private int findCameraId() {
		int wanted = facing == CameraView.FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0, count = Camera.getNumberOfCameras(); i < count; i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == wanted) {
				return i;
			}
		}
		// When no camera has the wanted facing, camera 0 is used; -1 only when the device has no
		// camera at all.
		return Camera.getNumberOfCameras() > 0 ? 0 : -1;
	}

	@Override
	public boolean start() {
		if (camera != null) {
			// A second start() while open is a no-op that reports success without sending
			// onCameraOpened again.
			return true;
		}
		int cameraId = findCameraId();
		if (cameraId < 0) {
			Timber.w("No camera on this device");
			return false;
		}
		try {
			camera = Camera.open(cameraId);
		} catch (RuntimeException e) {
			Timber.e(e, "Camera %d could not be opened", cameraId);
			camera = null;
			return false;
		}
		// setFlash on a closed camera only stores the mode, so the stored mode is applied here
		// once the device is open.
		applyFlash();
		if (surfaceReady) {
			startPreview();
		}
		callback.onCameraOpened(facing == CameraView.FACING_FRONT);
		return true;
	}

	private void startPreview() {
		if (camera == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(surfaceView.getHolder());
			camera.startPreview();
			startFaceDetection();
		} catch (IOException | RuntimeException e) {
			Timber.e(e, "Camera preview could not start");
		}
	}

	private void startFaceDetection() {
		if (camera == null || camera.getParameters().getMaxNumDetectedFaces() <= 0) {
			return;
		}
		camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
			@Override
			public void onFaceDetection(Camera.Face[] faces, Camera detectingCamera) {
				faceListener.onFacesDetected(faces == null ? 0 : faces.length);
			}
		});
		try {
			camera.startFaceDetection();
		} catch (RuntimeException e) {
			Timber.w(e, "Face detection not started");
		}
	}

	@Override
	public void stop() {
		if (camera == null) {
			return;
		}
		try {
			camera.stopPreview();
		} catch (RuntimeException e) {
			Timber.w(e, "Camera preview could not stop");
		}
		camera.release();
		camera = null;
		takingPicture = false;
		callback.onCameraClosed();
	}

	@Override
	public boolean isCameraOpened() {
		return camera != null;
	}

	@Override
	public void setFacing(int facing) {
		if (this.facing == facing) {
			return;
		}
		this.facing = facing;
		if (isCameraOpened()) {
			// Changing facing while open closes and reopens the camera, so the callback receives
			// onCameraClosed and then onCameraOpened. While closed, the new facing takes effect at
			// the next start().
			stop();
			start();
		}
	}

	@Override
	public int getFacing() {
		return facing;
	}

	@Override
	public void setFlash(int flash) {
		this.flash = flash;
		applyFlash();
	}

	@Override
	public int getFlash() {
		return flash;
	}

	private void applyFlash() {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		List<String> modes = parameters.getSupportedFlashModes();
		String mode;
		switch (flash) {
			case CameraView.FLASH_ON:
				mode = Camera.Parameters.FLASH_MODE_ON;
				break;
			case CameraView.FLASH_TORCH:
				mode = Camera.Parameters.FLASH_MODE_TORCH;
				break;
			case CameraView.FLASH_AUTO:
				mode = Camera.Parameters.FLASH_MODE_AUTO;
				break;
			case CameraView.FLASH_RED_EYE:
				mode = Camera.Parameters.FLASH_MODE_RED_EYE;
				break;
			default:
				mode = Camera.Parameters.FLASH_MODE_OFF;
		}
		// A mode the device does not list is not applied, and getFlash still returns the requested
		// value.
		if (modes != null && modes.contains(mode)) {
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		}
	}

	@Override
	public void takePicture() {
		if (camera == null || takingPicture) {
			return;
		}
		takingPicture = true;
		try {
			camera.takePicture(null, null, new Camera.PictureCallback() {
				@Override
				public void onPictureTaken(byte[] data, Camera pictureCamera) {
					// The preview stops after a capture, so it is restarted here unless stop()
					// released the camera in the meantime.
					takingPicture = false;
					callback.onPictureTaken(data);
					if (camera != null) {
						startPreview();
					}
				}
			});
		} catch (RuntimeException e) {
			takingPicture = false;
			Timber.e(e, "Picture could not be taken");
			// A failed capture is reported as a null picture, so the caller is not left waiting
			// for a callback.
			callback.onPictureTaken(null);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (camera != null) {
			try {
				// The preview is stopped before restarting on the changed surface; if it was not
				// running, the exception is ignored.
				camera.stopPreview();
			} catch (RuntimeException ignored) {
				// preview was not running
			}
			startPreview();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// When the surface goes away, only the preview stops and the camera stays open; the next
		// surfaceCreated restarts the preview.
		surfaceReady = false;
		if (camera != null) {
			try {
				camera.stopPreview();
			} catch (RuntimeException e) {
				Timber.w(e, "Camera preview could not stop");
			}
		}
	}
}
