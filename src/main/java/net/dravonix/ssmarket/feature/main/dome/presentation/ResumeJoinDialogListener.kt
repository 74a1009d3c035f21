package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.MbsIntroNavigator
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * The "resume the membership sign-up?" dialog: the right button reopens the membership sign-up,
 * the left one ("later") only closes the dialog.
 */
class ResumeJoinDialogListener(private val activity: DomeMainActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        MbsIntroNavigator.open(activity)
    }
}
