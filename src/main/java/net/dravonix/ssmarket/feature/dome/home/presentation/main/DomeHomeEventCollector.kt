/*
 * Reacts to keyed requests from the home view model. A zero-remaining-upload request opens an
 * alert whose wording and button handling depend on whether membership is active. A
 * possible-upload request starts the upload flow from the fragment's activity. Keys that match
 * neither case are ignored.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.AppUtils
import app.network.DomeUploadLauncher
import app.network.KeyedRequest
import app.network.MembershipRepository
import app.network.MembershipStatus
import net.dravonix.ssmarket.R

internal class DomeHomeEventCollector(private val fragment: DomeHomeFragment) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        when (value.key) {
            "SHOW_UPLOAD_ZERO_ALERT" -> {
                // The status is read once, when the alert opens. The same value picks the message
                // and goes to the listener, so both agree even if the status changes later.
                val canReserve =
                    MembershipRepository.membershipStatus == MembershipStatus.ACTIVE
                CommonAlertDialogFragment.showForNormal(
                    fragment.parentFragmentManager,
                    true,
                    true,
                    AppUtils.getString(R.string.dome_upload_remain_zero_alert_title),
                    if (canReserve) {
                        AppUtils.getString(R.string.dome_upload_remain_zero_alert_but_can_reserve_message)
                    } else {
                        AppUtils.getString(R.string.dome_upload_remain_zero_alert_message)
                    },
                    DomeUploadZeroAlertListener(
                        canReserve = canReserve,
                        request = value,
                    )
                )
            }

            "ON_POSSIBLE_UPLOAD" -> {
                // requireActivity throws if the fragment is not attached to an activity.
                DomeUploadLauncher.launch(fragment.requireActivity())
            }
        }
    }
}
