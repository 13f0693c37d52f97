/*
 * Starts a named HandlerThread in its constructor. startCamera opens a camera by id, wraps it and
 * hands it to the scanner view for preview. It runs on whichever thread calls it, and synchronized
 * makes concurrent calls run one at a time.
 */
package net.sourceforge.draberex.base;

import android.hardware.Camera;
import android.os.HandlerThread;

public class CameraHandlerThread extends HandlerThread {
    private static final String TAG = "CameraHandlerThread";
    private BarcodeScannerView mScannerView;

    public CameraHandlerThread(BarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        mScannerView = scannerView;
        start();
    }

    public synchronized void startCamera(final int cameraId) {
        Camera camera = CameraUtils.getCameraInstance(cameraId);
        CameraWrapper cameraWrapper = CameraWrapper.getWrapper(camera, cameraId);
        mScannerView.setupCameraPreview(cameraWrapper);
    }
}
