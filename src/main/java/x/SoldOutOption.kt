package x

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a goods on the seller's sold-out-by-option screen (the opener hands the list over as
 * KEY_OPTIONS): options of one group share [optionId] and differ by [optionName]; [isChecked] when it
 * is sold out now. DomeGoodDetailSoldOutByOptionViewModel selects by id and name and sends code, name
 * and sold-out state.
 */
@Parcelize
data class SoldOutOption(
    val optionId: Long,
    val optionName: String,
    val optionCode: String,
    val isChecked: Boolean,
) : Parcelable
