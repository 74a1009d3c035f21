package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** A two-button alert with a title: the left button is the gray one, the right the main one. */
@Composable
fun Alert(
    title: String,
    message: String,
    leftButtonText: String,
    rightButtonText: String,
    onDismissRequest: () -> Unit,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {},
) = Dialog(onDismissRequest = onDismissRequest, properties = properties) {
    AlertContent(title, message, modifier, content) {
        btnOutlineLarge06(text = leftButtonText, onClick = onLeftClick, modifier = Modifier.weight(1f))
        btnFilledLarge01(text = rightButtonText, onClick = onRightClick, modifier = Modifier.weight(1f))
    }
}

/** The same alert without a title. */
@Composable
fun Alert(
    message: String,
    leftButtonText: String,
    rightButtonText: String,
    onDismissRequest: () -> Unit,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) = Alert("", message, leftButtonText, rightButtonText, onDismissRequest, onLeftClick, onRightClick, modifier, properties)

/** A one-button alert with a title. */
@Composable
fun AlertSingleButton(
    title: String,
    message: String,
    buttonText: String,
    onDismissRequest: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) = Dialog(onDismissRequest = onDismissRequest, properties = properties) {
    AlertContent(title, message, modifier) {
        btnFilledLarge01(text = buttonText, onClick = onClick, modifier = Modifier.weight(1f))
    }
}

/** The same one-button alert without a title. */
@Composable
fun AlertSingleButton(
    message: String,
    buttonText: String,
    onDismissRequest: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) = AlertSingleButton("", message, buttonText, onDismissRequest, onClick, modifier, properties)

/** The white card: title (left out when empty), message, then the row of buttons. */
@Composable
internal fun AlertContent(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    /** Shown under the message, above the buttons (a text link, for example). */
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {},
    buttons: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(DravonixColor.primary04)
            .padding(start = 20.dp, end = 20.dp, top = 28.dp, bottom = 20.dp),
    ) {
        if (title.isNotEmpty()) {
            DravonixText(
                text = title,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
        }
        if (message.isNotEmpty()) {
            DravonixText(
                text = message,
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        content()
        Spacer(Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}
