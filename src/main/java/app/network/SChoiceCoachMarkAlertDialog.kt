/*
 * Shows a non-cancelable coach-mark dialog with a banner image chosen by language, dismissing on
 * close and notifying the listener before dismissing on confirm.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage

/**
 * S초이스 알럿 다이얼로그
 * @param activity: 부모 컴포넌트 액티비티 (lifecycle 바인딩을 위해)
 * @param listener: 실행 리스너
 */
class SChoiceCoachMarkAlertDialog(
    activity: ComponentActivity,
    override val listener: SChoiceCoachMarkListener,
) : ComposeViewAlertDialog(activity, activity, activity, listener) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @Composable
    override fun AlertDialogContent() {
        // Five drawables are passed, two of them Chinese variants, and painterResourceByLanguage
        // picks among them.
        val resources = painterResourceByLanguage(
            SaleGoodsR.Drawables.img_choicebanner_text_kr,
            SaleGoodsR.Drawables.img_choicebanner_text_en,
            SaleGoodsR.Drawables.img_choicebanner_text_jp,
            SaleGoodsR.Drawables.img_choicebanner_text_cn1,
            SaleGoodsR.Drawables.img_choicebanner_text_cn2,
        )
        // Confirm calls listener.onConfirm before dismiss, while close skips onConfirm and only
        // dismisses.
        SChoiceCoachMarkAlertDialogScreen(
            painter = resources,
            onCloselick = this::dismiss,
            onConfirmClick = {
                listener.onConfirm()
                dismiss()
            },
        )
    }

    /**
     * Both callbacks default to no-ops, so callers override only the ones they need.
     */
    open class SChoiceCoachMarkListener : Listener {
        override fun onDismiss(dialog: ComposeViewAlertDialog) {
            // NOP
        }

        open fun onConfirm() {
            // NOP
        }
    }
}
