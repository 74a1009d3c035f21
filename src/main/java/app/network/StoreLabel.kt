package app.network

import net.dravonix.ssmarket.R

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreLabel(val storeId: Long, val label: String) : Parcelable {
    companion object {

        /**
         * Label without a store id, using the default text.
         */
        fun createDefault(): StoreLabel = StoreLabel(0, AppUtils.getString(R.string.loc_text_2436))
    }
}
