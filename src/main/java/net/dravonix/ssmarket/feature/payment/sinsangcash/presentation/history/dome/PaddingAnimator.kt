package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PaddingAnimator(
    private val activity: DomeSinsangCashHistoryActivity,
    private val initialPadding: AtomicReference<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recyclerView = activity.binding.rvMain

        // Steps count down from the stored initialPadding, not from paddingTop, so that value must
        // be set and non-null before this runs.
        if (recyclerView.paddingTop != 0) {
            // 패딩이 0이 아닌 경우, 점진적으로 줄어들게 하는 애니메이션 처리
            val decreaseStep = 30 // 패딩을 줄이는 양 설정

            // The loop runs at least once. Each value is applied before the check, so from 100 it
            // sets 70, 40, 10, then 0 and stops.
            do {
                // 패딩이 일정하게 줄어들도록 설정
                initialPadding.set(maxOf(initialPadding.get()!! - decreaseStep, 0))
                recyclerView.setPadding(0, initialPadding.get()!!, 0, 0)
                delay(10) // 다음 단계 전 10ms 대기
            } while (initialPadding.get()!! > 0)
        }
    }
}
