// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's barcode decoding is a native library this machine lacks; this only carries the frame to the stand-in scanner.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(val mediaImage: Image, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage = InputImage(image, rotationDegrees)
    }
}
