/*
 * Adapts the Compose call shape of (Composer, changed) to the fragment's static composeContent.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.runtime.Composer

// Re-runs the fragment's composable content when it is recomposed.
class ComposeContentLambda(
    private val fragment: ZzimFolderSelectorBottomSheetFragment,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The stored fragment and index are passed along with the caller's composer and changed
        // flags, all unchanged.
        ZzimFolderSelectorBottomSheetFragment.composeContent(
            fragment,
            index,
            composer,
            changed
        )
    }
}
