/*
 * Placeholder view holder with no binding, whose setDataOnView leaves the view unchanged for every
 * item.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import app.network.TypedValue2

class ViewHolderVoid : ViewHolderGeneralAbstract<ViewDataBinding> {
    constructor(itemView: View) : super(itemView)

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        /*VOID*/
    }
}
