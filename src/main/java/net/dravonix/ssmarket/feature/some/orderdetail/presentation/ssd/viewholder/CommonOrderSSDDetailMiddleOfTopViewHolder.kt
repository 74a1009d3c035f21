/*
 * Binds a dialog-style configuration object into one recycler row: a title, a main text, an
 * optional second text and an optional button. Every value is read fresh from the item on each
 * bind, and each visibility, font weight and listener is set in both branches so a recycled view
 * keeps nothing from an earlier row.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.network.IDialogConfig
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding

class CommonOrderSSDDetailMiddleOfTopViewHolder(itemView:View
): ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast throws ClassCastException if the row's obj is not an IDialogConfig, so the
        // adapter must pair this holder only with such items.
        val dialogData = itemForRecycler.obj as IDialogConfig

        binding.title.text = dialogData.description
        binding.tvContent.text = dialogData.message
        // Weight 700 when emphasize is true, otherwise 400; the else branch is needed because a
        // recycled view would otherwise keep 700 from a previous row.
        if(dialogData.emphasize) binding.tvContent.setWeight(700)
        else {
            binding.tvContent.setWeight(400)
        }
        binding.tvSecondContent.text = dialogData.hideStr
        // An empty hideStr hides the second line entirely rather than leaving a blank row.
        binding.tvSecondContent.isVisible = dialogData.hideStr.isNotEmpty()
        if(dialogData.includeHideBtn) binding.tvSecondContent.setWeight(700)
        else{
            binding.tvSecondContent.setWeight(400)
        }
        binding.tvButton.text = dialogData.buttonText
        binding.tvButton.isVisible = dialogData.buttonText.isNotEmpty()
        // The listener is replaced on every bind; a null buttonFunc makes the click do nothing.
        binding.tvButton.setOnClickListener {
            dialogData.buttonFunc?.invoke()
        }
    }
}
