/*
 * Renders a RecyclerView row holding a BannerGroup as a Compose AiAdFirstRow, with a heading
 * chosen from the group's captionKey. The title and subtitle are resolved on each bind and
 * captured by the composable. A tapped cell's value is forwarded through onViewClick with
 * EVENT_CLICK_GOODS.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View
import common.AdTitleProvider
import common.AiAdFirstRow
import app.network.BannerSection.BannerGroup
import app.ResourceIds
import android.util.TypedValue
import common.localized
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import java.util.ArrayList

class SomeHomeTotalAiAdFirstRowViewHolder(itemView: View):
    ComposeViewHolder(itemView) {


    companion object {
        const val EVENT_CLICK_GOODS = 0
    }


    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // Precondition: the item's obj must be a BannerGroup, since any other type makes this cast
        // throw.
        val bannerGroup = itemForRecycler.obj as BannerGroup

        var title = ""
        var subTitle = ""

        // Keys 0 and 1 get a provider title plus a subtitle, and keys 2 to 4 get only a subtitle
        // with an empty title. Any other key leaves both strings empty.
        when(bannerGroup.captionKey) {
            1 -> {
                title = AdTitleProvider.title()
                subTitle = ResourceIds.Strings.loc_sinsang_ad_2.localized()
            }
            2 -> {
                subTitle = ResourceIds.Strings.loc_sinsang_ad_3.localized()
            }
            3 -> {
                subTitle = ResourceIds.Strings.loc_sinsang_ad_4.localized()
            }
            4 -> {
                subTitle = ResourceIds.Strings.loc_sinsang_ad_5.localized()
            }
            0 -> {
                title = AdTitleProvider.title()
                subTitle = ResourceIds.Strings.loc_sinsang_ad_1.localized()
            }
        }



        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            AiAdFirstRow(
                title = title,
                subTitle = subTitle,
                cells = bannerGroup,
            ) { onViewClick(EVENT_CLICK_GOODS, event = it) }
        }
    }


}
