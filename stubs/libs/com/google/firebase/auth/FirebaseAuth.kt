// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves: it signs nobody in.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** There is no Firebase Auth backend in this build: every sign-in task fails and yields no user. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(Exception("Firebase sign-in (${credential.provider}) is not available in this build"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
