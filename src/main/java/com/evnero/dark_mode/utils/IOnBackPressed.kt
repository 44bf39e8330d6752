/*
 * Single-method callback contract; implementers define their own back-press behavior.
 */
package com.evnero.dark_mode.utils

interface IOnBackPressed {
    fun onBackPressed()
}
