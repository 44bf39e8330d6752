// Part of the stand-ins for Firebase (not served by any registry here). Firebase keeps one instance of
// each service per app process; this holds them for the running Application, so that a new process
// (a new Application object) starts with fresh state, and gives the services the app's context.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

internal object FirebaseProcess {
    private var application: Context? = null
    private val instances = HashMap<Class<*>, Any>()

    val context: Context
        get() = ActivityThread.currentApplication()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> instance(type: Class<T>, create: () -> T): T {
        if (application !== context) {
            application = context
            instances.clear()
        }
        return instances.getOrPut(type, create) as T
    }
}
