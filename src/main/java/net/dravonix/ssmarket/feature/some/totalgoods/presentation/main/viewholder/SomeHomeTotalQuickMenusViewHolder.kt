/*
 * Renders a row of quick menus with Compose inside a RecyclerView item. The bound item's obj must
 * be an ImmutableList of menus. When that list is not empty, the list is drawn through
 * QuickMenuList with fixed sizes and shape. Tapping a menu reports CLICK_QUICK_MENU with that menu
 * as obj through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.QuickMenuList
import app.network.TypedValue2
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1QuickMenuBinding

class SomeHomeTotalQuickMenusViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePage1QuickMenuBinding>(itemView) {

    companion object {
        const val CLICK_QUICK_MENU = 0
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // me is captured so the click lambda inside the composition calls the view holder's
        // onViewClick.
        val me = this

        (itemForRecycler.obj as ImmutableList).also { mw ->
            if (mw.isEmpty().not()) {
                // Content is set only for a non-empty list, so an empty list leaves composeView
                // unchanged by this bind.
                binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    mw.QuickMenuList(
                        56.dp,
                        RoundedCornerShape(12.dp),
                        PaddingValues(12.dp, 20.dp),
                        4.dp,
                        Modifier.fillMaxWidth(),
                    ) { menu ->
                        me.onViewClick(CLICK_QUICK_MENU, obj = menu)
                    }
                }
            }
        }
    }
}
