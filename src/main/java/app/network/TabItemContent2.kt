/*
 * Draws one tab title, styled by whether its index equals the selected index. Selected tabs get a
 * 2dp bottom line and b1sb15 text, and the others get b1r15; every tab shares a 28dp height and a
 * ripple-free click that reports its index.
 */
package app.network

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine

class TabItemContent2(private val selectedTabIndex: Int, private val titles: List<String>, private val onClick: (Int) -> Unit) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // With selectedTabIndex 2, only index 2 is drawn as selected.
        val selected: Boolean = index == this.selectedTabIndex

        val bottomLine: Modifier
        val baseModifier: Modifier = Modifier
        if (selected) {
            bottomLine = baseModifier.addBottomLine(2.dp, DravonixColor.g100)
        } else {
            bottomLine = baseModifier
        }

        val clickable: Modifier = Modifier
            .height(28.dp)
            .then(bottomLine)
            .noRippleClickable(onClick = remember(this.onClick, index) { { this.onClick(index) } })
        // The index must fall within titles, or this throws IndexOutOfBoundsException.
        val text: String = this.titles[index]
        val style: TextStyle
        if (selected) {
            style = DravonixFont.b1sb15
        } else {
            style = DravonixFont.b1r15
        }

        DravonixText(
            text,
            style,
            clickable,
            DravonixColor.g100
        )
    }
}
