// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning, a native decoder this machine lacks).
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

interface BarcodeScanner : Closeable {
    fun process(image: InputImage): Task<List<Barcode>>

    /** ML Kit's scanner is Closeable (close() frees its native decoder); the stand-in holds nothing to free. */
    override fun close() {}
}
