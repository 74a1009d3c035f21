/*
 * Suspending function object that, when invoked, tries to start the VIP ad slide animation on the
 * fragment's recycler view.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.CoroutineScope

import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.SomeVipAdSlideAnimatorHelper

internal class SlideAnimationLambda(
    private val fragment: SomeHomePageTotalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // binding is read when invoke runs, not when this object is built.
        SomeVipAdSlideAnimatorHelper.tryStartAnimation(fragment.binding.recyclerView)
    }
}
