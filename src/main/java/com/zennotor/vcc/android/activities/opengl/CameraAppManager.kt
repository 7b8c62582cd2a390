package com.zennotor.vcc.android.activities.opengl

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.shared.media.video.ICameraProvider

/**
 * Holds the camera provider the application's camera screens use.
 */
class CameraAppManager @Inject constructor(val cameraProvider: ICameraProvider)
