package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.network.DomeAlarmSetBaseActivity
import app.network.SessionChecker
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityCommonMypageAlarmsetBinding
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel

/**
 * The seller's notification settings screen (push, sound, vibration, LED and do-not-disturb switches on
 * [AlarmSetViewModel]); written from its callers (DomeAlarmSetBaseActivity, DomeAlarmSetInjector,
 * DomeAlarmSetMembersInjector, InflateBinding, MyPageActivityRegisterer). The binding (ActivityCommonMypageAlarmsetBindingImpl)
 * wires the switches to the view model; its push switch is the field named switchMarketing.
 */
class DomeAlarmSetActivity : DomeAlarmSetBaseActivity<ActivityCommonMypageAlarmsetBinding, BaseViewModel>() {

    val viewModel: AlarmSetViewModel by viewModels()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String? = null

    override val screenCode: String? = null

    /** The tag the permission check logs under. */
    val logTag: String
        get() = TAG

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommonMypageAlarmsetBinding = InflateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.loadSettings()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(block = PermissionCheckCoroutine(this))
    }

    private fun setupViews() {
        with(getBinding()) {
            swipeRefreshLayout.isEnabled = false
            lifecycleOwner = this@DomeAlarmSetActivity
            // 14: the view model's variable id (the binding notifies 14 when it is set).
            setVariable(14, viewModel)
        }
    }

    private fun observeViewModel() {
        val binding = getBinding()
        with(viewModel) {
            eventFlow.onEachInLifecycleScope { event ->
                // Turning push off is confirmed first; the switch shows the old state until then.
                if (event.type == "EVENT_TYPE_ALARM_DISABLED") {
                    binding.switchMarketing.isChecked = true
                    AlertDialog.DoubleButtonAlertBuilder(this@DomeAlarmSetActivity)
                        .setMessage(getString(R.string.loc_text_1911))
                        .setButtonText(getString(R.string.loc_text_2844), getString(R.string.loc_text_3085))
                        .setCancelable(false)
                        .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                            override fun onLeftButtonClick(dialog: AlertDialog) {
                                dialog.dismiss()
                            }

                            override fun onRightButtonClick(dialog: AlertDialog) {
                                toggleAlarm()
                                dialog.dismiss()
                            }
                        })
                        .build()
                        .show()
                }
            }
        }
    }
}
