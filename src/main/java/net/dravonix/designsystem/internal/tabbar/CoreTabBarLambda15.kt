/*
 * Captures the full argument list of coreTabBarLayoutRestart, including the pager state and the
 * tab content and indicator functions, and re-issues that call with whatever composer and revision
 * Int it receives.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda15(
    private val pagerState: PagerState,
    private val scrollable: Boolean,
    private val modifier: Modifier,
    private val onSelectTab: (Int) -> Unit,
    private val tabContent: Function4<List<TabPosition>, Int, Int, Composer?, Unit>,
    private val indicator: Function4<List<TabPosition>, Int, Int, Composer?, Unit>,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedRevision: Int) =
        coreTabBarLayoutRestart(
            pagerState = pagerState,
            scrollable = scrollable,
            modifier = modifier,
            onSelectTab = onSelectTab,
            tabContent = tabContent,
            indicator = indicator,
            changed = changed,
            defaultMask = defaultMask,
            composer = composer,
            changedRevision = changedRevision,
        )
}
