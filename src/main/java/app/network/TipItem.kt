/*
 * Holds one tip's drawable resource ID, title, description and tag as immutable values.
 */
package app.network

import androidx.annotation.DrawableRes

data class TipItem(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String,
    val tag: String
)
