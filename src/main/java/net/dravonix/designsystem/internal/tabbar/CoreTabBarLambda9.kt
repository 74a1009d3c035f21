/*
 * Re-runs previewCoreFixedTabBarRestart with the captured selectedIndex for each composer and
 * revision Int passed in.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer

class CoreTabBarLambda9(
    private val selectedIndex: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * selectedIndex is fixed per instance.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        previewCoreFixedTabBarRestart(
            selectedIndex = selectedIndex,
            composer = composer,
            changedRevision = changedRevision,
        )
}
