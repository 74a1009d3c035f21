package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.textfield.CoreDravonixTextField
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldDefaults
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * A search field: the search icon on the right runs onSearch (as does the keyboard's search key),
 * the clear button shows while there is text. With onClick, a tap on the field calls it instead
 * of typing (READ_ONLY fields that open a search screen).
 */
@Composable
fun SearchInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
    placeholder: String? = null,
    onSearch: () -> Unit = {},
    onClear: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    tagText: String? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    Box(modifier) {
        CoreDravonixTextField(
            text = value,
            onValueChange = onValueChange,
            modifier = Modifier,
            textStyle = DravonixTextFieldDefaults.textStyle,
            showBorder = true,
            placeholderMaxLines = 1,
            minLines = 1,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = placeholder,
            label = null,
            supportingText = null,
            hasError = false,
            minHeight = 40.dp,
            prefix = tagText?.let { tag -> { DravonixText(tag, DravonixFont.b2sb14, color = DravonixColor.primary01) } },
            suffix = null,
            state = state,
            leadingIcon = null,
            container = null,
            trailingIcon = {
                if (value.isNotEmpty() && (focused || onClear != null)) {
                    DravonixTextFieldDefaults.TrailingRemoveIcon {
                        onValueChange("")
                        onClear?.invoke()
                    }
                }
                Icon(id = R.drawable.ic_search, size = 24.dp, onClick = onSearch, tint = DravonixColor.g100)
            },
            supportingContent = null,
        )
        if (onClick != null) {
            // Leaves the icons at the end (clear, search) tappable on their own.
            Box(Modifier.matchParentSize().padding(end = 64.dp).noRippleClickable(onClick = onClick))
        }
    }
}

/**
 * The search field of list headers: SearchInput with the hint as placeholder. A READ_ONLY bar
 * calls onSearch when tapped (it opens the search screen).
 */
@Composable
fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
    onClear: (() -> Unit)? = null,
) = SearchInput(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    state = state,
    placeholder = hint,
    onSearch = onSearch,
    onClear = onClear,
    onClick = if (state == DravonixTextFieldState.READ_ONLY) onSearch else null,
)
