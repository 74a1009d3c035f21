/*
 * Parcelable enum of the two membership popup event kinds, ZZIM and CART_ADD.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MembershipPopupEventType : Parcelable {
    ZZIM,
    CART_ADD;
}
