/*
 * Binds pageData so that callers supplying only a page index reach brandAdPageSelect.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import app.network.TextWindow
import kotlin.jvm.functions.Function1

class CommonBrandAdItemComposeLambda2(
    private val pageData: TextWindow
) : Function1<Int, Unit> {


    override fun invoke(p1: Int) = brandAdPageSelect(pageData, p1)
}
