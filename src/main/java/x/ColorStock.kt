package x

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The stock of a goods by colour, as the upload preview's goods carries it: each colour's count
 * (empty while the upload form holds no stock input).
 */
@Parcelize
data class ColorStock(val counts: Map<String, Int> = emptyMap()) : Parcelable
