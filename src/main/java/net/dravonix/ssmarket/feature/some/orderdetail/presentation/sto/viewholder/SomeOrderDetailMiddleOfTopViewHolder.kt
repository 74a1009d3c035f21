package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View

import androidx.core.view.isVisible

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding

import app.network.DialogConfig
import app.network.TypedValue2

/**
 * Binds a label/value/note/extra row from a DialogConfig.
 */
internal class SomeOrderDetailMiddleOfTopViewHolder(itemview: View) :
    ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemview) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int,
    ) {
        binding.run {
            val config = item.obj as DialogConfig

            textLabel.text = config.label
            textValue.text = config.value
            // Weight is set on both branches because a recycled view would otherwise keep the
            // previous row's bold.
            if (config.isValueBold) {
                textValue.setWeight(700)
            } else {
                textValue.setWeight(400)
            }

            textNote.text = config.note
            // An empty note hides its view instead of leaving a blank line.
            textNote.isVisible = config.note.isNotEmpty()
            if (config.isNoteBold) {
                textNote.setWeight(700)
            } else {
                textNote.setWeight(400)
            }

            textExtra.text = config.extra
            textExtra.isVisible = config.extra.isNotEmpty()
            // The listener is attached even when extra is empty and hidden; a hidden view receives
            // no clicks.
            textExtra.setOnClickListener {
                config.onClick.invoke()
            }
        }
    }
}
