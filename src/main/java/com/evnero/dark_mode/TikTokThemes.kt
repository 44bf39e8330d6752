package com.evnero.dark_mode

object TikTokThemes {
    /**
     * Declared var, so any caller can replace the dark theme at runtime.
     */
    var DARK: ThemeProperty

    init {
        // Colours with eight hex digits carry alpha in the last two, e.g. b3 is 179/255, about
        // 70%.
        DARK = ThemeProperty(
            title = "#ffffff",
            subTitle = "#ffffffb3", //70% alpha
            textContent = "#FFFFFF9E", //62% on white
            divider = "#FFFFFF74", //45% on white
            background = "#151515",
            secondaryBackground = "#1e1e1ee6", //90% on background
            tiktokPink = "#FE2C55FF",
            placeholderColor = "#ffffff4d", //30% on white
            textOnWhite = "#1e1e1ee6", //90% on background
            darkerBg = "#161823",
            transparent = "#00000000", //0% alpha
            fadedText = "#FFFFFF62", //40% on white
            homeIcons = "#930AA3FF", //TiktokPurple
            skeletonLoading = "#FFFFFF47", //30% on white
            empty = "",
        )
    }
}
