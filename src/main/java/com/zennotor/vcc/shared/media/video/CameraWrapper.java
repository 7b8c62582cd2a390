/*
 * Drives one legacy camera, chosen by index, through its life. init releases any earlier instance
 * and opens the camera. It then sets the NV21 format, a preview size and a focus mode, and queues
 * preview buffers. start binds a TextureView or SurfaceView, starts the preview and sets the
 * display orientation. stop halts the preview but keeps the camera, and close releases it. Only
 * opening and releasing are serialized on cameraSyncObject. With setPreviewCallbackWithBuffer,
 * frames arrive only in queued buffers, so each frame array must go back through releaseBuffer.
 */
package com.zennotor.vcc.shared.media.video;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.logging.TraceLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import strings.StringTable;

import unnamed.TextBuilder;

@SuppressWarnings("deprecation")
public class CameraWrapper {

    /**
     * Null until init opens a camera, and null again once releaseCamera succeeds.
     */
    public Camera camera;

    public final int cameraIndex;
    /**
     * Held only by openCamera and releaseCamera. Other members read and write camera without this
     * lock.
     */
    public SyncObject cameraSyncObject = new SyncObject(StringTable.get(26681));
    /**
     * The last view given to start, which the no-argument setCameraDisplayOrientation reuses after
     * rotation.
     */
    public View cameraPreviewView;
    /**
     * Set false once Camera.open returns and true once a release completes without throwing.
     * setReleased can overwrite it without touching the camera.
     */
    public boolean released;
    /**
     * Both start overloads set this true even when startPreview threw. No member of this class
     * sets it back to false, so every later start or stop calls stopPreview.
     */
    public boolean isPreviewStarted;

    /**
     * Opens nothing. The log call reads camera and isPreviewStarted while they still hold their
     * defaults, null and false.
     */
    public CameraWrapper(int cameraIndex) {
        Timber.d(TextBuilder.create(StringTable.get(26682)).append(hashCode()).append(StringTable.get(26683)).toString(), cameraIndex, camera, isPreviewStarted);
        this.cameraIndex = cameraIndex;
    }

    /**
     * Find closest by rate to {@code previewRate} calling's size
     * @param params The camera Parameters
     * @param width required width.
     * @param height required height.
     * @param previewRate required rate.
     */
    private void setBestPreviewSize(Camera.Parameters params, int width, int height, double previewRate) {

        // CameraHelper picks the size. It is only written into params here and reaches the camera
        // when init calls setParameters.
        Camera.Size bestPreviewSize = CameraHelper.getCameraBestPreviewSize(params, width, height, previewRate);
        params.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
    }

    /**
     * Find the first supported of the preferred focus modes
     * @return supported focus mode.
     */
    private String getFocusMode() {

        // Returns null when no camera is open, and init then passes that null on to setFocusMode.
        if (camera == null || camera.getParameters() == null) {
            return null;
        }

        // Preference order: the first of these four that the camera lists wins. Failing all four,
        // the camera's first listed mode is used, or null if the list is empty.
        final String[] focusModesArray = {
            StringTable.get(26684),
            StringTable.get(26685),
            StringTable.get(26686),
            StringTable.get(26687)
        };

        final List<String> focusModes = camera.getParameters().getSupportedFocusModes();

        for (String focusMode : focusModesArray) {
            if (focusModes.contains(focusMode)) {
                return focusMode;
            }
        }

        return focusModes.isEmpty() ? null : focusModes.get(0);
    }

    /**
     * Needs an open camera with a non-empty range list. The first listed range whose both ends
     * reach defaultFps wins, else the first range. With defaultFps 20 and ranges {10,20}, {15,30},
     * {30,30}, the first two fail on their lower end and {30,30} is returned.
     */
    private int[] getPreviewFps(int defaultFps)
    {
        List<int[]> supportedRange = camera.getParameters().getSupportedPreviewFpsRange();
        int[] fpsRange = supportedRange.get(0);

        for (int[] range : supportedRange)
        {
            if (range[0] >= defaultFps && range[1] >= defaultFps)
            {
                fpsRange = range;
                break;
            }
        }

        Timber.d(TextBuilder.create(StringTable.get(26688)).append(hashCode()).append(StringTable.get(26689)).toString(),
            fpsRange[0],
            fpsRange[1],
            cameraIndex,
            camera,
            isPreviewStarted);

        return fpsRange;
    }

    private Camera openCamera(int cameraIndex) {

        CriticalSection cs = new CriticalSection(cameraSyncObject);

        try {
            cs.lock();
            // Camera.open either returns a camera or throws. On a throw, null is returned and
            // released keeps its old value.
            Camera camera = Camera.open(cameraIndex);
            released = false;
            return camera;
        } catch ( Exception e ) {
            Timber.e(e, StringTable.get(26690));
            return null;
        } finally {
            cs.unlock();
        }
    }

    private void releaseCamera() {

        CriticalSection cs = new CriticalSection(cameraSyncObject);

        try {
            cs.lock();
            // With no camera open this still clears the field and sets released. If stopPreview or
            // release throws, camera and released keep their old values.
            if (camera != null) {
                camera.stopPreview();
                camera.release();
            }
            camera = null;
            released = true;

        } catch ( Exception e ) {

            Timber.e(e, StringTable.get(26691));

        } finally {
            cs.unlock();
        }
    }

    private void releaseCameraAndPreview() {

        Timber.d(
            TextBuilder.create(StringTable.get(26692))
            .append(hashCode())
            .append(StringTable.get(26693))
            .toString(),
            cameraIndex, camera, isPreviewStarted);

        // Adds only a log line. The preview is stopped inside releaseCamera.
        releaseCamera();
    }

    public void changePreviewCallbackBuffer() {

        Timber.d(TextBuilder.create(StringTable.get(26694)).append(hashCode()).append(StringTable.get(26695)).toString(), cameraIndex, camera, isPreviewStarted);

        // Logs and queues nothing when no camera is open.
        if (camera == null) {
            Object data = camera;
            Timber.e(StringTable.get(26696), data);
            return;
        }

        Camera.Parameters params = camera.getParameters();
        int previewFormat = params.getPreviewFormat();
        int previewWidth = params.getPreviewSize().width;
        int previewHeight = params.getPreviewSize().height;
        // CameraHelper derives the buffer size from the applied preview format and dimensions.
        int size = CameraHelper.getCameraPreviewCallbackBufferSize(previewFormat, previewWidth, previewHeight);

        // Queue five callback buffers sized for the current preview
        camera.addCallbackBuffer(new byte[size]);
        // Each call adds five more buffers to the camera's queue; it does not replace the ones
        // already there.
        camera.addCallbackBuffer(new byte[size]);
        camera.addCallbackBuffer(new byte[size]);
        camera.addCallbackBuffer(new byte[size]);
        camera.addCallbackBuffer(new byte[size]);
    }

    /**
     * Close current camera - and all of his connections.
     */
    public void close() {
        // The same wrapper can be used again afterward, because init reopens the camera and
        // openCamera clears released.
        Timber.d(TextBuilder.create(StringTable.get(26697)).append(hashCode()).append(StringTable.get(26698)).toString(), cameraIndex, camera, isPreviewStarted);
        releaseCamera();
    }

    public Camera getCamera() { return camera; }

    /**
     * @return Camera capture parameters.
     */
    public Camera.Parameters getParameters()
    {
        // Returns null instead of throwing when no camera is open. Changes made to the returned
        // object take effect only through camera.setParameters.
        if (camera == null) {
            return null;
        }

        return camera.getParameters();
    }

    /**
     * captureFrameRate is used only as the rate passed to the preview-size choice; no fps range is
     * applied here. No exception leaves this method: every failure ends with the camera released
     * and null.
     */
    public void init(int requiredImageWidth, int requiredImageHeight, double captureFrameRate)
    {
        Timber.d(TextBuilder.create(StringTable.get(26699)).append(hashCode()).append(StringTable.get(26700)).toString(), requiredImageWidth, requiredImageHeight, cameraIndex, camera, isPreviewStarted);

        // Format, size and focus go into one Parameters object that is applied once, so the
        // buffers queued afterward match that applied preview size.
        try
        {
            // Firstly close previous preview if any
            releaseCameraAndPreview();

            // Obtain instance of the camera
            camera = openCamera(cameraIndex);
            // If openCamera returned null this throws, and the catch below logs it and releases
            // the camera. The camera then stays null and start throws.
            Camera.Parameters params = camera.getParameters();

            // Set the default image format.
            params.setPreviewFormat(ImageFormat.NV21);

            // Set the size of image
            setBestPreviewSize(params, requiredImageWidth, requiredImageHeight, captureFrameRate);

            // Set the default focus mode.
            params.setFocusMode(getFocusMode());

            // Apply parameters to camera.
            camera.setParameters(params);

            // Allocate callback buffers from the preview size the camera actually uses
            changePreviewCallbackBuffer();
        }
        catch ( Exception e )
        {
            Timber.e(e, StringTable.get(26701));
            // A half-initialised camera is released, so start reports that no camera is open.
            releaseCamera();
        }
    }

    public boolean isReleased() { return released; }

    /**
     * Does nothing once the camera is gone. Otherwise it traces the current parameters and queues
     * the array again, so the next preview frame can be written into it.
     */
    public void releaseBuffer(byte[] data) {

        if (camera == null) {
            return;
        }

        Object[] params = new Object [] {
                                camera.getParameters().toString(),
                                data.length
                            };

        TraceLog.trace(StringTable.get(26702), params);

        camera.addCallbackBuffer(data);
    }

    /**
     * Rotate camera display, related to current activity's rotation
     * @param view
     */
    public void setCameraDisplayOrientation(View view) {

        // A null camera or view makes this a no-op, so the no-argument overload does nothing
        // before any start.
        if ( camera == null || view == null) {
            return;
        }

        int result;

        android.hardware.Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        DeviceInfoHelper.getScreenRotation(view.getContext());
        final int degrees = DeviceInfoHelper.getScreenRotationAsDegrees(view.getContext());

        // Example for a front camera with sensor orientation 270. At 0 degrees, (270+0)%360 = 270
        // and the mirror step gives 90. At 90 degrees, (270+90)%360 = 0 and the result stays 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            // Example for a back camera with sensor orientation 90 on a screen rotated 90 degrees:
            // (90-90+360)%360 = 0. Adding 360 before the modulo keeps the result non-negative when
            // degrees exceeds the orientation.
            result = (info.orientation - degrees + 360) % 360;
        }

        try {
            // Some failures of this call are only logged at debug level, and start carries on.
            camera.setDisplayOrientation(result);
        } catch ( RuntimeException e ) {
            Timber.d(Arrays.toString(e.getStackTrace()));
        }
    }

    public void setReleased(boolean released) { this.released = released; }

    /**
     * Start capturing with current camera (initialized by {@link #init}) using activity's texture view
     * @param textureView
     * @throws VccSystemException
     */
    public void start(TextureView textureView) throws VccSystemException {

        Timber.d(TextBuilder.create(StringTable.get(26708)).append(hashCode()).append(StringTable.get(26709)).toString(), textureView, cameraIndex, camera, isPreviewStarted);

        // Requires init to have opened a camera. When init failed, this is where the caller learns
        // of it.
        if (camera == null) {
            throw new VccSystemException(StringTable.get(26712));
        }

        // The running preview is stopped before the target changes.
        if (isPreviewStarted) {
            camera.stopPreview();
        }

        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture());
        } catch (IOException exception) {
            throw new VccSystemException(StringTable.get(26711), exception);
        }

        // cameraPreviewView is recorded before startPreview. A failed startPreview is only logged;
        // the flag is still set and the orientation is still applied.
        try {
            cameraPreviewView = textureView;
            camera.startPreview();
        } catch ( Exception e ) { Timber.e(e, StringTable.get(26710)); }
        isPreviewStarted = true;
        setCameraDisplayOrientation(textureView);
    }

    /**
     * Start capturing with current camera (initialized by {@link #init}) using activity's surface view
     * @param surfaceView The surface view on which camera preview will be displayed
     * @param onCapturedBytes The optionally - place to handle frame Bytes captured from camera
     * @throws VccSystemException
     */
    public void start(SurfaceView surfaceView, final Action1<byte[]> onCapturedBytes) throws VccSystemException {

        // The log line calls surfaceView.getHolder(), so a null surfaceView fails here, before the
        // camera check.
        Timber.d(TextBuilder.create(StringTable.get(26703)).append(hashCode()).append(StringTable.get(26704)).toString(), surfaceView, cameraIndex, camera, isPreviewStarted, surfaceView.getHolder().toString());

        if (camera == null) {
            throw new VccSystemException(StringTable.get(26707));
        }

        if (isPreviewStarted) {
            camera.stopPreview();
        }

        // The preview display is set before startPreview().
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException exception) {
            throw new VccSystemException(StringTable.get(26706), exception);
        }

        // With no callback given, none is set here, and any callback the camera already has stays
        // in place.
        if (onCapturedBytes != null)
        {
            // Frames arrive only in buffers queued by changePreviewCallbackBuffer or
            // releaseBuffer. The handler passes each array on as is, and the receiver should hand
            // it back through releaseBuffer when done.
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                /**
                 * Callback from camera preview
                 */
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    onCapturedBytes.call(data);
                }
            });
        }

        try {
            cameraPreviewView = surfaceView;
            camera.startPreview();
        } catch ( Exception e ) { Timber.e(e, StringTable.get(26705)); }
        isPreviewStarted = true;
        setCameraDisplayOrientation(surfaceView);
    }

    /**
     * Stop capturing with current camera - do not release this camera - can be reused with {@link #start}
     */
    public void stop()
    {
        // The camera stays open and isPreviewStarted is left unchanged, so start can be called
        // again without init.
        Timber.d(TextBuilder.create(StringTable.get(26713)).append(hashCode()).append(StringTable.get(26714)).toString(), cameraIndex, camera, isPreviewStarted);

        if (camera == null) {
            return;
        }

        if (isPreviewStarted)
        {
            camera.stopPreview();
        }
    }

    @Override
    public String toString()
    {
        // With no camera open, a fixed text is returned.
        if( camera == null )
        {
            return StringTable.get(26715);
        }

        StringBuilder str = new StringBuilder( StringTable.get(26716) );

        // An exception while reading parameters appends a marker but keeps the text already built.
        // The hash code is appended in both cases.
        try
        {
            Camera.Parameters p = camera.getParameters();
            String zoomSupported = p.isZoomSupported() ? StringTable.get(26718) + p.getMaxZoom() : StringTable.get(26719);
            str.append( StringTable.get(26717) + zoomSupported );

            str.append(StringTable.get(26720));
            for( Camera.Size s : p.getSupportedPreviewSizes() )
            {
                str.append( StringTable.get(26723) + s.width + StringTable.get(26722) + s.height + StringTable.get(26721));
            }

            str.append(StringTable.get(26724));
            for (Integer format : p.getSupportedPreviewFormats()) {
                str.append(StringTable.get(26723) + format + StringTable.get(26721));
            }

            str.append(StringTable.get(26725));
            for ( int[] range : p.getSupportedPreviewFpsRange() ) {
                str.append( StringTable.get(26726) + range[0] + StringTable.get(26727) + range[1] + StringTable.get(26728) );
            }

            str.append(StringTable.get(26729));
            for( Camera.Size s : p.getSupportedPictureSizes() )
            {
                str.append( StringTable.get(26723) + s.width + StringTable.get(26722) + s.height + StringTable.get(26721));
            }

            Camera.Size s = p.getPreviewSize();
            str.append( StringTable.get(26730) + s.width + StringTable.get(26722) + s.height );

            str.append(StringTable.get(26731) + p.getPreviewFormat());
        }
        catch(Exception e)
        {
            str.append(StringTable.get(26732));
        }

        str.append(TextBuilder.create(StringTable.get(26733)).append(hashCode()).toString());

        return str.toString();
    }

    /**
     * Reapplies orientation to the last started view, for example after the screen rotates. It
     * does nothing before the first start.
     */
    public void setCameraDisplayOrientation()
    {
        if (cameraPreviewView != null) {
            setCameraDisplayOrientation(cameraPreviewView);
        }
    }
}
