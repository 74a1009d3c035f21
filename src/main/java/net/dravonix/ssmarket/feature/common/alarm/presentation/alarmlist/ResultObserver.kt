/*
 * Feeds notice-feed results into the alarm view model. Success and failure both clear refreshing,
 * publish a feed to messages and call finishLoading; success also shows the unread count.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist

import app.network.NoticeFeed
import app.network.ResultWrapper

internal class ResultObserver(
    private val model: AlarmSubViewModel,
) : suspend (ResultWrapper<NoticeFeed>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<NoticeFeed>) {
        when (result) {
            ResultWrapper.Loading -> {
                // When loadedData is already set, a Loading result changes nothing, so only the
                // first load sets refreshing.
                if (model.loadedData == null) {
                    model.refreshing = true
                }
            }
            is ResultWrapper.Success -> {
                val feed = result.data as NoticeFeed
                model.refreshing = false
                model.showItems(feed.meta.unreadCount())
                model.messages.value = feed
                model.finishLoading()
                // Restoring needs isReady to return 0 and a prior selection; the item is matched
                // by id and reselected with its title, its id and true.
                if (model.isReady(model) == 0 && model.selectedItem != null) {
                    // Re-select the previously selected item if it is still in the list.
                    val match = feed.items.firstOrNull { it.id == model.selectedItem!!.id }
                    if (match != null) {
                        model.selectItem(match.title, match.id, true)
                    }
                }
            }
            is ResultWrapper.Failure -> {
                val failedFeed = result.error as NoticeFeed
                model.refreshing = false
                model.messages.value = failedFeed
                model.finishLoading()
            }
        }
    }
}
