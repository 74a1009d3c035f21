/*
 * Turns one-off events from the activity's view model into UI actions while the activity is at
 * least STARTED. It collects eventFlow and matches each event's key string. For the three known
 * keys it opens the store home from a QR result, shows a bottom sheet for a QR that cannot be
 * handled, or pushes the combined badge count to SettingsNavigator. Events with any other key are
 * ignored.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.ActionBottomSheetDialog
import net.dravonix.ssmarket.R
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

internal class SomeMainActivityRepeatOnLifecycle(
    private val thisActivity: SomeMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the activity reaches STARTED and stops below it, so events
        // arriving while stopped are not handled here.
        thisActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The collector runs in a child coroutine of the repeatOnLifecycle block, so it is
            // cancelled along with that block when the lifecycle drops below STARTED.
            launch {
                // with() resolves eventFlow and badgeCounter against the view model, which is
                // fetched again each time the lifecycle restarts collection.
                with(thisActivity.viewModel()) {
                    eventFlow.collect {
                        // Keys are compared as exact strings; an event whose key differs by even
                        // one character falls through without any action or error.
                        when (it.key) {
                            "SomeMainViewModel_EVENT_QR_AVAILABLE" -> {
                                // These unchecked casts require the QR event to carry a Long in
                                // extraA and a Boolean in extraB; any other type throws
                                // ClassCastException inside the collector.
                                val storeId = it.extraA as Long
                                val isTicket = it.extraB as Boolean

                                StoreHomeNavigator.openStoreHomeFromQr(
                                    thisActivity.requireActivity(),
                                    storeId,
                                    isTicket
                                )
                            }
                            // 매장 QR 처리 불가
                            "SomeMainViewModel_EVENT_QR_NOT_AVAILABLE" -> {
                                // Builds a CUSTOM_BUTTON sheet with two text arguments and a right
                                // button label, then shows it under the tag QrStoreBottomSheet.
                                CommonBottomSheetDialogFragment.newInstance(
                                    CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
                                    true,
                                    AppUtils.getString(R.string.loc_qr_9),
                                    AppUtils.getString(R.string.loc_qr_4),
                                    rightButtonText = AppUtils.getString(R.string.loc_text_3085),
                                    bottomSheetListener = object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                                        // The index is ignored, so any custom button click closes
                                        // the sheet.
                                        override fun bottomCustomButtonClicked(
                                            dialog: ActionBottomSheetDialog,
                                            index: Int
                                        ) {
                                            // dismissAllowingStateLoss avoids an exception if the
                                            // activity has already saved its state when the button
                                            // is tapped.
                                            dialog.dismissAllowingStateLoss()
                                        }
                                    }
                                ).show(
                                    thisActivity.supportFragmentManager,
                                    "QrStoreBottomSheet"
                                )
                            }
                            "SomeMainViewModel_EVENT_SET_BADGE" -> {
                                // The badge is the sum of the current alarmNewCount and talkCount
                                // values at the moment the event arrives; for example, 3 and 2 set
                                // 5, and later count changes show only after another SET_BADGE
                                // event.
                                SettingsNavigator.setBadge(
                                    thisActivity.requireActivity(),
                                    badgeCounter.alarmNewCount.value + badgeCounter.talkCount.value
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
