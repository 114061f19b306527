/*
 * Adds auth and app-identity headers to every request sent through the shared client, and on a 401
 * response resets the stored session and opens login before returning the response.
 */
package app.lanvalor.com.com.di

import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.SessionManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ServiceInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val token: String? = BaseApplication.context?.let { SessionManager.getToken(it) }
        val deviceID = BaseApplication.context?.let { SessionManager.getDeviceID(it) }
        // An absent or empty token still sends an Authorization header, with an empty value rather
        // than "Bearer ".
        val finaltoken = if (token.isNullOrEmpty()) "" else "Bearer $token"
        val response = chain.proceed(
            request.newBuilder()
                .addHeader("Authorization", finaltoken)
                .addHeader("x-app-platform", "android")
                .addHeader("x-app-version", "4.1.24")
                .addHeader("x-device-id", "$deviceID")
                .build()
        )

        // Unauthorized: the session is reset and the user sent back to login
        if (response.code == 401) {
            // The reset runs before the 401 response is returned, so callers still receive the
            // failure.
            BaseApplication.context?.let {
                clearStorageAndCache(it)
            }
        }
        return response
    }
}
