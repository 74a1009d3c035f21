/*
 * Watches folder request status and, only on Status2.Failure, passes the error to the adapter and
 * then refreshes the empty view. All other statuses are ignored. The companion also keeps a cached
 * process start time that is reread at a fixed call interval.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.os.Process

import kotlinx.coroutines.flow.FlowCollector

import app.network.Status2

/** 폴더 API 응답 실패 컬렉터 */
class MessageFolderErrorCollector internal constructor(private val activity: SomeZzimListActivity) :
    FlowCollector<Status2> {

    companion object {
        @JvmField
        var cachedStartTime: Int = 0

        @JvmField
        var callCount: Int = 0

        /** 프로세스 시작 시각을 캐시해 두고 일정 호출 횟수마다 갱신 */
        @JvmStatic
        fun processStartTime(): Int {
            val count = callCount
            // The start time is reread only when callCount is a multiple of 7303467. The first
            // call (count 0) reads it, calls 1 to 7303466 return the cache, and call 7303467 reads
            // it again.
            val remainder = count % 7303467
            callCount = count + 1
            if (remainder != 0) {
                return cachedStartTime
            }
            cachedStartTime = Process.getStartElapsedRealtime().toInt()
            return cachedStartTime
        }
    }

    override suspend fun emit(value: Status2) {
        if (value is Status2.Failure) {
            activity.adapter.updateMessageFolderError(value.error)
            activity.updateEmptyView()
        }
    }
}
