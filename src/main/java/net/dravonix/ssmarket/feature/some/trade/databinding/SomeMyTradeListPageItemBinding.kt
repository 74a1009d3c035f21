package net.dravonix.ssmarket.feature.some.trade.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.dravonix.ssmarket.R

/** The views of some_my_trade_list_page_item that SomeMyTradeListPageViewHolder binds, found by id. */
class SomeMyTradeListPageItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val layoutContent: View = root.findViewById(R.id.layoutContent)
    val ivThumbnail: ImageView = root.findViewById(R.id.ivThumbnail)
    val ivHeart: ImageView = root.findViewById(R.id.ivHeart)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvDescription: TextView = root.findViewById(R.id.tvDescription)
    val tvFirstCount: TextView = root.findViewById(R.id.tvFirstCount)
    val tvSecondCount: TextView = root.findViewById(R.id.tvSecondCount)
    val btnAction: View = root.findViewById(R.id.btnAction)
    val tvAction: TextView = root.findViewById(R.id.tvAction)
    val viewDivider: View = root.findViewById(R.id.viewDivider)
    val viewBottomSpace: View = root.findViewById(R.id.viewBottomSpace)

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
