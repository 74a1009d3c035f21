/*
 * Handler for a flow's catch operator that logs the throwable under the fragment's tag and prints
 * its stack trace.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.utils.essential.common.Log

internal class CollectErrorLogger(private val fragment: ChatRoomListFragment) : suspend (FlowCollector<String>, Throwable) -> Unit {
    /**
     * Nothing is emitted through the collector, so the caught flow completes after the error.
     */
    override suspend operator fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        Log.e(fragment.TAG, throwable.toString(), throwable)
        throwable.printStackTrace()
    }
}
