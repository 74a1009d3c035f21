/*
 * Shows one store row by composing ZzimListItem into the container view from the StoreItem in
 * item.obj. The adapter supplies the permission StateFlow, which is collected inside composition,
 * so a change recomposes the row with isRestricted flipped and needs no rebind. A tap calls
 * onViewClick with EVENT_STORE_CLICK and the StoreItem.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.network.ResourceIds2
import app.network.StoreList.StoreItem
import app.network.StringCipher
import app.network.TypedValue2
import common.ZzimListItem
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeZzimStoreListItemViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {
    /**
     * Set by the adapter before binding; reading it earlier throws.
     */
    lateinit var hasZzimFolderPermission: StateFlow<Boolean>

    override fun setDataOnView(items: ArrayList<TypedValue2>, item: TypedValue2, position: Int) {
        val storeItem = item.obj as StoreItem
        // Empty outside debug mode; for index 3 and wsIdx 42 it reads "index[3]\nwsIdx[42]".
        val indexStr = if (StringCipher.isDebugMode()) "index[${storeItem.index}]\nwsIdx[${storeItem.wsIdx}]" else ""
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val isPermitted by hasZzimFolderPermission.collectAsState()
            // isCut is false for index 1 and true from 2 upward; a null address becomes "", and
            // wholesale uses only the first rank (its name plus the formatted rank string), or ""
            // when there are no ranks.
            ZzimListItem(
                isCut = storeItem.index > 1,
                storeName = storeItem.storeName,
                storeUrl = storeItem.thumbNailImage,
                storeId = storeItem.storeId,
                storeNo = storeItem.storeNo,
                address = storeItem.address ?: "",
                storeDescription = storeItem.description,
                wholesale = storeItem.wholesaleRanks.firstOrNull()?.run { "${this.name} ${stringResource(ResourceIds2.StringIds.loc_text_3340, this.rank)}" } ?: "",
                isOpen = storeItem.isOpen,
                isRestricted = !isPermitted,
                isShowTrade = storeItem.tradeInfo.isPremiumOrTrial,
                debugInfo = indexStr,
                onViewClick = { goToStore(storeItem) }
            )
        }
    }

    private fun goToStore(storeItem: StoreItem) {
        onViewClick(EVENT_STORE_CLICK, obj = storeItem)
    }

    companion object {
        /**
         * Event code that listeners use to tell a store tap apart.
         */
        const val EVENT_STORE_CLICK = 0
    }
}
