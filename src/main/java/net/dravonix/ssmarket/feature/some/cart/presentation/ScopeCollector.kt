package net.dravonix.ssmarket.feature.some.cart.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * SomeCartActivity 의 CREATED 상태 동안 repeatOnLifecycle 로 본문을 반복 실행.
 */
internal class ScopeCollector(private val activity: SomeCartActivity) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        }
    }
}
