/*
 * Renders the cart's top summary row by counting every option row in the shared item list. It then
 * sets the select-all text and state, shows the bottom bar when a disabled option exists outside
 * SSM mode, and wires the select-all and delete clicks to onViewClick indices 0 and 1.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.view.View
import androidx.core.view.isVisible
import composeRuntime.CartGoodOption
import x.RecyclerItem
import composeRuntime.StringKeys
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemTopTotalBinding

/**
 * Shows the checked / total option count, the select-all toggle and the delete button.
 */
class CartCommonItemTopTotalViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemTopTotalBinding>(itemView) {

    /**
     * Read only during binding, so setSsm must run before setDataOnView for the bottom bar to
     * reflect it; defaults to false.
     */
    private var isSsm: Boolean = false

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) = binding.run {
        var checkCount = 0L
        var checkTotalCount = 0L
        var hasNotInquirableItem = false
        items.forEach{ recycler ->
            if(recycler.obj is CartGoodOption){
                val option = recycler.obj as CartGoodOption
                if(option.isChecked()){
                    checkCount += 1
                }
                if(option.isDisabled()){
                    hasNotInquirableItem = true
                }
                checkTotalCount += 1
            }
        }
        selectAllView.text = getString(StringKeys.string.loc_text_2463, checkCount, checkTotalCount)
        // With no option rows both counts are 0, so select-all shows as selected; with 2 of 3
        // checked it is not.
        selectAllView.isSelected = (checkTotalCount == checkCount)
        // Shown only outside SSM mode when a disabled option is present
        bottomBar.isVisible = !isSsm && hasNotInquirableItem

        // Passes the current selected state so the handler can tell whether to select or clear
        // all.
        selectAllView.setOnClickListener {  onViewClick(0, subType = binding.selectAllView.isSelected) }
        deleteButton.setOnClickListener {  onViewClick(1) }
    }

    fun isSsm(): Boolean {
        return isSsm
    }

    fun setSsm(ssm: Boolean) {
        isSsm = ssm
    }
}
