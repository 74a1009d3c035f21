package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The goods upload's completeness score, one value a field (0 = not filled): the points each filled
 * input earns, or, as DomeScoreFactory's weights, the points each input can earn. Written from its
 * callers: DomeUploadInputPerfectionFragment builds it field by field in this order and copies it by
 * name, DomeUploadInputPerfectionViewModel keeps it in saved state and adds it up.
 */
@Parcelize
data class DomeScore(
    val category: Int = 0,
    val goodsImage: Int = 0,
    val pattern: Int = 0,
    val price: Int = 0,
    val color: Int = 0,
    val colorImage: Int = 0,
    val size: Int = 0,
    val detailSize: Int = 0,
    val mixture: Int = 0,
    val thick: Int = 0,
    val sheer: Int = 0,
    val stretch: Int = 0,
    val lining: Int = 0,
    val washInfo: Int = 0,
    val style: Int = 0,
    val description: Int = 0,
) : Parcelable {
    /** The sum of the sixteen fields. */
    fun sum(): Int = category + goodsImage + pattern + price + color + colorImage + size + detailSize +
        mixture + thick + sheer + stretch + lining + washInfo + style + description
}
