// Stand-in for Firebase Authentication (a sign-in service, not served here): one per process, no user
// until signInAnonymously() signs one in with a fresh uid.
package com.google.firebase.auth

import com.google.firebase.FirebaseProcess
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously() {
        // Completes at once, whereas the real call returns a Task.
        currentUser = FirebaseUser(UUID.randomUUID().toString())
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseProcess.instance(FirebaseAuth::class.java) { FirebaseAuth() }
    }
}

class FirebaseUser internal constructor(val uid: String)
