/*
 * Dialog listener that handles only the right button. It opens the app's Play Store page and then
 * finishes the intro screen; other buttons keep the base listener's behaviour.
 */
package net.dravonix.ssmarket.view.intro

import android.content.Context

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

class StoreUpdateDialogListener internal constructor(private val intro: IntroNew) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        ExternalIntentUtil.openPlayStoreAppPage(intro.requireActivity() as Context)
        intro.finish()
    }
}
