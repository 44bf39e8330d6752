/*
 * Parcelable model of the live-gaming remote setting. Gson maps the keys enabled, items, mainDesc,
 * mainTitle and webUrl, and items holds LiveGameItem entries.
 */
package com.evnero.dark_mode.utils.remote_config.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveGamingItems(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("items")
    val items: List<LiveGameItem>,
    @SerializedName("mainDesc")
    val mainDesc: String,
    @SerializedName("mainTitle")
    val mainTitle: String,
    @SerializedName("webUrl")
    val webUrl: String
) : Parcelable
