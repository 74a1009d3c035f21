package net.dravonix.ssmarket.feature.common.alarm.presentation

import com.google.android.material.tabs.TabLayout

import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

import okhttp3.internal.tls.CertificateChainCleaner

class TabSelectionListener internal constructor(
    private val activity: AlarmActivity,
) : CommonTabLayout.MyOnTabSelectedListener {

    override fun onTabSelected(
        tab: TabLayout.Tab,
        fromUser: Boolean,
    ) {
        activity.setTabSelected(tab.position, true)

        val args = arrayOf<Any?>(activity.viewModel.value, tab.position)
        val mask0 = CertificateChainCleaner.Companion.asBinder()
        val mask1 = CertificateChainCleaner.Companion.asBinder()
        val mask2 = CertificateChainCleaner.Companion.asBinder()
        AlarmViewModel.dispatch(
            args,
            mask1,
            mask0,
            1047895478,
            CertificateChainCleaner.Companion.asBinder(),
            mask2,
            -1047895462
        )

        activity.latest = tab.position

        val iconHelper = activity.actionBarHelper as ActionBarHelperRightTextAndIcon

        when (tab.position) {
            0 -> {
                activity.viewModel.value.onFirstTabSelected()
            }
            1 -> {
                activity.viewModel.value.onSecondTabSelected()
            }
            else -> iconHelper.setRightTextVisibility(false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        activity.viewModel.value.onTabReselected(tab.position)

        activity.floatingButton.hide()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabSelected(tab.position, false)
    }

}
