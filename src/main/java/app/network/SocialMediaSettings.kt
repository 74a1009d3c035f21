/*
 * Renders one text field per social media account inside the shared section layout.
 * SocialMediaSectionCompose maps each list entry to an Item and turns the item's single-string
 * callback into onChange(index, value), so the caller updates its list by position. Each field
 * reports raw edits as they are typed, and reports the trimmed value once more when it loses
 * focus. The keyboard action moves on to the next field, except on the last entry, where Done
 * clears focus.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

@Composable
fun SocialMediaSectionCompose(
    list: List<SocialMediaAccountUiModel>,
    onChange: (Int, String) -> Unit
) {
    // Each callback captures its own index, and only the entry at list.lastIndex is flagged
    // isLast, so in a one-element list the only field gets Done.
    SectionLayoutCompose(
        title = "매장 SNS 소개",
        subtitle = "운영중인 SNS의 계정 ID를 입력해 주세요.",
        content = {
            list.forEachIndexed { index, item ->
                Item(
                    item = item,
                    isLast = index == list.lastIndex,
                    onValueChange = { onChange(index, it) }
                )
            }
        }
    )
}

/**
 * The field displays item.userid, so typed text reaches the screen through the caller writing the
 * reported value back into the list.
 */
@Composable
private fun Item(
    item: SocialMediaAccountUiModel,
    isLast: Boolean,
    onValueChange: (String) -> Unit
) {
    // The focus manager is read during composition because the Done action runs later, and
    // remember is keyed on it so the action follows a new manager.
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The focus-out lambda is remembered per callback and item, so it always trims the current
        // userid, turning "  abc " into "abc". Only types with a logo get a leading icon. The
        // check mark shows for any non-empty userid, including whitespace-only text until it is
        // trimmed. Next falls back to the default keyboard action.
        TextInput(
            text = item.userid,
            onValueChange = onValueChange,
            modifier = Modifier.onFocusedOut(
                remember(onValueChange, item) { { onValueChange(item.userid.trim()) } }
            ),
            label = "${item.type.displayName} 아이디 입력",
            leadingIcon = item.type.logo?.let { SocialMediaLogoContent(item) },
            // SocialMediaIconContent's check mark, as its compiled form draws it.
            trailingIcon = { if (item.userid.isNotEmpty()) Icon(R.drawable.ic_check, 16.dp, tint = DravonixColor.secondary01) },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = if (isLast) ImeAction.Done else ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(focusManager) { { focusManager.clearFocus() } },
                onNext = remember<KeyboardActionScope.() -> Unit> { { defaultKeyboardAction(ImeAction.Next) } }
            )
        )
    }
}
