/*
 * Shows live-game entries in a RecyclerView, each card bound to a name and a remotely loaded
 * image. The adapter holds the current array and swaps it whole through updateLiveGameItems, which
 * redraws every row. onBindViewHolder hands each entry and the shared click callback to
 * LevelViewHolder.bind. Every card fires the same callback without saying which item was tapped.
 */
package com.evnero.dark_mode.fragments.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evnero.dark_mode.R
import com.evnero.dark_mode.databinding.ItemLiveGameBinding
import com.evnero.dark_mode.utils.remote_config.models.LiveGameItem

class LiveGameAdapter(
    private val context: Context,
    private val onCardClicked: OnCardClicked
) : RecyclerView.Adapter<LiveGameAdapter.LevelViewHolder>() {

    var liveGameItems = arrayOf<LiveGameItem>()
    /**
     * Replaces the array reference and redraws all rows; an empty array clears the list.
     */
    fun updateLiveGameItems(gameItems: Array<LiveGameItem>){
        liveGameItems = gameItems
        notifyDataSetChanged()
    }

    // --------------------------------------------------------------------------------------
    //              RecyclerView.Adapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        // The adapter's context, not the parent's, is kept for Glide image loading.
        return LevelViewHolder.from(parent, context) 
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        // Position runs from 0 to getItemCount() minus 1, so this index stays inside the current
        // array.
        val item = liveGameItems[position] 
        holder.bind(item, onCardClicked)
    }

    // ------------------------------------------------------------------------------------------
    //                  LevelViewHolder

    class LevelViewHolder private constructor(
        val binding: ItemLiveGameBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root){
        
        /**
         * Runs again whenever a holder is recycled, so the name, image and click listener are
         * overwritten each time.
         */
        fun bind(liveGameItem: LiveGameItem, onCardClicked: OnCardClicked){
            // -----------------------------------------------------------
            //      Binding data

            binding.gameName = liveGameItem.name
            // Shows the loading drawable until the image arrives, then center-crops it into
            // gameIcon.
            Glide.with(context)
                .load(liveGameItem.imgUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_img_loading)
                .into(binding.gameIcon)

            // -----------------------------------------------------------
            //      Click Events

            binding.gameCard.setOnClickListener { onCardClicked.cardClicked() }
        }

        companion object {
            fun from(parent: ViewGroup, context: Context): LevelViewHolder {
                // Passes false for attachToRoot because RecyclerView attaches the row view itself.
                val binding = ItemLiveGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LevelViewHolder(binding, context)
            }
        }
    }

    override fun getItemCount(): Int {
        return liveGameItems.size
    }

}
