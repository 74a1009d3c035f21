/*
 * Binds an index to preview2Lambda0 so it can run as a composable function.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.runtime.Composer

class SomeVipAdPopupContainerLambda1(
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = preview2Lambda0(index, p1, p2)
}
