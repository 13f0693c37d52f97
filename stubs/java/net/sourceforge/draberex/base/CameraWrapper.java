/* Stand-in for the barcode scanner library's camera wrapper: an opened camera with its id. */
package net.sourceforge.draberex.base;

import android.hardware.Camera;

public class CameraWrapper {
    public final Camera mCamera;
    public final int mCameraId;

    private CameraWrapper(Camera camera, int cameraId) {
        mCamera = camera;
        mCameraId = cameraId;
    }

    /** Null when no camera could be opened. */
    public static CameraWrapper getWrapper(Camera camera, int cameraId) {
        return camera == null ? null : new CameraWrapper(camera, cameraId);
    }
}
