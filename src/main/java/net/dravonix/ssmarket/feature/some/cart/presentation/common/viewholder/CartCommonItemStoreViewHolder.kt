/*
 * Binds one store header row of the cart list: the store name, a select-all check icon, an
 * optional guide text and an inquiry-stock button hosted in a Compose view. setDataOnView reads
 * the CartStoreItem payload. It then scans the whole item list, using the CartStoreGroup and
 * CartGoodItem entries that share the header's store id to derive the check state and whether the
 * button is enabled. Taps are forwarded to onViewClick with one of the event constants. isSsm
 * should be set before binding because it feeds the inquiry check.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemStoreBinding
import x.FeatureFlags
import x.OptionItem
import resources.AppResources as StringRes
import x.ReflectiveDispatcher
import x.CartGoodItem
import x.ReflectiveInvoker
import x.InquiryStockButton
import x.CartStoreItem
import x.CartStoreGroup

class CartCommonItemStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemStoreBinding>(itemView) {

    /**
     * Passed to isStockInquirable when deciding whether the inquiry button is enabled; it stays
     * false unless the owner sets it.
     */
    var isSsm = false

    companion object {
        /**
         * Codes handed to onViewClick so the receiver can tell which control of the header was
         * tapped.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_CHECK_BOX_CLICK = 1
        const val EVENT_TYPE_INQUIRY_STOCK_CLICK = 2
    }

    override fun setDataOnView(
        items: ArrayList<OptionItem>,
        value: OptionItem,
        position: Int
    ) {
        // Unchecked cast: a payload of any other type throws ClassCastException.
        val item = value.payload as CartStoreItem

        getBinding().apply {

            tvStoreName.text = item.storeName

            // store without a valid id (-1) or store 9164: no store click, guide message instead
            if (item.storeId == -1L || item.storeId == 9164L) {
                btnCheck.isEnabled = false
                // For these stores the name set just above is replaced with a fixed string.
                tvStoreName.text = getString(StringRes.string.loc_text_1771)
                cvInquiryStock.visibility = View.GONE
                tvPresentGuide.run {
                    // Only the boolean returned by this dispatch call decides whether the guide
                    // text, formatted with the store count, is shown.
                    if(ReflectiveInvoker.dispatch(arrayOfNulls<Any>(0), 2077820417, -2077820415, System.currentTimeMillis().toInt()) as Boolean) {
                        visibility = View.VISIBLE
                        text = getString(StringRes.string.loc_jennie_168, item.storeCount)
                    } else visibility = View.GONE
                }
            }
            else {
                btnCheck.isEnabled = true
                btnCheck.setOnClickListener { onViewClick(EVENT_TYPE_STORE_CLICK) }
                // Visibility is recomputed only in this branch, yet the button content further
                // down is still set for every store.
                cvInquiryStock.visibility =
                    if(FeatureFlags.isInquiryStockHidden()) View.GONE
                    else {
                        val args = arrayOf<Any?>(FeatureFlags.inquiryStockState())
                        // The button is shown only when the dispatch call on the current inquiry
                        // state returns true.
                        if(ReflectiveDispatcher.dispatch(args, -414375503, 414375518, System.identityHashCode(args[0])) as Boolean) View.VISIBLE
                        else View.GONE
                    }
                tvPresentGuide.visibility = View.GONE
            }

            // check all store goods
            ivCheck.isSelected = isAllCheckGoods(items, item.storeId)
            ivCheck.setOnClickListener { onViewClick(EVENT_TYPE_CHECK_BOX_CLICK) }

            val storeItem = items.firstOrNull { it.payload is CartStoreItem }
            // Compared by equals against the first store header in the list, so every store except
            // the first gets a spacer.
            viewSpace.run { visibility = if (item != storeItem?.payload) View.VISIBLE else View.GONE }

            // The enabled state is computed once at bind time and captured by the lambda.
            cvInquiryStock.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                InquiryStockButton(
                    onClick = { onViewClick(EVENT_TYPE_INQUIRY_STOCK_CLICK) },
                    enabled = isInquiryStockEnabled(items, item.storeId)
                )
            }
        }
    }

    /**
     * True when every goods item of every group in this store is checked. A store with no groups
     * yields true.
     */
    private fun isAllCheckGoods(items: ArrayList<OptionItem>, storeId: Long) : Boolean {
        var result = true

        // return@forEach only skips to the next element, so the scan continues, but result stays
        // false once any group fails.
        items.forEach { optionItem ->
            if (optionItem.payload !is CartStoreGroup) return@forEach

            val group = optionItem.payload as CartStoreGroup

            if(group.storeId == storeId) {
                if(!isAllCheckGoodsOption(items, group)) {
                    result = false
                    return@forEach
                }
            }
        }

        return result
    }

    /**
     * Goods are matched by goodsNo across the whole list, not only within this store. Example: a
     * group with goodsNo 5 and two items with goodsNo 5, one of them unchecked, gives false.
     */
    private fun isAllCheckGoodsOption(items: ArrayList<OptionItem>, group: CartStoreGroup) : Boolean {
        var result = true

        items.forEach { optionItem ->
            if (optionItem.payload !is CartGoodItem) return@forEach

            val item = optionItem.payload as CartGoodItem

            if (item.goodsNo() == group.goodsNo) {
                if (!item.isChecked()) {
                    result = false
                    return@forEach
                }
            }
        }
        return result
    }

    // true when any option of the store's groups allows a stock inquiry
    private fun isInquiryStockEnabled(items: ArrayList<OptionItem>, storeId: Long) : Boolean {
        // This is the same store id as in the guide branch, so inquiry is always disabled for it.
        if(storeId == 9164L) return false

        var result = false // if group is not founded should be false

        items.forEach { optionItem ->
            if (optionItem.payload !is CartStoreGroup) return@forEach

            val group = optionItem.payload as CartStoreGroup

            if(group.storeId == storeId) {
                // A single inquirable item in any matching group is enough to make the result
                // true.
                val findGoodItem = group.items.find { it.isStockInquirable(isSsm) }
                if (findGoodItem != null) result = true
            }
        }
        return result
    }
}
