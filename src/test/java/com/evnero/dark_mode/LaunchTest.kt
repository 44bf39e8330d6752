package com.evnero.dark_mode

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.evnero.dark_mode.utils.remote_config.RemoteConfigImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsTheSelectionScreenInNightModeWithTheInjectedConfig() {
        val app = launch()
        val activity = app.get()

        assertTrue(RuntimeEnvironment.getApplication() is DarkModeApp)
        assertTrue(activity.remoteConfig is RemoteConfigImpl)
        // A second activity gets the same RemoteConfig object, so the instance is shared across
        // activities instead of being made for each one.
        val another = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity.remoteConfig, another.remoteConfig)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(R.id.selectionFragment, app.navController.currentDestination?.id)
        assertTrue(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun everyStartSignsInCountsTheLaunchAndAppliesTheConfigDefaults() {
        val app = launch()

        val user = FirebaseAuth.getInstance().currentUser
        assertNotNull(user)
        assertEquals(1L, stored("Launches/Version2"))
        assertTrue(FirebaseRemoteConfig.getInstance().getString("live_gaming_items").contains("\"enabled\":false"))

        // published within the minimum fetch interval (3600 s): the next start is served from the cache
        System.setProperty("remoteConfig.published", "does-not-exist.json")
        // A fetch would throw on the missing file, so the unchanged defaults show that the second
        // start used the cache. The counter goes from 1 to 2, and the signed-in user object stays
        // the same.
        app.startAgain()
        assertEquals(2L, stored("Launches/Version2"))
        assertSame(user, FirebaseAuth.getInstance().currentUser)
        assertTrue(FirebaseRemoteConfig.getInstance().getString("live_gaming_items").contains("\"enabled\":false"))
    }

    @Test
    @Config(qualifiers = "notnight")
    fun aDeviceInLightModeCountsItsFirstLaunchOnce() {
        // Starts from follow-system on a device configured as light. The night bit still ends up
        // set, and the counter reads 1, not 2, for this single start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val activity = launch().get()

        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(1L, stored("Launches/Version2"))
    }
}
