package com.evnero.dark_mode

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnero.dark_mode.fragments.selection.SelectionFragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    private fun ActivityController<MainActivity>.view(id: Int): View = get().findViewById<View>(id)!!

    /**
     * Robolectric hands out started intents oldest first and removes each one as it is taken, so
     * consecutive calls give consecutive launches.
     */
    private fun ActivityController<MainActivity>.opened(): Intent = shadowOf(get()).nextStartedActivity

    @Test
    fun publishedCardShowsItsTextsAndTheGamesOrderedById() {
        val app = launch(LIVE_GAMING).startAgain()

        val title = app.view(R.id.liveGamingText) as TextView
        assertEquals(View.VISIBLE, (title.parent as View).visibility)
        assertEquals("Live gaming", title.text.toString())
        assertEquals("Play along", (app.view(R.id.liveGamingSubText) as TextView).text.toString())
        val games = app.view(R.id.liveGameRecyclerView) as RecyclerView
        // Rows are read in screen order: the published ids 3, 1, 2 (Racing, Chess, Puzzle) show as
        // Chess, Puzzle, Racing.
        val names = (0 until games.childCount).map { games.getChildAt(it).findViewById<TextView>(R.id.gameTitle)!!.text.toString() }
        assertEquals(listOf("Chess", "Puzzle", "Racing"), names)
    }

    @Test
    fun cardIsGoneWhenDisabledOrWhenNothingIsThereYet() {
        // With nothing published the defaults apply, and their card has enabled false, so the card
        // stays gone after a second start as well.
        val app = launch()
        val section = app.view(R.id.liveGamingText).parent as View
        assertEquals(View.GONE, section.visibility)

        app.startAgain()
        assertEquals(View.GONE, section.visibility)
    }

    @Test
    fun remoteObjectReadsEveryField() {
        val items = launch(LIVE_GAMING).get().remoteConfig.liveGamingItems

        assertEquals(true, items.enabled)
        assertEquals("Live gaming", items.mainTitle)
        assertEquals("Play along", items.mainDesc)
        assertEquals("https://advertiser.example/live", items.webUrl)
        // The parsed list keeps the published order, so its first item is Racing, id 3.
        val racing = items.items.first()
        assertEquals(listOf(3, "Racing", "https://advertiser.example/3.png"), listOf(racing.id, racing.name, racing.imgUrl))
    }

    @Test
    fun advertiserButtonAndGameCardsOpenTheWebAddressAndCountTheVisits() {
        val app = launch(LIVE_GAMING).startAgain()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid

        app.view(R.id.advertiserButton).performClick()
        val intent = app.opened()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://advertiser.example/live", intent.dataString)
        idle()
        assertEquals(1L, stored("WebRedirection/Version2"))
        assertEquals(1L, stored("WebUniqueRedirection/$uid"))

        (app.view(R.id.liveGameRecyclerView) as RecyclerView).getChildAt(2).performClick()
        // Index 2 is Racing after sorting. Game cards open the card's shared webUrl, and each
        // click adds one to both counters, the per-uid one included.
        assertEquals("https://advertiser.example/live", app.opened().dataString)
        idle()
        assertEquals(2L, stored("WebRedirection/Version2"))
        assertEquals(2L, stored("WebUniqueRedirection/$uid"))
    }

    @Test
    fun emptyPublishedCardFallsBackToTheDefaultAddress() {
        // The active value is an empty string, which Gson parses to null, so the button falls back
        // to its default address.
        val app = launch("""{"live_gaming_items": ""}""").startAgain()

        app.view(R.id.advertiserButton).performClick()
        assertEquals("https://advertiser.example/", app.opened().dataString)
    }

    @Test
    fun termsTextOpensTheTermsPage() {
        val app = launch()

        app.view(R.id.desc).performClick()
        val intent = app.opened()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://app-terms.example/terms_and_conditions.html", intent.dataString)
    }

    @Test
    fun startShowsTheLoadedAdThenGoesHomeWhenItIsDismissed() {
        val app = launch()
        val selection = app.screen<SelectionFragment>()
        assertNotNull(selection.rewardedInterstitialAd)

        app.view(R.id.startButton).performClick()
        assertNull(selection.rewardedInterstitialAd)
        idle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun startGoesHomeAtOnceWithoutALoadedAd() {
        val app = launch()
        // Clearing the field takes the path where no ad has loaded.
        app.screen<SelectionFragment>().rewardedInterstitialAd = null

        app.view(R.id.startButton).performClick()
        idle()
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }
}
