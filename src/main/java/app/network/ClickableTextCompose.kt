/*
 * Draws a text label styled as a small rounded, grey-backed chip that runs the supplied onClick
 * through withFocusClear when tapped. It is called as a composable taking a Composer and change
 * flags. It skips its body when nothing changed, and otherwise wraps the content in trace start
 * and end events while tracing is active.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.withFocusClear

class ClickableTextCompose(
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when the parameters are unchanged and the composer allows skipping
        if (!p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            p1.skipToGroupEnd()
            return
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(
                -1662961186,
                p2, -1,
                "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.component.MyPageEditBodyCompose.<anonymous>.<anonymous> (MyPageEditBodyCompose.kt:206)"
            )
        }
        val parameterValue = onClick
        // Keyed on onClick, so the wrapper lambda survives recomposition and is rebuilt only when
        // a different callback is passed in.
        val rememberedClick = remember(parameterValue) { { parameterValue() } }
        // Modifier order matters: clipping before clickable bounds the press ripple and background
        // to the 6dp rounded shape, and padding after background keeps the grey fill around the
        // 8dp text inset.
        DravonixText(
            stringResource(Res.string.loc_text_3317),
            DravonixFont.B3r13,
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = rememberedClick.withFocusClear())
                .background(DravonixColor.G20)
                .padding(8.dp),
            DravonixColor.G100
        )
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    }
}
