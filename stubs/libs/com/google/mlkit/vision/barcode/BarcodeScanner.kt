// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning, a native decoder this machine lacks).
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
}
