/*
 * Renders a phone-number verification form in Compose: a phone input with a send button, and below
 * it either a short hint or an animated code-entry section. The caller owns all state, passing
 * phone number, code, sent flag and error flags in and getting changes back through callbacks. The
 * phone field uses a visual transformation built from telCode, and its label is shifted right by a
 * run of spaces measured against that transformation's displayTelCode text. Once isCodeSent is
 * true, the code section expands to show a code field, plus a help line with a tappable span that
 * calls onContactClick.
 */
package net.dravonix.ssmarket.core.ui.phonenumber

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStringAnnotation
import net.dravonix.ssmarket.core.ui.compose.util.addStyle
import net.dravonix.ssmarket.R

@Composable
fun PhoneNumberVerification(
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    /**
     * 인증코드 전송여부
     */
    isCodeSent: Boolean,
    code: String,
    onCodeChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onContactClick: () -> Unit,
    modifier: Modifier = Modifier,
    telCode: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    leadingSlot: @Composable (() -> Unit)? = null,
    supportingText: String = "",
    isCodeError: Boolean = false,
    trailingSlot: @Composable (() -> Unit)? = null,
    buttonText: String = stringResource(R.string.loc_text_2302),
    isButtonEnabled: Boolean = true,
    contactText: String = stringResource(R.string.loc_text_3131),
    showContact: Boolean = true,
) {
    // The transformation is rebuilt only when telCode changes, so recompositions with the same
    // telCode reuse one instance and its displayTelCode.
    val transformation = remember(telCode) { GlobalPhoneNumberVisualTransformation(telCode) }
    val measurer = rememberTextMeasurer()
    val textStyle = DravonixFont.b2r14
    // 전화번호 입력창 내 국제 전화번호앞 공백
    val emptyPaddingForCode by remember(telCode) {
        // Computes spaces that measure strictly wider than displayTelCode in the same style, so
        // the label starts past the tel-code text. Because the key is telCode, the value is
        // recomputed only when telCode changes.
        derivedStateOf {
            val displayTelCodeWidth = measurer.measure(
                transformation.displayTelCode,
                textStyle
            ).size.width
            var emptyPadding = ""
            // Appends one space at a time until the padding is wider than the tel-code text. For
            // example, if the tel code measures 30px and a space measures 4px, then 7 spaces
            // (28px) still pass the check and the loop stops at 8 spaces (32px). An empty tel code
            // measures 0, and an empty padding also measures 0, so at least one space is always
            // added.
            while (measurer.measure(emptyPadding, textStyle).size.width <= displayTelCodeWidth) {
                emptyPadding += " "
            }
            emptyPadding
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Phone number field. Its value and its send button are fully controlled by the caller
        // through onPhoneNumberChange and onSendClick.
        TextInputWithButton(
            value = phoneNumber,
            onValueChange = onPhoneNumberChange,
            buttonText = buttonText,
            onButtonClick = onSendClick,
            modifier = Modifier.fillMaxWidth(),
            label = emptyPaddingForCode + stringResource(R.string.loc_text_1),
            placeholder = placeholder,
            isError = isError,
            isButtonEnabled = isButtonEnabled,
            state = if (isError) {
                DravonixTextFieldState.ERROR
            } else {
                DravonixTextFieldState.ENABLED
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            visualTransformation = transformation,
            trailingSlot = leadingSlot
        )

        // The code section is kept out of the layout until a code has been sent. It expands in
        // when isCodeSent becomes true and shrinks out when it becomes false.
        AnimatedVisibility(
            visible = isCodeSent,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(8.dp)
                // Code entry field with maxLength 6. Its button calls onVerifyClick, and whether
                // that button is enabled is controlled by showContact.
                TextInputWithButton(
                    value = code,
                    onValueChange = onCodeChange,
                    buttonText = contactText,
                    onButtonClick = onVerifyClick,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.loc_text_2303),
                    placeholder = supportingText,
                    isError = isCodeError,
                    isButtonEnabled = showContact,
                    state = if (isCodeError) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                    maxLength = 6,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    trailingSlot = trailingSlot
                )

                // The help line with the contact link shows only when there is no code error. When
                // isCodeError is true, it is replaced by nothing, and the error is carried by the
                // field's own state.
                if (!isCodeError) {
                    VerticalSpacer(4.dp)
                    // Builds the help sentence from two resource strings joined by a space. The
                    // contact text is passed to the helpers, which tag it with a "CONTACT"
                    // annotation and style it as underlined g100 text.
                    val string = buildAnnotatedString {
                        append(stringResource(R.string.loc_text_253))
                        append(" ")
                        append(stringResource(R.string.loc_text_416))
                        val contact = stringResource(R.string.loc_text_450)
                        addStringAnnotation("CONTACT", "CONTACT", contact)
                        addStyle(
                            style = SpanStyle(
                                color = DravonixColor.g100,
                                textDecoration = TextDecoration.Underline
                            ), contact
                        )
                    }
                    // The click handler receives the character offset that was tapped.
                    ClickableText(
                        text = string,
                        style = DravonixFont.b4r12.copy(color = DravonixColor.g70),
                    ) { offset ->
                        val matches = string
                            .getStringAnnotations(offset, offset)
                            .map { it.tag }
                        if (matches.contains("CONTACT")) onContactClick()
                    }
                }
            }
        }
        // The hint shows only before a code is sent. When isCodeSent turns false, the hint appears
        // right away while the code section is still shrinking.
        if (!isCodeSent) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = stringResource(R.string.loc_text_1738),
                style = DravonixFont.b4r12,
                color = DravonixColor.g70
            )
        }
    }
}

/**
 * Preview of the initial state: empty inputs, no code sent, and telCode "82", so only the phone
 * field and the hint appear.
 */
@Preview
@Composable
private fun PreviewEmpty() {
    PhoneNumberVerification(
        phoneNumber = "",
        onPhoneNumberChange = { },
        isCodeSent = false,
        code = "",
        onCodeChange = { },
        onSendClick = { },
        onVerifyClick = { },
        onContactClick = { },
        modifier = Modifier
            .padding(8.dp),
        telCode = "82"
    )
}

/**
 * Preview after sending: a filled code, a radio button passed as leadingSlot and a countdown text
 * as trailingSlot, with no error, so the contact line is visible.
 */
@Preview
@Composable
private fun PreviewFilled() {
    PhoneNumberVerification(
        phoneNumber = "01000000000",
        onPhoneNumberChange = { },
        isCodeSent = true,
        code = "123456",
        onCodeChange = { },
        onSendClick = { },
        onVerifyClick = { },
        onContactClick = { },
        modifier = Modifier
            .padding(8.dp),
        telCode = "82",
        leadingSlot = {
            RadioButton(
                selected = true,
                onClick = { },
                enabled = true,
                colors = RadioButtonDefaults.colors(
                    selectedColor = DravonixColor.g100,
                    unselectedColor = DravonixColor.g100,
                    disabledSelectedColor = DravonixColor.g100
                )
            )
        },
        trailingSlot = {
            DravonixText(
                text = "03:00",
                color = DravonixColor.g100,
                style = DravonixFont.b2r14
            )
        }
    )
}

/**
 * Preview of a failed code: isCodeError set with supportingText, which hides the contact line and
 * shows the code field in ERROR state.
 */
@Preview
@Composable
private fun PreviewFailed() {
    PhoneNumberVerification(
        phoneNumber = "01000000000",
        onPhoneNumberChange = { },
        isCodeSent = true,
        code = "123456",
        onCodeChange = { },
        onSendClick = { },
        onVerifyClick = { },
        onContactClick = { },
        modifier = Modifier
            .padding(8.dp),
        telCode = "82",
        supportingText = "인증번호가 잘못되었습니다",
        isCodeError = true
    )
}
