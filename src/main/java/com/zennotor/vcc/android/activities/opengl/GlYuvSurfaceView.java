/*
 * Shows YUV video frames on an OpenGL ES 2.0 surface. Frames go to the renderer through
 * reloadFrame, and a redraw is requested only after setGlRenderer has attached a renderer and
 * switched to on-demand drawing. On devices that DeviceInfoHelper flags as lacking OpenGL
 * compatibility, the view reports GONE, ignores visibility changes and never attaches a renderer.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

public class GlYuvSurfaceView extends GLSurfaceView {

    /**
     * Fixed at construction; when true, setRenderer stays false, so the view stays hidden and
     * renders nothing.
     */
    public final boolean deviceOpenGlNoCompatibility;
    public boolean setRenderer = false;
    public IGlYuvRenderer renderer;
    /**
     * Until this is set, renderFrame still hands frames to the renderer but asks for no redraw.
     */
    private boolean rendererAttached = false;

    public GlYuvSurfaceView(Context context) {
        this(context, null);
    }

    public GlYuvSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        renderer = new GlYuvRenderer(context);

        deviceOpenGlNoCompatibility = DeviceInfoHelper.checkDeviceOpenGlNoCompatibility();
        if(!deviceOpenGlNoCompatibility) {
            setRenderer = true;
        }
    }

    public void clearFrame() {
        renderer.clearFrame();
    }

    @Override
    public int getVisibility() {
        return deviceOpenGlNoCompatibility ? View.GONE : super.getVisibility();
    }

    public void renderFrame(byte[] frame, int width, int height) {
        renderer.reloadFrame(frame, width, height);
        if(rendererAttached)
            requestRender();
    }

    public void setGlRenderer(IGlYuvRenderer renderer) {
        if(setRenderer) {
            this.renderer = renderer;
            setRenderer(renderer);
            rendererAttached = true;
            // Set after setRenderer, as GLSurfaceView requires; from then on, frames are drawn
            // only when renderFrame calls requestRender.
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if(deviceOpenGlNoCompatibility)
            return;

        super.setVisibility(visibility);
    }
}
