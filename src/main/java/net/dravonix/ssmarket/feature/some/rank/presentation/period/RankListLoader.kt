/*
 * Receives a ranking search result, clears the model's refreshing and loading flags, stamps every
 * output item with a source label, the lowercased request mode and the "rankList" layout type,
 * then publishes the result through a LiveData taken from the model.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.lifecycle.MutableLiveData
import app.network.ResultGetSearch
import java.util.Locale

/**
 * 로드한 랭킹 결과의 각 상품 정보를 채운 뒤 LiveData 로 전달
 */
class RankListLoader internal constructor(
    private val model: SomeRankPeriodViewModel,
) : suspend (ResultGetSearch) -> Unit {
    companion object {
        @JvmField
        var totalMemory = 0

        @JvmField
        var callCount = 0

        /**
         * Reads the runtime's total memory only when callCount modulo 5780473 is zero (the first
         * call, then every 5780473rd) and otherwise returns the cached totalMemory; every call
         * advances callCount.
         */
        @JvmStatic
        fun nextTotalMemory(): Int {
            return when (callCount++ % 5780473) {
                0 -> Runtime.getRuntime().totalMemory().toInt().also { totalMemory = it }
                else -> totalMemory
            }
        }
    }

    override suspend fun invoke(resultGetSearch: ResultGetSearch) {
        model.setRefreshing(false)
        model.setLoading(false)

        resultGetSearch.outputItems.forEach { item ->
            val sourceSeed = nextTotalMemory()
            item.sourceLabel = (
                SomeRankPeriodViewModel.__decrypt(
                    arrayOf(model),
                    nextTotalMemory(),
                    nextTotalMemory(),
                    sourceSeed,
                    nextTotalMemory(),
                    -1021110559,
                    1021110559
                ) as String
            )
            // Lowercased with Locale.ROOT so the value does not vary with the device language.
            item.selectedPeriod = (
                model.getRequestMode().lowercase(
                    Locale.ROOT
                )
            )
            item.layoutType = "rankList"
        }

        // Published only after every item is stamped, so observers never see half-filled items;
        // assigning value directly requires the main thread.
        val liveDataSeed = nextTotalMemory()
        (SomeRankPeriodViewModel.__decrypt(
            arrayOf(model),
            nextTotalMemory(),
            nextTotalMemory(),
            liveDataSeed,
            nextTotalMemory(),
            421814275,
            -421814274
        ) as MutableLiveData<ResultGetSearch>).value = resultGetSearch
    }
}
