// Stand-in for com.google.android.cameraview (not served by any registry): a FrameLayout whose
// SurfaceView child shows the preview of the back camera between start() and stop(), using
// android.hardware.Camera; only the members this app calls.
package com.google.android.cameraview;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";

    private final SurfaceView preview;
    private Camera camera;
    private boolean surfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the back camera; the preview starts as soon as the surface exists. */
    public void start() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "Cannot open the camera", e);
            return;
        }
        if (camera == null) {
            Log.e(TAG, "No back-facing camera");
            return;
        }
        boolean portrait = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        // Only portrait gives 90 and anything else gives 0; the library also weighs the sensor's
        // mounting angle and the display's rotation.
        camera.setDisplayOrientation(portrait ? 90 : 0);
        if (surfaceReady) {
            startPreview(preview.getHolder());
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    /**
     * Empty: no preview size is picked, unlike the library, which matches one to the view's aspect
     * ratio.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "Cannot show the camera preview", e);
        }
    }
}
