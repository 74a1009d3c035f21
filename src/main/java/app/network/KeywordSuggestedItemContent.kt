/*
 * Returns lazy-list item content for one suggested keyword: the keyword in the b3r13 style and g70
 * color, with a 16dp HorizontalSpacer before it and a 6dp one after.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Suppress("FunctionName")
fun KeywordSuggestedItemContent(keyword: String): @Composable LazyItemScope.() -> Unit = {
    HorizontalSpacer(16.dp)
    DravonixText(text = keyword, style = DravonixFont.b3r13, color = DravonixColor.g70)
    HorizontalSpacer(6.dp)
}
