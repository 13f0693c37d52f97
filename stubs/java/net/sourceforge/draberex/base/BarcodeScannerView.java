/* Stand-in for the barcode scanner library's scanner view: a plain frame that keeps the camera it is given (no preview is drawn here). */
package net.sourceforge.draberex.base;

import android.content.Context;
import android.widget.FrameLayout;

public class BarcodeScannerView extends FrameLayout {
    private CameraWrapper cameraWrapper;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public void setupCameraPreview(CameraWrapper cameraWrapper) {
        this.cameraWrapper = cameraWrapper;
    }
}
