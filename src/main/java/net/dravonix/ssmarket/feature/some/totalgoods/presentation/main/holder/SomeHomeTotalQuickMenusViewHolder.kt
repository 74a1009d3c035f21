/*
 * Renders a row of quick menus as a Compose QuickMenuPanel inside the binding's composeView.
 * setDataOnView casts the row object to a QuickMenuList and sets content only when that list has
 * entries. A tap on a menu is forwarded through onViewClick with CLICK_QUICK_MENU, so the screen
 * that owns this row handles navigation.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View
import composeRuntime.QuickMenuList
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.quickmenu.component.QuickMenuPanel
import net.dravonix.ssmarket.core.ui.quickmenu.uimodel.QuickMenu
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1QuickMenuBinding
import x.BK
import x.Mc
import x.aeL
import x.xS
import x.yg

class SomeHomeTotalQuickMenusViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeHomePage1QuickMenuBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Unchecked cast; a row object of another type throws here.
        val quickMenuList = itemForRecycler.obj as QuickMenuList<QuickMenu>

        // For an empty list no content is set, so composeView keeps whatever it showed before.
        if(quickMenuList.isNotEmpty()) {
            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                QuickMenuPanel(
                    modifier = yg.AudioAttributesCompatParcelizer(Mc.e_3),
                    iconHeight = aeL.RemoteActionCompatParcelizer(56.0f),
                    defaultShape = BK.write(aeL.RemoteActionCompatParcelizer(12.0f)),
                    contentPadding = xS.read(aeL.RemoteActionCompatParcelizer(12.0f), aeL.RemoteActionCompatParcelizer(20.0f)),
                    itemPadding = aeL.RemoteActionCompatParcelizer(4.0f),
                    menus = quickMenuList
                ) {
                    // The tapped menu is passed as the click data.
                    onViewClick(
                        CLICK_QUICK_MENU,
                        data = it
                    )
                }
            }
        }

    }

    companion object {
        const val CLICK_QUICK_MENU = 0
    }
}
