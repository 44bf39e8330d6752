/*
 * Assigns one named colour value to a property on several listed elements.
 */
package com.evnero.dark_mode

data class PropertyTheme(
    val colorName: String,
    val elementNames: List<String>,
    val propertyName: String,
    val colorValue: String,
    val additionalProperty: String = ""
)
