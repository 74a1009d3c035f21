/*
 * Builds a description-entry pane: a scaffold with a title, an edit button in its
 * bottomSheetScreen slot and, in its main content, a multi-line text box plus a clear-all button.
 * The text box is a platform EditText hosted in Compose. Typed text flows out through a text
 * watcher to onTextChange, and the caller's text flows back in on recomposition. Button taps go
 * unchanged to onEditClick and onClearClick, so the pane keeps no text state itself; it holds only
 * focus locally, to colour the border.
 */
package app.network

import android.view.Gravity
import android.widget.EditText
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DescriptionPane(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit = {},
    onCountA: (Int) -> Unit = {},
    onCountB: (Int) -> Unit = {},
    onClearClick: () -> Unit = {},
) {
    DomeUploadInputScaffold(
        modifier = modifier,
        title = DescriptionPaneDefaults.title,
        bottomSheetScreen = {
            EditPresetButton(onClick = onEditClick)
        },
        mainContent = {
            DescriptionTextField(
                text = text,
                onValueChange = onTextChange
            )
            ClearAllButton(onClick = onClearClick)
        }
    )
}

@Composable
private fun DescriptionTextField(
    text: String,
    onValueChange: (String) -> Unit
) {
    // Local only; set by the EditText focus listener so the border is G100 while focused and G20
    // otherwise.
    var isFocused by remember { mutableStateOf(false) }
    AndroidView(
        factory = { context ->
            EditText(context).apply {
                setTextColor(DravonixColor.G100.toArgb())
                textSize = 14f
                background = null
                gravity = Gravity.TOP or Gravity.START

                addTextChangedListener(EditableTextWatcher(onValueChange))

                setOnFocusChangeListener { _, hasFocus ->
                    isFocused = hasFocus
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(124.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                1.dp,
                if (isFocused) DravonixColor.G100 else DravonixColor.G20,
                RoundedCornerShape(6.dp)
            ),
        update = { view ->
            view.apply {
                // Pushes text only when it differs, because setText fires the watcher and resets
                // the cursor. For example, typing "ab" comes back as text "ab", which matches and
                // is skipped, while a parent clear to "" is applied.
                if (view.text.toString() != text) setText(text)
            }
        }
    )
}

@Composable
private fun EditPresetButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .size(32.dp)
            .border(1.dp, DravonixColor.G30, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_pen,
            size = 20.dp,
            tint = DravonixColor.G100
        )
    }
}

@Composable
private fun ClearAllButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(100))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_refresh_1,
            size = 16.dp,
            tint = DravonixColor.G100
        )
        HorizontalSpacer(4.dp)
        DravonixText(
            "내용 모두 지우기",
            style = DravonixFont.B2r14,
            color = DravonixColor.G100
        )
    }
}
