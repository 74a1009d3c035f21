/*
 * Binds a row with a title, a main value, an optional second note and an optional button, all
 * taken from an IDialogConfig. The emphasize flag picks the main value's weight. An empty hideStr
 * or buttonText hides its view, and a button tap runs the config's buttonFunc.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View

import androidx.core.view.isVisible

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding

import app.network.IDialogConfig
import app.network.TypedValue2

/**
 * Binds a label/value/note/button row from an IDialogConfig.
 */
internal class SomeOrderDetailMiddleOfTopViewHolder(itemview: View) :
    ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemview) {

    /**
     * Every property is set on each bind, including the hidden views, so a recycled holder does
     * not show a previous row's weight or text.
     */
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int,
    ) {
        binding.run {
            val config = item.obj as IDialogConfig

            title.text = config.description
            tvContent.text = config.message
            // For example, emphasize true gives a weight of 700 and false gives 400. Both branches
            // are needed because the holder is reused.
            if (config.emphasize) {
                tvContent.setWeight(700)
            } else {
                tvContent.setWeight(400)
            }

            tvSecondContent.text = config.hideStr
            // Whether the note is shown depends only on emptiness, so a note of only spaces still
            // shows.
            tvSecondContent.isVisible = config.hideStr.isNotEmpty()
            tvSecondContent.setWeight(400)

            tvButton.text = config.buttonText
            tvButton.isVisible = config.buttonText.isNotEmpty()
            // The listener is attached even when the button text is empty and hidden; a hidden
            // view receives no clicks.
            tvButton.setOnClickListener {
                // If buttonFunc is null, the tap does nothing.
                config.buttonFunc?.invoke()
            }
        }
    }
}
