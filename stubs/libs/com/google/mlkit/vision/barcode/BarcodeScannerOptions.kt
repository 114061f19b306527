// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning, a native decoder this machine lacks).
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: List<Int>) {
    class Builder {
        private var formats = listOf<Int>()
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = listOf(format) + moreFormats.toList()
            return this
        }
        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
