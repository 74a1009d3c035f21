package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The recent input screen's search field (RecentInputFragment): the tag, when there is one, before
 * the text; the hint while the text is empty; a clear action while it is not; the keyboard's search
 * action searches, and the cancel action leaves.
 */
@Composable
fun RecentInputEditText(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onCancel: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    hint: String,
    tagText: String,
    focusRequester: FocusRequester,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (tagText.isNotEmpty()) {
            DravonixText(text = tagText, style = DravonixFont.b2r14, color = DravonixColor.g80)
        }
        Box(modifier = Modifier.weight(1f)) {
            if (value.text.isEmpty()) {
                DravonixText(text = hint, style = DravonixFont.b2r14, color = DravonixColor.g50)
            }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                textStyle = DravonixFont.b2r14,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                modifier = Modifier.focusRequester(focusRequester),
            )
        }
        if (value.text.isNotEmpty()) {
            Image(
                painter = painterResource(id = net.dravonix.ssmarket.R.drawable.ic_x_circle_filled),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onClear),
            )
        }
        DravonixText(
            text = stringResource(android.R.string.cancel),
            style = DravonixFont.b2r14,
            modifier = Modifier.clickable(onClick = onCancel),
        )
    }
}
