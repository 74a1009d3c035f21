/*
 * Handles keyed events from the save flow. A completed save is reported back as an OK result, and
 * then the activity closes. Reaching the address limit is passed to the activity. Any other event
 * type does nothing.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import android.app.Activity
import android.content.Intent
import app.network.KeyedRequest

internal class SaveResultEventCollector(private val activity: JapanNewDeliveryAddressActivity) :
    suspend (KeyedRequest) -> Unit {
    override suspend fun invoke(event: KeyedRequest) {
        when (event.type) {
            "EVENT_TYPE_SAVE_COMPLETED" -> {
                // Each safe cast yields null when the payload has another type, and that null is
                // still written as the extra.
                val isSavedAsDefaultChanged = event.data as? Boolean
                val newDpId = event.extraData as? Long
                val result =
                    Intent().apply {
                        putExtra(
                            "JapanNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED",
                            isSavedAsDefaultChanged,
                        )
                        putExtra(
                            "JapanNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID",
                            activity.vm.original?.id,
                        )
                        putExtra("JapanNewDeliveryAddressIHelper.KEY_NEW_DP_ID", newDpId)
                    }

                // The result is set before finish so that the caller receives it.
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }

            "EVENT_TYPE_MAX_ADDRESS_COUNT" -> {
                activity.onMaxAddressCountReached()
            }
        }
    }
}
