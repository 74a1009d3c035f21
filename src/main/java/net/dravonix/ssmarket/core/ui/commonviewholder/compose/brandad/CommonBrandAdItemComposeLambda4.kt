/*
 * Keeps one index and, when invoked with a Composer and an Int, passes all three to
 * preview1Content.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class CommonBrandAdItemComposeLambda4(
    private val index: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = preview1Content(index, p1, p2)
}
