/* Stand-in for the barcode scanner library's camera helper: opens a camera of the device. */
package net.sourceforge.draberex.base;

import android.hardware.Camera;

public class CameraUtils {
    /** The opened camera, or null when it can't be opened (none, or in use). */
    public static Camera getCameraInstance(int cameraId) {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
