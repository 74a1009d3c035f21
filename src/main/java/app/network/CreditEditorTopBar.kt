/*
 * Renders the editor's top bar with a title chosen by the editor mode. Its left action sets
 * exitFlag to true, so code observing that flag can react to an exit request. The click lambda is
 * remembered, so every recomposition passes the same object.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide_QIxpY9s

class CreditEditorTopBar(
    private val state: CreditEditorState,
    private val exitFlag: MutableState<Boolean>
) : Function3<ColumnScope,
        Composer,
        Int,
        Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1919153768,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorScreen.<anonymous> (SomeCreditEditorScreen.kt:89)"
                )
            }
            // Like the submit label, this when must be extended for any new EditMode.
            val title = when (state.mode) {
                CreditEditorState.EditMode.ADD -> "매입 상세 등록"
                CreditEditorState.EditMode.EDIT -> "매입 상세 수정"
            }
            // The lambda is created only when the slot is empty, so it keeps the exitFlag seen at
            // first composition even if a later instance of this class carries a different
            // MutableState.
            var onLeftClick = composer.rememberedValue()
            if (onLeftClick == Composer.Companion.Empty) {
                onLeftClick = { exitFlag.value = true }
                composer.updateRememberedValue(onLeftClick)
            }
            DravonixTopBarWithGuide_QIxpY9s(
                null,
                title,
                0L,
                0L,
                0L,
                null,
                0L,
                null,
                onLeftClick as () -> Unit,
                composer,
                0x6000000,
                0xfd
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

    }
}
