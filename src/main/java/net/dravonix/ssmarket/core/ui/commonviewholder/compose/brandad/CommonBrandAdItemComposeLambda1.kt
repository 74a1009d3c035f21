/*
 * Serves as the content block of a pager page. Compose calls invoke with the PagerScope and the
 * page index. It forwards both, after the captured pageData, brandAd and the two callbacks, to
 * brandAdPageItem.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TextWindow
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class CommonBrandAdItemComposeLambda1(
    private val pageData: TextWindow,
    private val brandAd: ResultBrandGroups.BrandGroup,
    private val onPageSelected: Function1<Int, Unit>,
    private val onTabChanged: Function2<Int, StoreList2.Store, Unit>
) : @Composable PagerScope.(Int) -> Unit {


    @Composable
    override fun invoke(p1: PagerScope, p2: Int) = brandAdPageItem(pageData, brandAd, onPageSelected, onTabChanged, p1, p2)
}
