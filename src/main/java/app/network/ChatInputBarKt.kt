/*
 * Draws a chat input bar as one row: a plus button, a growing text field in a rounded box, and a
 * round send button. The composable holds no state of its own apart from the icon's rotation
 * animation. The caller owns the text, the focus, the menu and focus flags and the send flag, and
 * it gets every user action back through a callback. The plus icon animates toward 45 degrees
 * whenever `expanded` or `isFocused` is true.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so calling it with no arguments draws an empty bar whose
 * callbacks do nothing.
 */
@Composable
fun ChatActiveModeCompose(
    text: TextFieldValue = TextFieldValue(""),
    onTextChange: (TextFieldValue) -> Unit = { },
    focusRequester: FocusRequester = FocusRequester(),
    expanded: Boolean = false,
    onPlusClick: () -> Unit = { },
    isSending: Boolean = false,
    onSendClick: () -> Unit = { },
    isFocused: Boolean = false,
    onBasicTextFieldAction: () -> Unit = { }
) {
    // The plus icon turns into an "x" while a menu is open
    val quickMenuIconRotation by animateFloatAsState(
        targetValue = if (expanded || isFocused) 45f else 0f,
        label = "quickMenuIconRotation"
    )
    // Bottom alignment keeps the plus and send buttons on the lower edge while the text field
    // grows taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.g10)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // The 6dp bottom padding centres the 24dp icon on the 36dp bottom band shared with the
        // send button and the field's minimum height: (36 - 24) / 2 = 6.
        Icon(
            R.drawable.ic_plus,
            24.dp,
            Modifier
                .padding(bottom = 6.dp)
                .size(24.dp)
                .clickable(onClick = onPlusClick)
                .graphicsLayer { rotationZ = quickMenuIconRotation },
            DravonixColor.g80
        )
        // Weight 1 gives the field all the width left after the 24dp icon, the 36dp send button
        // and the two 6dp gaps.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same 22dp shape is used for the clip, the fill and the border so their edges
            // line up. At the 36dp minimum height the corners are fully round.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 36.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(DravonixColor.primary04, RoundedCornerShape(22.dp))
                    .border(1.dp, DravonixColor.g30, RoundedCornerShape(22.dp))
            ) {
                // The field is controlled: typed text only shows once the caller passes it back as
                // `text`. After five lines it stops growing and scrolls.
                BasicTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .heightIn(min = 36.dp)
                        .padding(start = 12.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        .focusRequester(focusRequester),
                    textStyle = DravonixFont.b2r14,
                    maxLines = 5,
                    cursorBrush = SolidColor(DravonixColor.g100),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.clickable(enabled = isFocused, onClick = onBasicTextFieldAction)
                        ) {
                            // While `isFocused` is true, a tap on the text calls
                            // `onBasicTextFieldAction`. Otherwise the wrapper ignores taps.
                            innerTextField()
                        }
                    }
                )
            }
        }
        // `isSending` sets both the colour and whether taps reach `onSendClick`. When it is false
        // the button is grey and inert.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(if (isSending) DravonixColor.primary01 else DravonixColor.g30)
                .clickable(enabled = isSending, onClick = onSendClick),
            contentAlignment = Alignment.Center
        ) {
            // The 16dp icon sits centred in the 36dp circle with the same tint in both states.
            Icon(R.drawable.ic_send, 16.dp, Modifier, DravonixColor.primary04)
        }
    }
}
