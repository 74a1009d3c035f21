/*
 * Shows step one of the membership unsubscribe flow and acts on the user's choice.
 * UnsubscribePaymentContent is drawn from the view model's uiState. Keeping the membership logs a
 * click and closes the screen. Continuing logs a click and opens step two with that state and the
 * subscription details, and show-more toasts a text from the same state.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import app.network.ActivityClassResolver
import app.network.AnalyticsLogger2
import app.network.ToastUtil
import app.network.OverlayFeature as SessionCheckable
import app.network.SessionChecker
import app.network.UnsubscribePaymentContent
import app.network.UnsubscribeStep1Base

class DomeMbsUnsubscribeStep1Activity : UnsubscribeStep1Base<DomeMbsUnsubscribeStep1ViewModel>() {

    /**
     * Injected field, so it must be set before provideSessionChecker is called.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Obtained lazily through viewModels(), so the same view model and its uiState survive
     * configuration changes.
     */
    override val vm: DomeMbsUnsubscribeStep1ViewModel by viewModels()

    override val screenName = "도매_멤버십_해지방어"

    override val screenCode: String?
        get() = null

    override fun provideSessionChecker(): SessionCheckable = sessionChecker

    @Composable
    override fun ComposeContent() {
        // The first slot gets an empty lambda, so only mainContent draws anything.
        TopWithContent(
            { },
            mainContent = {
                val state = vm.uiState
                UnsubscribePaymentContent(
                    uiState = state,
                    onKeepService = remember {
                        {
                            // Both callbacks are remembered so recomposition reuses the same
                            // lambda. The keep choice only logs and closes this screen and changes
                            // nothing about the subscription here.
                            AnalyticsLogger2.sendClickLog("mbs_keep")
                            finish()
                        }
                    },
                    onCancelIntent = remember {
                        {
                            // Step two's class is looked up by name through ActivityClassResolver
                            // rather than referenced directly.
                            AnalyticsLogger2.sendClickLog("mbs_cancel")
                            // Step 2, by its route, receives the same uiState plus the membership
                            // end date and the refundable flag read from the saved subscription
                            // info.
                            startActivity(
                                Intent(this@DomeMbsUnsubscribeStep1Activity, ActivityClassResolver.findClass("net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity"))
                                    .putExtra("INTENT_KEY_DOME_MBS_UNSUBSCRIBE_UISTATE", vm.uiState)
                                    .putExtra("INTENT_KEY_END_DATE", vm.unsubscribeInfo.content.endDate)
                                    .putExtra("INTENT_KEY_IS_REFUNDABLE", vm.unsubscribeInfo.content.isRefundable),
                            )
                        }
                    },
                    onShowMoreClick = ::onShowMoreClick,
                )
            },
        )
    }

    /**
     * Toasts paymentMethodPrice, which the view model sets from the refundable flag.
     */
    private fun onShowMoreClick() {
        ToastUtil.show(vm.uiState.paymentMethodPrice)
    }
}
