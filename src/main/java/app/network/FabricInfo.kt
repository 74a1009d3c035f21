package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A goods item's four fabric values (0 = not given), in the order the goods detail's fabric view
 * model reads them.
 */
@Parcelize
data class FabricInfo(
    val thick: Long = 0L,
    val sheer: Long = 0L,
    val stretch: Long = 0L,
    val lining: Long = 0L,
) : Parcelable {
    /** Whether any of the four values is given. */
    fun hasFabricInfo(): Boolean = thick != 0L || sheer != 0L || stretch != 0L || lining != 0L
}
