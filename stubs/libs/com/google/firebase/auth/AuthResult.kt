// Stand-in for Firebase Auth's AuthResult (firebase-auth is not served here); the stand-in never produces one.
package com.google.firebase.auth

interface AuthResult
