/*
 * Adapts preview1Lambda1 to a composable (Composer, Int) function, passing the captured index into
 * every call.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.component

import androidx.compose.runtime.Composer

/*
    SomeVipAdMultiImageItemCompose 의 Preview1 재구성 람다
 */
class SomeVipAdMultiImageItemComposeLambda1(
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = preview1Lambda1(index, p1, p2)
}
