/*
 * Reacts to each emitted page index by preparing the activity, moving the pager there and
 * reporting the page to the view model.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector<T>(private val activity: SomeCartContainerActivity): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any Number is accepted, truncated toward zero: 2L or 2.7 both become page 2.
        val index = (value as Number).toInt()
        activity.run {
            prepare()
            // Passing false jumps straight to the page with no scroll animation.
            binding.viewPager.setCurrentItem(index, false)
            viewModel.onPageSelected(index)
        }
    }

}
