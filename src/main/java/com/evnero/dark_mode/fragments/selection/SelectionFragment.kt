/*
 * Shows a horizontal list of cards built from the view model's live gaming data, opens an external
 * page, and puts a rewarded interstitial ad in front of navigation to the next screen. The ad
 * loads once the Mobile Ads SDK finishes initializing after the view is created. The start button
 * either shows the loaded ad, whose dismiss or failed-to-show callback then navigates, or
 * navigates at once when no ad is held. Each visit to the external page, from the button or a
 * card, also increments two Realtime Database counters: one keyed by build version code and one
 * keyed by the signed-in user's id.
 */
package com.evnero.dark_mode.fragments.selection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.evnero.dark_mode.BuildConfig
import com.evnero.dark_mode.R
import com.evnero.dark_mode.databinding.FragmentSelectionBinding
import com.evnero.dark_mode.viewmodels.SelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SelectionFragment : Hilt_SelectionFragment() {
    private lateinit var binding: FragmentSelectionBinding
    private val selectionViewModel by viewModels<SelectionViewModel>()
    private lateinit var liveGameAdapter: LiveGameAdapter
    /**
     * Shared by the start button and the load callbacks; null means no ad is ready, so a tap
     * navigates straight away.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private lateinit var mAuth: FirebaseAuth
    /**
     * Forms the counter key in updateRedirectionCount, e.g. a version code of 12 writes under
     * "Version12".
     */
    private val versionCode = BuildConfig.VERSION_CODE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setUpLiveGamingCard, which sets the layout manager and
        // adapter on binding.liveGameRecyclerView.
        binding = FragmentSelectionBinding.inflate(inflater, container, false)
        setUpLiveGamingCard()
        mAuth = FirebaseAuth.getInstance()
        binding.startButton.setOnClickListener {
            // Show the ad first if one is loaded; its callback navigates afterwards
            if (rewardedInterstitialAd != null) {
                // The reward listener does nothing; navigation after the ad comes from the
                // fullScreenContentCallback set in loadAd.
                rewardedInterstitialAd?.show(requireActivity(), OnUserEarnedRewardListener {
                })
            } else {
                navigateToTikTokPage()
            }
        }
        binding.desc.setOnClickListener {
            startActivity(
                Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://app-terms.example/terms_and_conditions.html")
            ))
        }
        binding.advertiserButton.setOnClickListener {
            visitAdvertiser()
        }
        return binding.root
    }

    private fun visitAdvertiser() {
        // Uses the default address when the view model returns no live gaming data.
        val url = selectionViewModel.getLiveGamingItems()?.webUrl ?: "https://advertiser.example/"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // The counters are updated after the browser intent is started, from the same method for
        // button and card clicks.
        updateRedirectionCount()
        updateUniqueRedirectionCount()
    }

    private fun setUpLiveGamingCard() {
        // Card clicks take the same path as the advertiser button, so both count as redirections.
        liveGameAdapter = LiveGameAdapter(requireContext(), object: OnCardClicked{
            override fun cardClicked() {
                visitAdvertiser()
            }
        })
        binding.liveGameRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.liveGameRecyclerView.adapter = liveGameAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareAd()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment refreshes the cards; if the view model
        // returns null, the list keeps its earlier contents.
        selectionViewModel.getLiveGamingItems()?.let { data ->
            binding.liveGameData = data
            // Orders cards by ascending id, e.g. ids 3, 1, 2 are shown as 1, 2, 3.
            val items = data.items.sortedBy { it.id }.toTypedArray()
            liveGameAdapter.updateLiveGameItems(
                gameItems = items
            )
        }
    }

    private fun prepareAd() {
        // The ad is requested only inside the initialization completion callback.
        MobileAds.initialize(requireContext()) {
            loadAd()
        };
    }

    internal fun navigateToTikTokPage() {
        findNavController().navigate(R.id.action_selectionFragment_to_homeFragment)
    }

    fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from a string resource.
        RewardedInterstitialAd.load(requireActivity(),getString(R.string.rewarded_interstial), adRequest, object :
            RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // With the field null, the start button skips the ad and navigates directly.
                rewardedInterstitialAd = null
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                rewardedInterstitialAd = ad
                rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        rewardedInterstitialAd = null
                        navigateToTikTokPage()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        rewardedInterstitialAd = null
                        navigateToTikTokPage()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Makes the host activity's action bar visible each time the fragment resumes.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar;
        actionBar!!.show();
    }

    private fun updateRedirectionCount() {
        // Reads the current value once and writes it back plus one; a missing node counts as 0, so
        // the first visit stores 1.
        val query = FirebaseDatabase.getInstance().reference.child("WebRedirection").child("Version$versionCode")

        query.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                var sum = 0L
                if(dataSnapshot.exists()) {
                    sum = dataSnapshot.value as Long
                }
                sum++
                query.setValue(sum)
            }

            // A cancelled read leaves the counter unchanged.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    private fun updateUniqueRedirectionCount() {
        // Only signed-in users are counted, one node per user id, each holding that user's visit
        // total.
        if(mAuth.currentUser!=null){
            val query = FirebaseDatabase.getInstance().reference.child("WebUniqueRedirection")

            val newQuery = query.child(mAuth.currentUser?.uid ?: "_")

            newQuery.addListenerForSingleValueEvent(object : ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    var sum = 0L
                    if(dataSnapshot.exists()) {
                        sum = dataSnapshot.value as Long
                    }
                    sum++
                    newQuery.setValue(sum)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
        }
    }
}
