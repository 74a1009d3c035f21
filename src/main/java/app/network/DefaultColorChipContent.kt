/*
 * Supplies a chip's row content as a composable object: a single text whose style and color follow
 * the selected flag fixed at construction.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 기본 컬러 칩 컴포저블 람다
 */
class DefaultColorChipContent(
    private val text: String,
    private val selected: Boolean
) : @Composable (RowScope) -> Unit {
    
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // Selected chips get b2sb14 with Primary04, others b2r14 with G100; the flag cannot
            // change on an instance, so another state needs a new object.
            val textStyle = if (selected) {
                DravonixFont.b2sb14
            } else {
                DravonixFont.b2r14
            }
            
            DravonixText(
                text = text,
                style = textStyle,
                color = if (selected) DravonixColor.Primary04 else DravonixColor.G100
            )
        }
    }
}
