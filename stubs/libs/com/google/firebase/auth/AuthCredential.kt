// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here).
package com.google.firebase.auth

open class AuthCredential(val provider: String)
