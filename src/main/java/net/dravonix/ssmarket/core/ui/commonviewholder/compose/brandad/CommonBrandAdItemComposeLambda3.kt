/*
 * Holds the twelve arguments that commonBrandAdItemComposeContent needs. When invoked with a
 * Composer and an Int, it replays them, so the same content can run again with unchanged inputs.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.runtime.Composer
import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TextWindow
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class CommonBrandAdItemComposeLambda3(
    private val index: Int,
    private val count: Int,
    private val pageData: TextWindow,
    private val brandAd: ResultBrandGroups.BrandGroup,
    private val enabled: Boolean,
    private val onTabChanged: Function2<Int, StoreList2.Store, Unit>,
    private val onPageChanged: Function1<Int, Unit>,
    private val onTabSelected: Function2<Int, StoreList2.Store, Unit>,
    private val onDragStart: Function0<Unit>,
    private val onDragEnd: Function0<Unit>,
    private val itemCount: Int,
    private val tabCount: Int
) : Function2<Composer, Int, Unit> {


    /**
     * Captured values go first in field order, then the Composer and Int. Several fields share the
     * types Int or Function2, so a reordering here would still compile and silently swap
     * arguments.
     */
    override fun invoke(p1: Composer, p2: Int) = commonBrandAdItemComposeContent(index, count, pageData, brandAd, enabled, onTabChanged, onPageChanged, onTabSelected, onDragStart, onDragEnd, itemCount, tabCount, p1, p2)
}
