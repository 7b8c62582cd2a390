/*
 * reloadFrame and clearFrame copy or drop a frame under frameLock and mark it changed.
 * onSurfaceCreated builds the shader program and three textures, and onSurfaceChanged sets the
 * viewport. onDrawFrame re-uploads the planes only when the frame changed, then draws one quad
 * covering the viewport. When no frame is held, the view is simply cleared to black.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLES20;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws I420 frames (Y plane, then U, then V) with OpenGL ES 2: the three planes are uploaded as
 * luminance textures and a fragment shader turns them into RGB on a full-view quad. reloadFrame may
 * be called from any thread; the GL thread draws the last frame given.
 */
public class GlYuvRenderer implements IGlYuvRenderer {

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";

    /**
     * Y is scaled and offset, and U and V are moved to centre on zero before a fixed weighted mix
     * gives red, green and blue; alpha is always 1.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D yTex;\n"
            + "uniform sampler2D uTex;\n"
            + "uniform sampler2D vTex;\n"
            + "void main() {\n"
            + "  float y = texture2D(yTex, vTexCoord).r * 1.1643 - 0.0728;\n"
            + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
            + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.5958 * v, y - 0.39173 * u - 0.8129 * v, y + 2.017 * u, 1.0);\n"
            + "}\n";

    /**
     * Four vertices of x, y, s, t forming a full-viewport triangle strip; t is 1 at the bottom
     * edge, so the frame's first row lands at the top.
     */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f};

    @Inject
    public IVccStatisticsAggregator vccStatisticsAggregator;

    private final Context context;
    private final Object frameLock = new Object();
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;
    private boolean frameChanged;

    private final FloatBuffer quad;
    private final int[] textures = new int[3];
    private int program;
    private int viewWidth;
    private int viewHeight;

    @Inject
    public GlYuvRenderer(Context context) {
        this.context = context;
        // GL reads vertex data from a direct buffer in native byte order, at 4 bytes per float.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    @Override
    public void reloadFrame(byte[] frame, int width, int height) {
        synchronized (frameLock) {
            // I420 has a full-size Y plane and quarter-size U and V planes: 640x480 gives 307200 +
            // 76800 + 76800 = 460800 bytes.
            int size = width * height * 3 / 2;
            // The buffer is kept across frames and replaced only when the size changes.
            if (this.frame == null || this.frame.length != size) {
                this.frame = new byte[size];
            }
            // Copying under the lock lets the caller reuse its array at once and keeps the GL
            // thread from reading a half-written frame.
            System.arraycopy(frame, 0, this.frame, 0, Math.min(size, frame.length));
            frameWidth = width;
            frameHeight = height;
            frameChanged = true;
        }
    }

    @Override
    public void clearFrame() {
        synchronized (frameLock) {
            frame = null;
            frameWidth = 0;
            frameHeight = 0;
            frameChanged = true;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = createProgram();
        // Textures and program belong to the current GL context, so they are made again whenever
        // the surface is created.
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // OpenGL ES 2 needs clamping for textures whose sides are not powers of two, such as
            // 640x480 planes.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clearing first leaves the view black when there is no frame to draw.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (frameLock) {
            if (frame == null || frameWidth == 0 || frameHeight == 0) {
                return;
            }
            // Planes are uploaded only after reloadFrame or clearFrame, inside the lock so the
            // array cannot change midway; for 640x480, U starts at byte 307200 and V at 384000.
            if (frameChanged) {
                int ySize = frameWidth * frameHeight;
                int uvSize = ySize / 4;
                upload(textures[0], ByteBuffer.wrap(frame, 0, ySize), frameWidth, frameHeight);
                // slice makes the plane start at position 0, which is where glTexImage2D reads
                // from.
                upload(textures[1], ByteBuffer.wrap(frame, ySize, uvSize).slice(), frameWidth / 2, frameHeight / 2);
                upload(textures[2], ByteBuffer.wrap(frame, ySize + uvSize, uvSize).slice(), frameWidth / 2, frameHeight / 2);
                frameChanged = false;
            }
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // Each vertex is 16 bytes: position from float 0 and texture coordinates from float 2 of
        // the same buffer.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        String[] samplers = {"yTex", "uTex", "vTex"};
        for (int i = 0; i < 3; i++) {
            // Texture unit i holds plane i, and its sampler is told to read unit i.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, samplers[i]), i);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static void upload(int texture, ByteBuffer plane, int width, int height) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Rows are tightly packed; with the default 4-byte alignment, a 318-wide frame's 159-byte
        // chroma rows would be read askew.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
    }

    private static int createProgram() {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A link failure is only logged; the program handle is returned and used as is.
        if (status[0] != GLES20.GL_TRUE) {
            Timber.e("YUV program not linked: %s", GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Timber.e("YUV shader not compiled: %s", GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
