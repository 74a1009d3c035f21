package app.network

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

// Pager page: renders the content of the tab shown on the given page.
@OptIn(ExperimentalFoundationApi::class)
class TabPageContent(
    private val tabs: List<TabPage>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * The page index selects the tab, so it must stay below tabs.size.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Tab content is called as a raw composable function with a changed mask of 0, so the
        // runtime treats every argument as unknown and never skips the content.
        @Suppress("UNCHECKED_CAST")
        (tabs[page].content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
