/*
 * An Android Compose screen for viewing and changing marketing-message consent over push and SMS.
 * On creation it sets the action bar title, asks the view model's repository for the current
 * setting by store and user id, and collects that flow in the view model's scope through a handler
 * bound to the view model. The composable observes the refreshing flag and both agreements, and
 * forwards toggle changes to the view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.marketingsetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import x.ActivityRouter
import app.network.BaseComposeActivity
import x.CollectLambda
import x.CollectOrderFlow
import x.ScreenLauncher
import app.network.SessionChecker
import app.network.OverlayFeature as SessionVerifier
import x.SinsangTalkMarketingSettingContent

class SinsangTalkMarketingSettingActivity : BaseComposeActivity<SinsangTalkMarketingSettingViewModel>() {
    override val screenName: String = "소매_신상톡_마케팅메시지_수신설정"

    /**
     * Typed Nothing?, so null is the only value it can hold.
     */
    override val screenCode: Nothing? = null
    override val vm: SinsangTalkMarketingSettingViewModel by viewModels()

    companion object

    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Reading the lateinit checker before injection throws UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): SessionVerifier = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarHelper.create(this, supportActionBar, "마케팅 메시지 수신 설정", true)

        // Load the current settings and let the view model handle each result in its own scope
        val viewModel = vm
        val repository = viewModel.repository
        val userId = viewModel.userId
        val settingFlow = repository.getMarketingSetting(viewModel.storeId, userId)
        val handler = MarketingSettingStateHandler(viewModel)
        val orderedFlow = flow(CollectOrderFlow(settingFlow, handler))
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than with the activity.
        viewModel.viewModelScope.launch(block = CollectLambda(orderedFlow))
    }

    @Composable
    override fun ComposeContent() {
        // Initial false values show no refresh indicator and both toggles off until the LiveData
        // emits.
        val refreshing by vm.ldIsRefreshing.observeAsState(initial = false)
        val pushAgreed by vm.pushAgreement.observeAsState(initial = false)
        val smsAgreed by vm.smsAgreement.observeAsState(initial = false)

        SinsangTalkMarketingSettingContent(
            refreshing,
            pushAgreed,
            smsAgreed,
            vm::updatePushAgreement,
            vm::updateSmsAgreement
        ) {
            // The trailing lambda opens an alarm-settings activity resolved from its class name at
            // runtime.
            ScreenLauncher.launch(
                this,
                ActivityRouter.resolve(".presentation.sub.alarmset.some.SomeAlarmSetActivity"),
                null
            )
        }
    }
}
