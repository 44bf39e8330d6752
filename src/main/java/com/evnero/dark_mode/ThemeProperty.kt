/*
 * Holds a theme's colour for each named UI role as a string, such as the hex codes with alpha used
 * in TikTokThemes. Every field is required.
 */
package com.evnero.dark_mode

data class ThemeProperty(
    val title: String,
    val subTitle: String,
    val textContent: String,
    val divider: String,
    val background: String,
    val secondaryBackground: String,
    val tiktokPink: String,
    val placeholderColor: String,
    val textOnWhite: String,
    val darkerBg: String,
    val transparent: String,
    val fadedText: String,
    val homeIcons: String,
    val skeletonLoading: String,
    val empty: String
)
