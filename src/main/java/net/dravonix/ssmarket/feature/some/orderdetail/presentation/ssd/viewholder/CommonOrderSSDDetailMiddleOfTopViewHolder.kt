package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.network.DialogConfig
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding

class CommonOrderSSDDetailMiddleOfTopViewHolder(itemView:View
): ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast throws ClassCastException if the row was built with any payload other than a
        // DialogConfig.
        val dialogData = itemForRecycler.obj as DialogConfig

        binding.firstTextView.text = dialogData.firstText
        binding.secondTextView.text = dialogData.secondText
        // Both branches set a weight because recycled views keep the previous row's weight;
        // setting only the bold case would leak 700 into later rows.
        if(dialogData.isSecondBold) binding.secondTextView.setWeight(700)
        else {
            binding.secondTextView.setWeight(400)
        }
        binding.thirdTextView.text = dialogData.thirdText
        // An empty third text hides the row entirely rather than leaving a blank line.
        binding.thirdTextView.isVisible = dialogData.thirdText.isNotEmpty()
        if(dialogData.isThirdBold) binding.thirdTextView.setWeight(700)
        else{
            binding.thirdTextView.setWeight(400)
        }
        binding.linkTextView.text = dialogData.linkText
        binding.linkTextView.isVisible = dialogData.linkText.isNotEmpty()
        // The listener is reattached on every bind so a recycled view always invokes the current
        // row's callback, even when the link itself is hidden.
        binding.linkTextView.setOnClickListener {
            dialogData.onLinkClick.invoke()
        }
    }
}
