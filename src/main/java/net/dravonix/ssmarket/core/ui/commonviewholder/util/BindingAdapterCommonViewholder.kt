/*
 * Data binding adapter that fills a ViewGroup with one inflated layoutId child per list item,
 * binding each item to the layout's item variable.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

@BindingAdapter("bindItems", "bindLayoutId")
fun <T> ViewGroup.setStaticItemsView(items: List<T>?, layoutId: Int) {
    // Clearing first makes each rebind replace old children; a null or empty list leaves the group
    // empty.
    removeAllViews()
    items?.let {
        val inflater = LayoutInflater.from(context)
        for (i in it.indices) {
            val item = it[i]
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutId,
                this,
                true
            ).setVariable(BR.item, item)
        }
    }
}
