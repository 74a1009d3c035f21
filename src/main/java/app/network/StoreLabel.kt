package app.network

import net.dravonix.ssmarket.R

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreLabel(val storeId: Long, val label: String) : Parcelable {
    /** The floor's id, for the building sheet's floor labels. */
    val floorNo: Long get() = storeId

    companion object {
        /** A floor label: the floor's id and name. */
        operator fun invoke(value: Long, name: String): StoreLabel = StoreLabel(storeId = value, label = name)

        /** The "all floors" label (the default label). */
        fun all(): StoreLabel = createDefault()

        /** The placeholder label of no floor. */
        fun empty(): StoreLabel = StoreLabel(-1, "")

        /**
         * Label without a store id, using the default text.
         */
        fun createDefault(): StoreLabel = StoreLabel(0, AppUtils.getString(R.string.loc_text_2436))
    }
}
