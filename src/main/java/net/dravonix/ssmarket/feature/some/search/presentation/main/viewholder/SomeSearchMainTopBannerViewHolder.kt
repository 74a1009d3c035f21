/*
 * Binds a list item whose payload is a Status carrying a banner-type string, draws the matching
 * language-specific banner image in a Compose container, and reports clicks and exposures through
 * onViewClick with separate event types. Two Status flags are shared with whoever builds the item:
 * isViewHolderSuccessDone limits the first-bind exposure to one report, and isUploadLog asks for
 * one extra report and is cleared after every bind.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.aQj
import x.ehH
import x.emT

class SomeSearchMainTopBannerViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    companion object {
        /**
         * Sent as viewType to onViewClick, with the banner-type string as obj.
         */
        const val EVENT_TYPE_BANNER_CLICK = 0
        const val EVENT_TYPE_BANNER_EXPOSURE = 1

        /**
         * Expected values of Status.obj; any other value throws once the content composes.
         */
        const val BANNER_TYPE_POPULAR = "A"
        const val BANNER_TYPE_NEW = "B"
        const val BANNER_TYPE_BUYABLE = "C"
        const val BANNER_TYPE_REORDER = "D"
        const val BANNER_TYPE_SINGLE = "E"
    }

    /**
     * item.obj must be a Status whose obj is a String, or the casts throw.
     */
    override fun setDataOnView(list: ArrayList<aQj>, item: aQj, position: Int) {
        val data = item.obj as Status

        val bannerType = data.obj as String

        // Rebinding the same item after scrolling skips this report because the flag stays true.
        if (!data.isViewHolderSuccessDone) {
            uploadImpression(bannerType)

            data.isViewHolderSuccessDone = true
        }


        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val modifier = Modifier.fillMaxWidth()
            // Each type supplies five language variants and painterResourceByLanguage picks one.
            val painter = when (bannerType) {
                BANNER_TYPE_POPULAR -> painterResourceByLanguage(ehH.d.img_sinsangrank1_kr_mo, ehH.d.img_sinsangrank1_en_mo, ehH.d.img_sinsangrank1_jp_mo, ehH.d.img_sinsangrank1_cn1_mo, ehH.d.img_sinsangrank1_cn2_mo)
                BANNER_TYPE_NEW -> painterResourceByLanguage(ehH.d.img_sinsangrank2_kr_mo, ehH.d.img_sinsangrank2_en_mo, ehH.d.img_sinsangrank2_jp_mo, ehH.d.img_sinsangrank2_cn1_mo, ehH.d.img_sinsangrank2_cn2_mo)
                BANNER_TYPE_BUYABLE -> painterResourceByLanguage(ehH.d.img_sinsangrank3_kr_mo, ehH.d.img_sinsangrank3_en_mo, ehH.d.img_sinsangrank3_jp_mo, ehH.d.img_sinsangrank3_cn1_mo, ehH.d.img_sinsangrank3_cn2_mo)
                BANNER_TYPE_REORDER -> painterResourceByLanguage(ehH.d.img_sinsangrank4_kr_mo, ehH.d.img_sinsangrank4_en_mo, ehH.d.img_sinsangrank4_jp_mo, ehH.d.img_sinsangrank4_cn1_mo, ehH.d.img_sinsangrank4_cn2_mo)
                BANNER_TYPE_SINGLE -> painterResourceByLanguage(ehH.d.img_sinsangrank5_kr_mo, ehH.d.img_sinsangrank5_en_mo, ehH.d.img_sinsangrank5_jp_mo, ehH.d.img_sinsangrank5_cn1_mo, ehH.d.img_sinsangrank5_cn2_mo)
                else -> throw IllegalStateException("Undefined banner type: $bannerType")
            }

            emT.onTransact(painter, modifier) {
                onViewClick(
                    viewType = EVENT_TYPE_BANNER_CLICK,
                    obj = bannerType
                )
            }
        }

        // If both flags are set on a first bind, exposure is reported twice.
        if (data.isUploadLog) {
            uploadImpression(bannerType)
        }
        // Cleared unconditionally, so later binds send no extra report unless the flag is set
        // again.
        data.isUploadLog = false
    }

    // Reports that the banner was shown
    private fun uploadImpression(bannerType: String) {
        // Exposure shares the click channel and differs only by viewType.
        onViewClick(
            viewType = EVENT_TYPE_BANNER_EXPOSURE,
            obj = bannerType
        )
    }
}
