/*
 * Collects the view model's item flow and lays out the fragment from each value. A non-null value
 * with result code "ok" and at least one item shows the fragment, hides the second row when there
 * are fewer than six items, and adds the cells. Any other value hides the whole fragment.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SomeCategoryPopularFragmentInitObserverClosure1x1x1(
    private val fragment: SomeCategoryPopularFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.vm.item.collect {
            if (it != null && it.meta.resultCode == "ok") {
                if (it.items.size > 0) {
                    fragment.fragmentBinding.root.visibility = View.VISIBLE
                    if (it.items.size < 6) {
                        fragment.fragmentBinding.llContainer2.visibility = View.GONE
                    }
                    fragment.setItemDetail(it)
                } else {
                    fragment.fragmentBinding.root.visibility = View.GONE
                }
            } else {
                fragment.fragmentBinding.root.visibility = View.GONE
            }
        }
    }
}
