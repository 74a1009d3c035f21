/*
 * Draws BottomStatusHandle for the given status inside a box scope and passes it a retry callback
 * that calls onFetch. That callback is stored in the composer's remembered slot and is rebuilt
 * only when onFetch changes.
 */
package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.BoxScope
import composeRuntime.Composer
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * LazyColumn 항목 안에서 BottomStatusHandle 을 표시하는 람다
 */
internal class InfiniteLazyColumnFetchContent(
        private val status: STATUS,
        private val onFetch: Function0<Unit>
) : Function3<BoxScope, Composer, Int, Unit> {
    override operator fun invoke(recv: BoxScope, composer: Composer, count1: Int) {
        // When count1 is 16, the mask gives 16, so a skipping composer keeps its previous output
        // and returns before it reads the remembered slot.
        if ((count1 and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 불러오기 콜백이 바뀔 때만 새 람다를 기억한다
        composer.startReplaceableGroup(1536341376)
        val changed = composer.changed(onFetch)
        val fetch = onFetch
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing has been stored yet, so the first composition also builds
        // the wrapper.
        if (changed || remembered === Composer.Empty) {
            remembered = { fetch.invoke() }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onRetry = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        BottomStatusHandle(status, null, onRetry, 0.0f, composer, 0, 10)
    }
}
