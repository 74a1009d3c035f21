package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.ActionBottomSheetDialog
import net.dravonix.ssmarket.R
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator
import app.network.localized
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

internal class SomeMainActivityRepeatOnLifecycle(
    private val thisActivity: SomeMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the activity reaches CREATED and stops below it, so events
        // arriving while destroyed are not handled here.
        thisActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                // The cast fails with ClassCastException if viewModel is not a SomeMainViewModel.
                with(thisActivity.viewModel as SomeMainViewModel) {
                    eventFlow.collect {
                        when (it.name) {
                            "SomeMainViewModel_EVENT_QR_AVAILABLE" -> {
                                // Both args must be set for this event; a null or wrong type
                                // throws at these casts.
                                val storeId = it.longArg as Long
                                val isTicket = it.boolArg as Boolean

                                StoreHomeNavigator.openQr(
                                    thisActivity.requireActivity(),
                                    storeId,
                                    isTicket
                                )
                            }
                            // 매장 QR 처리 불가
                            "SomeMainViewModel_EVENT_QR_NOT_AVAILABLE" -> {
                                // The listener closes the sheet on its custom button; state loss
                                // is allowed so dismissing after state is saved does not throw.
                                CommonBottomSheetDialogFragment.newInstance(
                                    CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
                                    true,
                                    R.string.loc_qr_9.localized(),
                                    R.string.loc_qr_4.localized(),
                                    customButtonText = R.string.loc_text_3085.localized(),
                                    listener = object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                                        override fun bottomCustomButtonClicked(
                                            dialog: ActionBottomSheetDialog,
                                            index: Int
                                        ) {
                                            dialog.dismissAllowingStateLoss()
                                        }
                                    }
                                ).show(
                                    thisActivity.supportFragmentManager,
                                    "QrStoreBottomSheet"
                                )
                            }
                            "SomeMainViewModel_EVENT_SET_BADGE" -> {
                                // Badge shows the alarm-new count plus the talk count, e.g. 3
                                // alarms and 2 talks give 5.
                                SettingsNavigator.setBadge(
                                    thisActivity.requireActivity(),
                                    badgeCounts.getAlarmNewCount().value + badgeCounts.getTalkCount().value
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
