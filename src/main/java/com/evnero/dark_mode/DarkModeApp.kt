/*
 * Application class that Hilt uses to set up app-wide dependency injection.
 */
package com.evnero.dark_mode

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class DarkModeApp : Hilt_DarkModeApp()
