/*
 * Binds a store header row in the cart list by reading the store item and scanning the whole
 * shared item list for goods rows whose id equals the store id and for option rows. Stores with id
 * -1 or 9164 take a branch that renames the row, hides the option button and may show a price,
 * while other stores enable delete and gate the option button by feature flags. The check-all and
 * option-button states come from those scans, and each button reports its click through
 * onViewClick with its own index.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.view.View
import androidx.core.view.isVisible
import composeRuntime.CartGoodItem
import composeRuntime.CartGoodOption
import composeRuntime.CartStoreItem
import composeRuntime.ConfigKeys
import composeRuntime.FeatureFlags
import x.RecyclerItem
import composeRuntime.StringKeys
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemStoreBinding

class CartCommonItemStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemStoreBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws if the row object is not a CartStoreItem, so this holder must be bound
        // only to store rows.
        val item = itemForRecycler.obj as CartStoreItem

        binding.nameText.text = item.name
        // Store ids -1 and 9164 are shown with the disabled layout
        if(item.id == -1L || item.id == 9164L){
            binding.deleteButton.isEnabled = false
            binding.nameText.text = getString(StringKeys.string.loc_text_1771)
            binding.optionButton.isVisible = false
            // The price appears only in this branch and only when the store-price config is on;
            // otherwise it is hidden explicitly, so a recycled holder drops an earlier price.
            if(ConfigKeys.showStorePrice()){
                binding.priceText.isVisible = true
                binding.priceText.text = getString(StringKeys.string.loc_jennie_168, item.price).toString()
            }else{
                binding.priceText.isVisible = false
            }
        }else{
            binding.deleteButton.isEnabled = true
            binding.deleteButton.setOnClickListener {  onViewClick(0) }
            // Hidden whenever inquiry is hidden; otherwise visible only in seller mode.
            binding.optionButton.isVisible = if(FeatureFlags.isInquiryHidden()) false else FeatureFlags.currentMode().isSellerMode()
            binding.priceText.isVisible = false
        }
        // With no matching goods rows the scan returns true, so the box shows as selected.
        binding.checkAll.isSelected = isAllCheckGoods(items, item.id)
        binding.checkAll.setOnClickListener {  onViewClick(1) }

        // Selected means no checked, unsold, unhidden, inquirable, limited option was found; for
        // store id 9164 the check short-circuits to false, so the button is always selected.
        binding.optionButton.isSelected = !isInquiryStockEnabled(items, item.id)
        binding.optionButton.setOnClickListener { onViewClick(2, subType = binding.optionButton.isSelected) }
        // The icon is hidden on the first store in the list
        binding.iconView.isVisible = item != items.find{ it.obj is CartStoreItem }?.obj
    }

    /**
     * Returns false if any goods of the store [sid] has an unchecked option.
     */
    private fun isAllCheckGoods(list: ArrayList<RecyclerItem>, sid: Long): Boolean {
        list.forEach{ recycler ->
            if(recycler.obj is CartGoodItem){
                val item = recycler.obj as CartGoodItem
                // Goods rows are matched by their own id against the store id.
                if(item.id == sid) {
                    if(!isAllCheckGoodsOption(list, item)){
                        return false
                    }
                }
            }
        }
        return true
    }
    /**
     * Returns false if any option belonging to [goodsParent] is unchecked.
     */
    private fun isAllCheckGoodsOption(list: ArrayList<RecyclerItem>, goodsParent: CartGoodItem): Boolean {
        list.forEach{
            if(it.obj is CartGoodOption){
                val option = it.obj as CartGoodOption
                // Options are linked to goods through optionId rather than the goods' options
                // list, so every option row in the list with that optionId counts.
                if(option.optionId == goodsParent.optionId) {
                    if (!option.isChecked()) {
                        return false
                    }
                }
            }
        }
        return true
    }
    /**
     * Returns true if the store [sid] has a checked, available, inquirable and limited option.
     */
    private fun isInquiryStockEnabled(list: ArrayList<RecyclerItem>, sid: Long): Boolean {
        if(sid == 9164L) return false
        list.forEach recycler@{
            if(it.obj is CartGoodItem){
                val item = it.obj as CartGoodItem
                if(item.id == sid) {
                    item.options.forEach { option ->
                        if(option.isChecked() && !option.isSoldOut() && !option.isHidden()){
                            if(option.isInquirable()){
                                if(option.isLimited()){
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
