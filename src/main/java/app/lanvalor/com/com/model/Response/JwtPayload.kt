/*
 * Holds JWT payload claims; with no annotations, fields bind by their Kotlin names.
 */
package app.lanvalor.com.com.model.Response

data class JwtPayload(
    val jti: String,
    val sub: String,
    val iat: Long,
    val role: String,
    val permissions: List<String>
)
