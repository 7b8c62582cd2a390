/*
 * Resumes a QRScanner's camera preview and, if a scan was requested, marks scanning as active.
 * When a callback is given, it then reports the scanner status to it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import org.apache.cordova.CallbackContext;

public class QRScannerResumeTask implements Runnable {
    public final QRScanner scanner;
    public final CallbackContext callback;

    public QRScannerResumeTask(QRScanner scanner, CallbackContext callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Without a preview, none of the flags change, but the status is still reported.
        if (scanner.cameraPreview != null) {
            scanner.cameraPreview.resume();
            scanner.previewing = true;
            if (scanner.scanRequested) {
                scanner.scanning = true;
            }
        }
        // A null callback skips reporting.
        if (callback != null) {
            scanner.reportStatus(callback);
        }
    }
}
