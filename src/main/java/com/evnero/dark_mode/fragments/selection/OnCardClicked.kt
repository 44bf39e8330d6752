/*
 * Callback through which each live-game card reports a click.
 */
package com.evnero.dark_mode.fragments.selection

interface OnCardClicked{
    fun cardClicked()
}
