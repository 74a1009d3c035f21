/*
 * Replays previewCoreScrollableTabBarRestart with a fixed selectedIndex for each composer passed
 * in.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda13(
    private val selectedIndex: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured index is the only stored state.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        previewCoreScrollableTabBarRestart(
            selectedIndex = selectedIndex,
            composer = composer,
            changedRevision = changedRevision,
        )
}
