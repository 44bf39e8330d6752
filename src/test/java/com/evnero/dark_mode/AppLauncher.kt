package com.evnero.dark_mode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not one of the tests: Robolectric, the Android host here, starts the app as Android does
 * (the manifest's DarkModeApp, then MainActivity), lets the main looper run, and the user leaves the
 * app and comes back once, as a second start. Prints the texts on screen and writes target/screen.png.
 * Run: mvn test -Dtest=AppLauncher -DremoteConfig.published=stubs/published-config.json
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        // This is not launch(): the published config comes from -DremoteConfig.published on the
        // command line.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.startAgain()

        val screen = controller.get().window.decorView
        printTexts(screen)
        // This needs the laid-out size that setup() gives; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Writes into target, which must already exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/screen.png")
    }

    private fun printTexts(view: View) {
        // Skips invisible and gone subtrees, so only texts a user could see are printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
