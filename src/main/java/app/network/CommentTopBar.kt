package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckcircleIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * The goods comment screen's top bar: its title, the on/off mark of the screen's pop-up choice
 * ([isPopingUp], toggled by [onPopUpClick]) and the close button.
 */
@Composable
fun CommentTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onDismissRequest: () -> Unit,
    isPopingUp: Boolean,
    onPopUpClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(52.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100,
            modifier = Modifier.weight(1f),
        )
        CheckcircleIcon(
            checked = isPopingUp,
            modifier = Modifier.noRippleClickable(onClick = onPopUpClick),
        )
        HorizontalSpacer(12.dp)
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_x,
            size = 24.dp,
            onClick = onDismissRequest,
        )
    }
}
