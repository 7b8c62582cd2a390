/*
 * Finds camera indices through the legacy android.hardware.Camera API and builds CameraWrapper
 * objects for them. getBackOrAnyCameraIndex and getFrontCameraIndex each scan cameras from index 0
 * upward and return the first match. They return -1 when nothing matches or enumeration throws.
 * hasFrontCamera and isCameraAvailable compare those results with -1, and getCamera uses them to
 * choose between front and back. Nothing is cached, so every query enumerates the hardware again.
 */
package com.zennotor.vcc.shared.media.video;

import android.hardware.Camera;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;

import strings.StringTable;

@Singleton
public class CameraProvider implements ICameraProvider {

    @Inject
    public CameraProvider()
    {
    }

    @Override
    public int getBackOrAnyCameraIndex() {

        try
        {
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++)
            {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                // A lone camera is accepted whatever way it faces, so a device with one front
                // camera yields 0. With two or more cameras and none facing back, the loop ends
                // and -1 is returned.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK || numberOfCameras == 1) {
                    return i;
                }
            }
        }
        catch ( Exception e ) {

            Timber.e(e, StringTable.get(33130));
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public CameraWrapper getCamera(boolean preferFront)
    {
        // The log call itself runs hasFrontCamera and isCameraAvailable, which adds two more
        // hardware scans before the choice below.
        Timber.d(StringTable.get(33131), preferFront, hasFrontCamera(), isCameraAvailable());

        if ( preferFront && hasFrontCamera() )
        {
            // The wrapper only records the index and opens nothing. The caller must still run init
            // and then start.
            return new CameraWrapper( getFrontCameraIndex() );
        }
        else
        {
            // When no camera qualifies, the wrapper is still built, with index -1.
            return new CameraWrapper( getBackOrAnyCameraIndex() );
        }
    }

    @Override
    public int getFrontCameraIndex() {

        try
        {
            // check for available front camera
            int numberOfCameras = Camera.getNumberOfCameras();

            for (int i = 0; i < numberOfCameras; i++)
            {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                {
                    return i;
                }
            }
        }
        catch ( Exception e ) {

            Timber.e(e, StringTable.get(33132));
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public boolean hasFrontCamera()
    {
        return getFrontCameraIndex() != -1;
    }

    @Override
    public boolean isCameraAvailable() { return getBackOrAnyCameraIndex() != -1; }
}
