/*
 * Closes the bottom sheet through dismissAllowingStateLoss whenever any custom button is clicked,
 * whichever index was pressed.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

import x.bdc

class DismissSheetListenerCopy internal constructor() : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(bottomSheet: bdc, index: Int) {
        bottomSheet.dismissAllowingStateLoss()
    }
}
