/*
 * Draws FullScreenStatusHandle over a rounded primary04 background sized to match the parent box,
 * passing status, emptyMessageStatus and errorMessage through unchanged. Its button callback wraps
 * onFullScreenButtonClick and is cached in the composer, so recompositions with the same callback
 * hand over the same lambda.
 */
package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.BoxScope
import composeRuntime.Composer
import composeRuntime.ModifierBackground
import composeRuntime.Modifier
import composeRuntime.RoundedShape
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * LazyColumn 항목 안에서 FullScreenStatusHandle 을 표시하는 람다
 * - status: STATUS
 */
internal class InfiniteLazyColumnStatusContent(
        private val status: STATUS,
        private val emptyMessageStatus: Int,
        private val errorMessage: String,
        private val onFullScreenButtonClick: Function0<Unit>
) : Function3<BoxScope, Composer, Int, Unit> {
    override operator fun invoke(recv: BoxScope, composer: Composer, count1: Int) {
        var dirty = count1
        // When the caller left the receiver bits unset, the composer checks recv itself and marks
        // it 4 if changed or 2 if not; for example, count1 0 becomes 2 when recv is unchanged.
        if ((count1 and 0xe) == 0) {
            dirty = count1 or (if (composer.changed(recv)) 4 else 2)
        }
        // For example, dirty 18 masked by 0x5b stays 18, so a skipping composer returns early.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierBackground.background(
                BoxScope.matchParentSize(recv, Modifier),
                DravonixColor.primary04,
                RoundedShape.shape()
        )
        // 클릭 콜백이 바뀔 때만 새 람다를 기억한다
        composer.startReplaceableGroup(1536334096)
        val changed = composer.changed(onFullScreenButtonClick)
        val onClick = onFullScreenButtonClick
        var remembered = composer.rememberedValue()
        // A new wrapper is stored only on the first composition or when the click callback is
        // different.
        if (changed || remembered === Composer.Empty) {
            remembered = { onClick.invoke() }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        FullScreenStatusHandle(
            modifier,
            status,
            emptyMessageStatus,
            errorMessage,
            onButtonClick,
            composer,
            0,
            0
        )
    }
}
