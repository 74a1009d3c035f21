/*
 * Checks a stored business-certification flag and, when it is not set, shows a dialog explaining
 * why the user cannot proceed. All inputs come from AppSettings preferences: ISCERTCONFIRMED,
 * CERTMSG, JOBCLASS and CERTLEFTDAYS. Users whose JOBCLASS is DCEO get a dialog that can open
 * DomeCertActivity; everyone else gets a fixed notice. The Boolean result tells the caller whether
 * a dialog was shown.
 */
package net.dravonix.ssmarket.core.appbase.util

import android.content.Intent
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.ActivityRouter
import x.AppSettings
import shared.BackPressHelper
import app.ResourceIds
object CertificationChecker {

    /**
     * 미인증 사업자의 경우 확인
     */
    fun openUncertifiedDomeUser(
        activity: BackPressHelper<*>,
        needActivityFinish: Boolean = false,
    ): Boolean {
        val isCertConfirmed = AppSettings.getInstance().prefs.getBoolean("ISCERTCONFIRMED", false)
        // A confirmed user returns false immediately and sees no dialog.
        if (isCertConfirmed) return false

        val certMsg = AppSettings.getInstance().prefs.getString("CERTMSG", "")
        if (AppSettings.getInstance().prefs.getString("JOBCLASS", "") == "DCEO") {
            // The title is first formatted with CERTLEFTDAYS; when that value is empty, the
            // formatted text is discarded and a fixed string is used instead.
            val title =
                getString(
                    ResourceIds.string.goodsDetail_businessVerifyExpire_withArg,
                    AppSettings.getInstance().prefs.getString("CERTLEFTDAYS", ""),
                ).let {
                    if (AppSettings.getInstance().prefs.getString("CERTLEFTDAYS", "")
                            .isEmpty()
                    ) {
                        getString(ResourceIds.string.loc_text_1218)
                    } else {
                        it
                    }
                }
            var message = getString(ResourceIds.string.popup_message_verifyBusiness)
            if (certMsg.isNotEmpty()) {
                // trimIndent removes the leading and trailing blank lines of the raw string, so a
                // single-line certMsg is appended after a line break.
                message +=
                    """
                    
                    ${certMsg}
                    """.trimIndent()
            }
            CommonAlertDialogFragment.showForNormal(
                activity.supportFragmentManager, false, false, title, message,
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    // The right button opens the certification screen first and only then finishes
                    // the current activity if requested.
                    override fun onRightButtonClicked() {
                        activity.startActivityEnter(
                            Intent(
                                activity,
                                ActivityRouter.findClass(".presentation.dome.DomeCertActivity"),
                            ),
                        )
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }

                    // The left button only closes the activity, and only when needActivityFinish
                    // is true.
                    override fun onLeftButtonClicked() {
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }
                },
            )
        } else {
            // A non-DCEO user cannot certify from here, so the dialog offers no navigation, only
            // an optional finish.
            val title = getString(ResourceIds.string.popup_title_needCEOBusinessVerify)
            val message = getString(ResourceIds.string.popup_message_verifyBusinessOnlyCEO)
            CommonAlertDialogFragment.showForNormal(
                activity.supportFragmentManager, true, false, title, message,
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }
                },
            )
        }
        // Both dialog paths return true; false is returned only for an already confirmed user.
        return true
    }
}
