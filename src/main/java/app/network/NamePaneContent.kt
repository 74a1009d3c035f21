/*
 * Lays out a single-line name field above a fixed description, with the text, error, focus
 * requester and callbacks all supplied by the caller at construction. Typed edits leave through
 * onTextChange wrapped in TextChangeAdapter, and focus changes go straight to onFocusChange. The
 * error string decides both the field's state and which trailing icon appears.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class NamePaneContent(
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val focusRequester: FocusRequester,
    private val onFocusChange: (FocusState) -> Unit,
    private val error: String?,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextInput(
                text = text,
                onTextChange = remember(onTextChange) {
                    // Keyed on onTextChange, so one adapter is kept per callback and rebuilt only
                    // when a different callback is passed.
                    TextChangeAdapter(
                        onTextChange,
                    )
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged(onFocusChange),
                style = DravonixFont.b2r14.copy(color = DravonixColor.g100),
                hintText = "내부 관리용 상품명을 입력해 주세요.",
                errorMessage = error,
                singleLine = true,
                state = when {
                    // A blank error counts as none: null, "" or "  " gives ENABLED, while any
                    // other text, such as "required", gives ERROR.
                    error.isNullOrBlank() -> DravonixTextFieldState.ENABLED
                    else -> DravonixTextFieldState.ERROR
                },
                trailingIcon = {
                    if (text.isNotEmpty()) {
                        // Shown whenever text is non-empty; tapping it sends an empty string
                        // through onTextChange directly, not through the adapter.
                        Image(
                            painter = painterResource(R.drawable.ic_x),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = {
                                    onTextChange("")
                                }),
                        )
                    } else if (error != null) {
                        // With empty text, this icon appears for any non-null error, even a blank
                        // one that left the state ENABLED.
                        Image(
                            painter = painterResource(R.drawable.ic_i_s),
                            contentDescription = null,
                        )
                    }
                },
            )
            VerticalSpacer(8.dp)
            // This text is fixed and does not change with the input or the error.
            Description(
                text = "최대 20자까지 입력 가능합니다. 내부 관리용으로 " +
                        "사용하는 상품명 혹은 상품코드를 설정해 주세요. 소매 사업자는 " +
                        "해당 내용을 볼 수 없습니다.",
            )
        }
    }
}
