package net.dravonix.ssmarket.feature.some.trade.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.dravonix.ssmarket.R

/** The views of some_my_trade_list_top_item that SomeMyTradeListTopViewHolder binds, found by id. */
class SomeMyTradeListTopItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val titleText: TextView = root.findViewById(R.id.titleText)
    val selectButton: View = root.findViewById(R.id.selectButton)

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
