import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Computes the 11-character app hash that an SMS Retriever message must end with: SHA-256 of
 * "<package name> <signature>", first 9 bytes, Base64 without padding or wrapping, first 11 chars.
 */
class AppSignatureHelper(private val context: Context) {

    /** The hash for every signature of this package; empty if the package cannot be read. */
    val appSignatures: List<String>
        get() {
            val packageName = context.packageName
            return try {
                @Suppress("DEPRECATION")
                val signatures = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                signatures.orEmpty().mapNotNull { hash(packageName, it.toCharsString()) }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Unable to find package to obtain hash.", e)
                emptyList()
            }
        }

    private fun hash(packageName: String, signature: String): String? {
        val appInfo = "$packageName $signature"
        return try {
            val digest = MessageDigest.getInstance(HASH_TYPE)
            digest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            val hashSignature = digest.digest().copyOfRange(0, NUM_HASHED_BYTES)
            Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e)
            null
        }
    }

    companion object {
        private const val TAG = "AppSignatureHelper"
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
