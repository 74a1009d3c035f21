/*
 * Handles custom button clicks from the shared bottom sheet on the charge activity. Position 1
 * opens a new screen through the activity's navigator, and which screen depends on a stored
 * preference; every other position closes the activity.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import android.content.Intent
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.AppSettings
import app.network.BottomButton
import x.ChargeResultTarget
import x.LoginIntentTarget

// BottomButtonListener.kt: 하단 버튼 클릭 처리
class BottomButtonListener internal constructor(
    private val activity: SinsangCashChargeActivity
) : CommonBottomSheetFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(button: BottomButton, position: Int) {
        when (position) {
            1 -> {
                // The flag defaults to false, so if it was never stored, the login target opens
                // instead of the charge result target.
                if (AppSettings.preferences().store.getBoolean("IS_JOIN_SINSANG_PAY", false)) {
                    activity.navigator.Ed25519KeyFormat(
                        Intent(activity.requireActivity(), ChargeResultTarget::class.java),
                        null
                    )

                    // Both branches run the same enter animation right after the navigator call.
                    ActivityAnimation.activityAnimateEnter(activity.requireActivity())
                } else {
                    activity.navigator.Ed25519KeyFormat(
                        Intent(activity.requireActivity(), LoginIntentTarget::class.java),
                        null
                    )

                    ActivityAnimation.activityAnimateEnter(activity.requireActivity())
                }
            }

            else -> activity.finish()
        }
    }
}
