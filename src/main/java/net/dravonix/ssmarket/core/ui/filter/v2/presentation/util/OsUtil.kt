/*
 * Returns true only when the device runs Android R (API 30) or newer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.util

import android.os.Build

fun isKeyboardSizeDetectable(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
