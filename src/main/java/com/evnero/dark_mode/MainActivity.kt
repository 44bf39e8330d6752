/*
 * Forces dark mode and inflates the data-bound layout on creation. Each time the activity starts,
 * it runs the injected remote-config check, signs in anonymously if Firebase has no current user,
 * and then adds one to a launch counter kept per app version in Realtime Database. The counter is
 * read once and then written back from the listener.
 */
package com.evnero.dark_mode

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.evnero.dark_mode.databinding.ActivityMainBinding
import com.evnero.dark_mode.utils.remote_config.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var remoteConfig: RemoteConfig
    private lateinit var mAuth: FirebaseAuth

    private val versionCode = BuildConfig.VERSION_CODE

    override  fun onCreate(savedInstanceState: Bundle?)
    {
        // Set before super.onCreate so the night mode is in force when the activity is first
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
    override fun onStart() {
        super.onStart()
        remoteConfig.check()
        mAuth = FirebaseAuth.getInstance()
        // Anonymous sign-in happens only when no Firebase user is already signed in.
        if (mAuth.currentUser == null)
        {
            mAuth.signInAnonymously()
        }
        updateLaunchesCount()
    }
    private fun updateLaunchesCount() {
        // The node path includes the build's version code, so each release keeps its own counter;
        // for example, version code 12 maps to Launches/Version12.
        val mLaunchesRef = FirebaseDatabase.getInstance().reference.child("Launches").child("Version${versionCode}")
        mLaunchesRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node counts as 0, so the first launch writes 1; a stored 4 becomes 5.
                var noOfLaunches = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
                mLaunchesRef.setValue(++noOfLaunches)
            }
            // Read failures are dropped, so the counter is left unchanged.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }


}
