/*
 * Consumes the view model's UI events and turns each into an action on the activity's host. One
 * event type shows a one-button notice dialog, and another opens the unsubscribe screen with the
 * subscription info, the FAQ list and the trial flag as extras. Events are matched by their type
 * string, so any other type is ignored without error.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ClassFinder as ActivityClassFinder
import app.network.KeyedRequest as PayListUiEvent
import app.network.SubscriptionInfo as UnsubscribeInfo
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

internal class EventCollector(private val activity: DomeMyMbsActivity) : FlowCollector<PayListUiEvent> {
  override suspend fun emit(value: PayListUiEvent) {
    // The branch is chosen by exact string equality on the event type, so renaming a type string
    // on the emitting side silently disables its branch.
    when (value.type) {
      "DomeMyMbsViewModel.EVENT_SHOW_CAN_NOT_CANCEL_MBS_DIALOG" -> {
        // Builds the dialog against the activity's host, which must be an AppCompatActivity or the
        // cast throws. The button listener only closes the dialog.
        AlertDialog.SingleButtonAlertBuilder(this.activity.requireActivity() as AppCompatActivity)
          .setTitle("해지 안내")
          .setMessage("새로 결제된 멤버십은 24시부터 활성화될 예정으로 현재는 구독 해지가 불가능합니다." +
                        " 24시 이후 다시 시도해 주세요.")
          .setButtonText("확인")
          .setAlertListener(DismissDialogButtonListener())
          .build()
          .show()
      }
      "DomeMyMbsViewModel.EVENT_MOVE_TO_UNSUBSCRIBE_SCREEN" -> {
        // The event must carry this info object in its data, or the cast throws
        // ClassCastException.
        val unsubscribeInfo = value.data as UnsubscribeInfo
        // This cast is unchecked because of generic erasure. Only the Pair itself is verified
        // here, so wrong element types fail later, where they are used.
        val data = value.extraData as kotlin.Pair<List<Faq>, Boolean>
        val (faqs, isTrial) = data

        val host = this.activity.requireActivity()
        // The list is copied into an ArrayList because ArrayList is Serializable, while the List
        // interface gives no such guarantee for the extra.
        val faqList = ArrayList(faqs)
        val unsubscribeIntent = Intent(host, ActivityClassFinder.findClass("net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity"))
        unsubscribeIntent.putExtra("DomeMbsUnsubscribeStepIHelper.KEY_UNSUBSCRIBE_INFO", unsubscribeInfo as Parcelable)
        unsubscribeIntent.putExtra("DomeMbsUnsubscribeStepIHelper.KEY_FAQ_LIST", faqList as Serializable)
        unsubscribeIntent.putExtra("DomeMbsUnsubscribeStepIHelper.KEY_IS_TRIAL", isTrial)
        host.startActivity(unsubscribeIntent)
        // The enter animation is applied after startActivity so that it affects this transition.
        ActivityAnimation.activityAnimateEnter(host)
      }
    }
  }
}
