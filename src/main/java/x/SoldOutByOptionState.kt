package x

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sold-out-by-option screen's state, kept in saved state (DomeGoodDetailSoldOutByOptionViewModel):
 * the goods' options, the ones picked to go sold out and the ones picked to come back in stock, and
 * whether a change is being sent.
 */
@Parcelize
data class SoldOutByOptionState(
    val isSubmitting: Boolean,
    val wgIdx: Long,
    val options: List<SoldOutOption>,
    val soldOutOptions: List<SoldOutOption>,
    val restockOptions: List<SoldOutOption>,
) : Parcelable
