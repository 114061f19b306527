// Stand-in for budiyev code-scanner's CodeScanner (com.budiyev.android:code-scanner, not served here): this machine has no camera, so nothing is ever decoded.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeScanner {
    private DecodeCallback decodeCallback;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    /** Kept for a decoded code; without a camera it is never called. */
    public void setDecodeCallback(@Nullable DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** No camera: there is no preview to start. */
    public void startPreview() {
    }

    /** No camera: nothing is held. */
    public void releaseResources() {
    }
}
