/*
 * Parcelable pair of a color name and its count that can be stored in a Bundle.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorCount(
    val name: String,
    val count: Int
) : Parcelable
