// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning-common): a decoded code, typed as ML Kit types it (URL or text).
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {
    class ContactInfo
    class UrlBookmark(val title: String?, val url: String?)

    val valueType: Int
        get() = if (rawValue != null && Regex("^https?://.*", RegexOption.IGNORE_CASE).matches(rawValue)) TYPE_URL else TYPE_TEXT

    /** A QR code from a machine holds a link or text, never a contact card. */
    val contactInfo: ContactInfo? get() = null

    val url: UrlBookmark? get() = if (valueType == TYPE_URL) UrlBookmark(null, rawValue) else null

    companion object {
        const val FORMAT_ALL_FORMATS = 0xFFFF
        const val TYPE_CONTACT_INFO = 1
        const val TYPE_TEXT = 7
        const val TYPE_URL = 8
    }
}
