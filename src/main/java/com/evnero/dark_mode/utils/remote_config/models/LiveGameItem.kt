/*
 * Parcelable model of one live-game entry; Gson maps the JSON keys id, imgUrl and name onto these
 * fields.
 */
package com.evnero.dark_mode.utils.remote_config.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveGameItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("name")
    val name: String
) : Parcelable
