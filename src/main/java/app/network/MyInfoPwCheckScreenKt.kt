/*
 * Renders a screen that shows the user's id as read-only text, a masked password field and a
 * full-width submit button, with all state held by the caller. MyInfoPwCheckScreen places a header
 * text, TopText and UserIdPw in a column and pushes the button to the bottom. Each keystroke is
 * filtered and reported through onPasswordChange, and the caller passes the new password back in.
 * Both the button and the keyboard action submit through onImeDone, and loss of focus is reported
 * through onFocusedOut. A non-empty errorText puts the field into its error state and shows the
 * error in place of the guidance line.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

@Composable
fun MyInfoPwCheckScreen(
    isEnabled: Boolean,
    userId: String,
    password: String,
    errorText: String,
    isError: Boolean,
    onPasswordChange: (String) -> Unit,
    onFocusedOut: () -> Unit,
    onImeDone: () -> Unit,
) {
    // The first lambda supplies a single text for the header slot, and the trailing lambda holds
    // the body column.
    TopWithContent(
        {
            DravonixText(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_content_description_3238),
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
        ) {
            /* 상단 설명 텍스트 */
            TopText()

            /* 본문: 아이디 / 비밀번호 */
            UserIdPw(
                userId = userId,
                password = password,
                errorText = errorText,
                onFocusedOut = onFocusedOut,
                onPasswordChange = onPasswordChange,
                onImeDone = { onImeDone() }
            )

            // Because the column fills the whole screen, this weighted spacer takes all leftover
            // height, so the button stays at the bottom however short the body is.
            Spacer(modifier = Modifier.weight(1f).padding(top = 16.dp))

            /* 하단 버튼 */
            btnFilledLarge01(
                onClick = { onImeDone() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = StringIds.loc_text_1175),
                enabled = isEnabled,
            )
        }
    }
}

@Composable
fun TopText() {
    // The fixed 90dp height with vertical centering keeps the description at one position whatever
    // its line count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(90.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        DravonixText(
            text = stringResource(id = StringIds.loc_text_3231),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
        )
    }
}

@Composable
fun UserIdPw(
    userId: String,
    password: String,
    errorText: String,
    onPasswordChange: (String) -> Unit,
    onFocusedOut: () -> Unit,
    onImeDone: () -> Unit,
) {
    // Read here because the keyboard action needs the focus manager to clear focus before it
    // submits.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* 아이디 */
        val label = stringResource(StringIds.loc_text_1864)

        // The id can't be edited: onValueChange ignores input and the field is READ_ONLY, so it
        // always shows the userId passed in.
        TextInput(
            text = userId,
            onValueChange = {},
            state = DravonixTextFieldState.READ_ONLY,
            label = label,
            modifier = Modifier
                .semantics {
                    // Marks the field as a username for autofill, so it can be paired with the
                    // password field below.
                    contentType = ContentType.Username
                    contentDescription = ""
                }
        )

        /* 비밀번호 */
        val hint = stringResource(StringIds.loc_text_1158)
        val placeholder = stringResource(StringIds.loc_text_1173)

        TextInput(
            text = password,
            onValueChange = { onPasswordChange(it.filter { char -> char.code <= 0xFF }) },
            state = DravonixTextFieldState.ERROR.takeIf { errorText.isNotEmpty() } ?: DravonixTextFieldState.ENABLED,
            hasError = errorText.isNotEmpty(),
            label = hint,
            // This TextInput has one supporting line: the error replaces the guidance while shown.
            supportingText = errorText.ifEmpty { placeholder },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onAny = {
                    focusManager.clearFocus()
                    onImeDone()
                }
            ),
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier
                .semantics {
                    // Flags the node as a password so accessibility services treat its content as
                    // secret.
                    password()
                    contentDescription = ""
                }
                .padding(top = 20.dp)
                .onFocusedOut(onFocusedOut),
        )
    }
}
