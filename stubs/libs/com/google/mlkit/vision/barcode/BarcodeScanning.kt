// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, a native decoder this machine lacks): its scanner reads a frame's code from the frame's pixels, which the camera stand-in writes as the code's text.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.nio.charset.StandardCharsets

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        override fun process(image: InputImage) = Tasks.forResult(decode(image))
    }

    /** The frame's first plane, one byte a pixel, is the code's text; an empty frame holds no code. */
    private fun decode(image: InputImage): List<Barcode> {
        val pixels = image.mediaImage.planes.firstOrNull()?.buffer ?: return emptyList()
        val bytes = ByteArray(pixels.remaining()).also { pixels.duplicate().get(it) }
        return if (bytes.isEmpty()) emptyList() else listOf(Barcode(String(bytes, StandardCharsets.UTF_8)))
    }
}
