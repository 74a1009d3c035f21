package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The top of the seller's store-home preview (KEY_PREVIEW_TOP_MODEL): what DomePreviewHomeActivity.start gathers
 * (store code, like-count text, profile image, nickname, the chosen figures, the exposed goods, the keyword line,
 * the notice, the wholesale ranks) and DomePreviewTopViewHolder draws. Written from those two callers.
 */
@Parcelize
data class DomePreviewTopItem(
    val storeCode: String = "",
    val likeCountText: String = "",
    val profileUrl: String = "",
    val nickname: String = "",
    val stats: List<Stat> = emptyList(),
    val exposureItems: List<StoreItem2> = emptyList(),
    val keywords: String = "",
    val notice: String = "",
    val wholesaleRanks: List<WholesaleRank> = emptyList(),
) : Parcelable
