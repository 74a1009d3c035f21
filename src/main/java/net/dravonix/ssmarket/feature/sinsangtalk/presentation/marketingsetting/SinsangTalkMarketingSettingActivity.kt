/*
 * Shows a marketing-message setting screen whose state comes from three view-model LiveData
 * values, observed as Compose state. Both toggle callbacks go straight to the view model, and the
 * settings action opens another activity resolved by class name. onCreate asks the view model to
 * load the setting after base setup, so the first frame renders with default values.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.marketingsetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ActivityLauncher
import x.ActivityResolver
import x.AppSessionChecker
import app.network.BaseComposeActivity
import x.MarketingSettingScreen
import app.network.SessionChecker
import x.axn

class SinsangTalkMarketingSettingActivity : BaseComposeActivity() {

    override val screenName: String get() = "소매_신상톡_마케팅메시지_수신설정"
    override val screenCode: String? get() = null

    override val vm: SinsangTalkMarketingSettingViewModel by viewModels()
    override fun provideSessionChecker(): SessionChecker = sessionChecker

    /**
     * This lateinit field must be assigned before provideSessionChecker reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @axn
    lateinit var sessionChecker: AppSessionChecker

    @Composable
    override fun ComposeContent() {
        // Each observeAsState starts at false until its LiveData emits, so loading and both
        // switches show off before loadMarketingSetting delivers values.
        val isLoading by vm.ldIsRefreshing.observeAsState(false)
        val alarmRequired by vm.ldMarketingAlarm.observeAsState(false)
        val deviceAlarmRequired by vm.ldAlarmDeviceSettings.observeAsState(false)

        MarketingSettingScreen.Content(
            isLoading = isLoading,
            alarmRequired = alarmRequired,
            enableDeviceNotificationSettings = deviceAlarmRequired,
            onMarketingAlarmChanged = vm::onMarketingAlarmToggled,
            onDeviceAlarmChanged = vm::onDeviceAlarmToggled,
            onAlarmSettingsClicked = {
                ActivityLauncher.launch(
                    this,
                    ActivityResolver.resolve(".presentation.sub.alarmset.some.SomeAlarmSetActivity"),
                    null
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.loadMarketingSetting()
    }

    companion object
}
