/*
 * Renders a tappable title: the caller's text is underlined and cut to one line next to a trailing
 * arrow icon, with a fixed localized label below. RaisingKeywordTitle stacks the clickable row
 * above the label with 4dp between them. ClickableStyle builds the row and passes onClick to the
 * ripple modifier, so only the row reacts to taps.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun RaisingKeywordTitle(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip comes first in the modifier chain, ahead of the rippleClickable that
        // ClickableStyle adds, so the ripple is drawn inside the 4dp rounded shape.
        ClickableStyle(
            text = text,
            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
            onClick = onClick,
        )
        // This label is fixed resource text in the same style and colour as the title, but it has
        // no underline and no click handling.
        DravonixText(
            text = stringResource(R.string.loc_trend_15),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
        )
    }
}

@Composable
private fun ClickableStyle(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.rippleClickable(
            onClick = onClick,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Using weight(1f, false) lets short text keep its own width, while long text gives up
        // space so the 24dp arrow always stays visible and the text ends in an ellipsis on one
        // line.
        DravonixText(
            text = text,
            modifier = Modifier.weight(1f, false),
            style = DravonixFont.sh2sb18.copy(
                textDecoration = TextDecoration.Underline,
            ),
            color = DravonixColor.g100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_arrow_open_1_filled,
            tint = DravonixColor.primary05,
            size = 24.dp,
        )
    }
}
