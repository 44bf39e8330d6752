/*
 * Wraps a mutable list of colour assignments that together form a theme.
 */
package com.evnero.dark_mode

data class ThemeControl(val properties: MutableList<PropertyTheme>)
