// Stand-in for the back-ad row (BackAdViewHolder of src/main/java, an ad service piece that is not
// rebuilt here): the back-ad delegate stand-in never adds a back ad, so this row binds nothing.
package net.dravonix.ssmarket.core.ui.ad.backad.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class BackAdViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) = Unit
}
