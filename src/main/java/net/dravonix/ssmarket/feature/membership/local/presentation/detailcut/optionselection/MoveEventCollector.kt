/*
 * Closes the activity with RESULT_OK when the success key arrives, the same key
 * RefreshEventCollector emits; any other key is ignored.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import android.app.Activity
import app.network.KeyedRequest

internal class MoveEventCollector(private val activity: DomeDetailCutOptionSelectionActivity) : suspend (KeyedRequest) -> Unit {
    override suspend fun invoke(event: KeyedRequest) {
        if (event.key == "MOVE_EVENT_SUCCESS") {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
