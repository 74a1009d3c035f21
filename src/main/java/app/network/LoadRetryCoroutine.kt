package app.network

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadRetryCoroutine(
    private val retry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val source: ImageSource2,
    private val dotsContent: String,
    private val bottomSheetContent: String,
    private val filterContent: String,
    private val bodyContent: String,
    private val state: MutableState<PaymentStateHolder>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        var lastError: Throwable? = null
        var attempt = 0

        while (true) {
            val holder = ComposeResourceLoader.readHolder(state)

            // A holder already loaded by another writer ends the loop before any load, leaving
            // lastError null and skipping the error transition.
            if (holder.isLoaded) break

            // The first pass loads without asking the policy; only later passes consult it, so
            // lastError is already set there.
            if (attempt != 0) {
                // 재시도 정책에게 "다시 할까?" 물어보기
                val shouldRetry = retry(attempt, lastError!!) // lastError는 null 아님
                if (!shouldRetry) break // 정책이 멈추라 하면 종료
            }

            try {
                val animation = ComposeResourceLoader.loadAnimation(
                    context,
                    source,
                    ComposeResourceLoader.normalizeParam(dotsContent),
                    ComposeResourceLoader.normalizeParam(bottomSheetContent),
                    ComposeResourceLoader.convertParam(filterContent),
                    bodyContent,
                )
                // 성공 = 예외 없이 animation 반환됨. 성공 처리 후 다시 로드 상태 확인
                ComposeResourceLoader.readHolder(state).setAnimation(animation)
            } catch (t: Throwable) {
                lastError = t
                // The attempt count rises only on failure, so the policy sees 1 for the first
                // retry decision.
                attempt++
                // loop 계속: retry(attempt, t)로 정책에 재시도 여부 재확인
            }
        }

        // 로드되지 않은 채 오류로 끝났으면 오류 상태로 전이
        if (!ComposeResourceLoader.readHolder(state).isLoaded && lastError != null) {
            val holder = ComposeResourceLoader.readHolder(state)
            // The loaded flag is checked again under the holder lock so a concurrent load that
            // completed meanwhile is not overwritten with this error.
            synchronized(holder) {
                if (!holder.isLoaded) {
                    holder.errorState.value = lastError
                    holder.loadResult.fail(lastError)
                }
            }
        }
    }
}
