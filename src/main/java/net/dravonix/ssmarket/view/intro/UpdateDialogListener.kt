/*
 * Listener for the update prompt. The right button opens the Play Store page and finishes the
 * intro screen. The left button calls skipUpdate on the intro screen instead.
 */
package net.dravonix.ssmarket.view.intro

import android.content.Context

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

class UpdateDialogListener internal constructor(private val intro: IntroNew) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        ExternalIntentUtil.openPlayStoreAppPage(intro.requireActivity() as Context)
        intro.finish()
    }

    override fun onLeftButtonClicked() {
        intro.skipUpdate()
    }
}
