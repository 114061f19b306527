// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served here).
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com")
}
