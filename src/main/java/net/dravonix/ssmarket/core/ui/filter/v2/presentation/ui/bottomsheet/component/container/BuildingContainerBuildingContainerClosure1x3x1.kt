/*
 * Wraps a BringIntoViewRequester as a suspend function over a CoroutineScope, so invoking it asks
 * the title's parents to scroll it into view.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.relocation.BringIntoViewRequester
import x.CoroutineScope

/*
 * 타이틀 컴포저블이 화면에 보이도록 부모에 스크롤을 요청한다.
 */
internal class BuildingContainerBuildingContainerClosure1x3x1(
    private val bringIntoTitleRequester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll request completes.
        bringIntoTitleRequester.bringIntoView()
    }
}
