/*
 * Binds a store header row in Compose: the GoodsItem3 in the wrapper gives the store id, name and
 * card data to StoreItemCards, and its store and more callbacks are passed on to onViewClick with
 * the two EVENT_ codes.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.view.View

import androidx.compose.ui.res.stringResource

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import x.AppResources
import x.GoodsItem3
import x.ItemWrapper
import x.StoreItemCards

class SomeMyGoodsListStoreViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    companion object {
        const val EVENT_STORE_CLICK = 0
        const val EVENT_MORE_CLICK = 1
    }

    override fun setDataOnView(list: ArrayList<ItemWrapper>, data: ItemWrapper, CLICKER : Int) {
        val item = data.obj as GoodsItem3
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // 9164 스토어는 리소스 문구를 이름으로 쓰고 더보기를 끈다
            val title = if (item.storeId == 9164L) {
                stringResource(AppResources.string.loc_text_1771)
            } else {
                item.storeName
            }
            // The third argument is false only for store id 9164, yet both click callbacks are
            // passed in every case.
            StoreItemCards(
                title,
                item.cardData,
                item.storeId != 9164L,
                { onViewClick(EVENT_STORE_CLICK) },
                { onViewClick(EVENT_MORE_CLICK) }
            )
        }
    }

}
