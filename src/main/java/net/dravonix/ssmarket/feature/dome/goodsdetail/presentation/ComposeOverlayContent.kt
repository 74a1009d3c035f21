/*
 * Renders a tooltip inside a ComposeView and hides that view when the tooltip's action fires. The
 * end translation lives in remembered state that starts at 0 and is set from the tooltip's
 * measured size. The first frame is therefore unshifted, and a recomposition applies the real
 * offset.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import net.dravonix.ssmarket.core.utils.essential.common.getPxToDp
import x.Tooltip

internal class ComposeOverlayContent(
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        val distance = remember { mutableStateOf(0) }
        Tooltip(
            modifier = Modifier.onSizeChanged {
                // This is integer math: a getPxToDp result of 201 gives 201 / 2 - 18 = 82.
                distance.setPosition(it.width.getPxToDp() / 2 - 18)
            },
            text = "특정 컬러와 사이즈가 품절 되었다면,\n이 기능을 이용해보세요",
            false,
            endTranslation = distance.value,
            onAction = HideOverlayAction(view)
        )
    }

    companion object {
        fun MutableState<Int>.setPosition(value: Int) {
            this.value = value
        }
    }
}
