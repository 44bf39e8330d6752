package com.evnero.dark_mode

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** A live-gaming card as the remote config server would publish it: three games, out of id order. */
const val LIVE_GAMING = """{"live_gaming_items": {"enabled": true, "mainTitle": "Live gaming",
    "mainDesc": "Play along", "webUrl": "https://advertiser.example/live", "items": [
    {"id": 3, "name": "Racing", "imgUrl": "https://advertiser.example/3.png"},
    {"id": 1, "name": "Chess", "imgUrl": "https://advertiser.example/1.png"},
    {"id": 2, "name": "Puzzle", "imgUrl": "https://advertiser.example/2.png"}]}}"""

/** Starts the app as Android does, with what the remote config server publishes (nothing when null). */
fun launch(published: String? = null): ActivityController<MainActivity> {
    // System properties outlive a test, so a file named by an earlier test must be cleared.
    if (published == null) {
        System.clearProperty("remoteConfig.published")
    } else {
        val file = File.createTempFile("published", ".json").apply { deleteOnExit() }
        file.writeText(published)
        System.setProperty("remoteConfig.published", file.path)
    }
    // Idling lets posted work finish, such as remote config activation, the ad load and database
    // answers.
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

/** The user leaves the app and comes back to it: a second start. */
fun ActivityController<MainActivity>.startAgain(): ActivityController<MainActivity> =
    apply { pause().stop().restart().resume(); idle() }

/**
 * Runs every task due on the paused main looper without advancing the clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

private val ActivityController<MainActivity>.navHost: NavHostFragment
    get() = get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

val ActivityController<MainActivity>.navController: NavController
    get() = navHost.navController

/**
 * The primary navigation fragment is the destination on screen; a wrong T fails only where the
 * result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ActivityController<MainActivity>.screen(): T = navHost.childFragmentManager.primaryNavigationFragment as T

/** What the database replacement holds under path. */
fun stored(path: String): Any? {
    var value: Any? = null
    FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            value = snapshot.value
        }

        override fun onCancelled(error: DatabaseError) {}
    })
    // The answer is posted to the main looper, so without idling, value would still be null. Null
    // also means nothing is stored.
    idle()
    return value
}
