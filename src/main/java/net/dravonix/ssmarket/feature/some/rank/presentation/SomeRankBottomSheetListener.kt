/*
 * Answers the bottom sheet's custom button by closing the dialog. dismissAllowingStateLoss lets it
 * close even after the host's state has been saved.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import common.BaseBottomSheetDialog
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class SomeRankBottomSheetListener : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(bottomSheet: BaseBottomSheetDialog, key: Int) {
        bottomSheet.dismissAllowingStateLoss()
    }
}
