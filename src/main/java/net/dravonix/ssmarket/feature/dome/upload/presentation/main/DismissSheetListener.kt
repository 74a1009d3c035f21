/*
 * Bottom-sheet listener that closes the sheet on any custom button press; the index is ignored, so
 * every custom button just dismisses the sheet.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

import x.bdc

class DismissSheetListener internal constructor() : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(bottomSheet: bdc, index: Int) {
        bottomSheet.dismissAllowingStateLoss()
    }
}
