/*
 * Binds the banner row of the wholesales ranking list, drawing a full-width image with rounded
 * corners whose drawable is picked by app language. Taps and exposures are both sent through
 * onViewClick with the event codes in the companion. The row's Status object carries state between
 * binds: the bound flag is set on every bind, and an exposure event goes out only while
 * isUploadLog is true. After that check the flag is cleared, so later rebinds of the same row send
 * nothing until something sets it again.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.viewholder

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.AdapterItem
import net.dravonix.ssmarket.R
class SomeRankWholesalesBannerViewHolder(itemView: View): ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<AdapterItem>, itemForRecycler: AdapterItem, position: Int) {
        val result = itemForRecycler.obj as Status
        // Once set, the flag stays true across every later bind of this row.
        if (!result.isViewHolderSuccessDone) {
            result.isViewHolderSuccessDone = true
        }

        val banner = (binding as ViewholderComposeContainerBinding).cvItem
        banner.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 0.dp,
                        horizontal = 16.dp,
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .clickable {
                        // A tap sends the click code with no extra object.
                        onViewClick(EVENT_TYPE_BANNER_CLICK, )
                    },
                painter = painterResourceByLanguage(
                    idKr = R.drawable.img_rank_kr_mo,
                    idEn = R.drawable.img_rank_en_mo,
                    idJp = R.drawable.img_rank_jp_mo,
                    idCn = R.drawable.img_rank_cn1_mo,
                    idCnHant = R.drawable.img_rank_cn2_mo
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        if (result.isUploadLog) {
            uploadImpression()
        }
        // Cleared after the check, so one Status yields at most one exposure until it is set to
        // true again.
        result.isUploadLog = false
    }

    private fun uploadImpression() {
        onViewClick(EVENT_TYPE_BANNER_EXPOSURE, )
    }

    companion object {

        /**
         * These codes reuse the numbers 0 and 1 that the store row view holder also sends.
         */
        const val EVENT_TYPE_BANNER_CLICK = 0
        const val EVENT_TYPE_BANNER_EXPOSURE = 1
    }
}
