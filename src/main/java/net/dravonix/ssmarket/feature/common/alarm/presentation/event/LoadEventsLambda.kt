/*
 * Handles each event load result: loading shows the refresh indicator, while success and failure
 * hide it and publish the result's data as the view model's events.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event

import app.network.EventList2
import app.network.ResultWrapper

class LoadEventsLambda(
    private val model: AlarmEventViewModel
) : suspend (ResultWrapper<EventList2>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<EventList2>) {
        when(result){
            ResultWrapper.Loading -> model.setRefreshing(true)
            is ResultWrapper.Success -> {
                model.setRefreshing(false)
                val page = result.data
                page.meta.markSeen(20)
                // page 단위 ShowLine을 위해 item마다 LastIndex 확인한다.
                val list = page.items()

                // Scanning from the end finds the last item whose isLast() is true. With five
                // items flagged at 1 and 3 it picks 3, and marks it only because a later item
                // follows.
                var lineIndex = -1
                for(i in list.indices.reversed()) {
                    val event = list[i]
                    if (event.isLast()) { lineIndex = i; break }
                }
                if (lineIndex >= 0 && lineIndex < list.size - 1)  list[lineIndex].showLine = true
                model._events.value = page
            }
            is ResultWrapper.Failure -> {
                model.setRefreshing(false);
                model._events.value = result.data
            }
        }
    }
}
