/*
 * Turns the alert dialog's right-button click into a confirm call on the owning settings view
 * model's dispatcher.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.SettingsDialogOwner

/**
 * MyPageSettingsActivity에서 [CommonAlertDialogListener]를 구현하여 confirm Event를 발생시키는 리스너
 *
 */
class ConfirmDialogListener internal constructor(
    private val dialogOwner: SettingsDialogOwner
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    /**
     * The view model is read from the owner at click time, not captured when the listener is
     * built.
     */
    override fun onRightButtonClicked() {
        dialogOwner.viewModel.dispatcher.confirm(0)
    }

}
