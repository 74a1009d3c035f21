package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer

// Restarts the sheet's content with the captured change flags.
class SomeSinsangPlusBottomSheetLambda0(
    private val sheet: SomeSinsangPlusBottomSheet,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 of the changed flags marks the call as forced, so Content recomposes
        // instead of skipping.
        sheet.Content(composer, index or 1)
    }
}
