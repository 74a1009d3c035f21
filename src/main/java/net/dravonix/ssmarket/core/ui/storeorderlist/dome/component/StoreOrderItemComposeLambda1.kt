/*
 * Fits the (AnimatedVisibilityScope, Composer, Int) -> Unit shape of Compose animated content: it
 * stores text and onClick and, per invoke, passes them first, then the scope, composer and changed
 * Int, to animatedVisibilityContent.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class StoreOrderItemComposeLambda1(
    private val text: String?,
    private val onClick: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        return animatedVisibilityContent(
            text, onClick,
            scope, composer, changed
        )
    }
}
