/*
 * Renders a scrolling-free, stateless edit form. It stacks read-only account fields, two masked
 * password inputs, a phone number input with a request action and a conditional code input, and a
 * block of agreement and option check icons. Apart from the focus manager, it holds no state.
 * Every shown value comes from a parameter and every user action goes back out through a callback,
 * so the caller must pass updated values back in for edits to appear. Error styling comes from
 * nullable texts or flags, and the code input's visibility follows whether a timer text is
 * present.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.core.ui.compose.theme.Blue30
import net.dravonix.ssmarket.core.ui.compose.theme.Blue60
import net.dravonix.ssmarket.core.ui.compose.theme.Pink30
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The opt-in is needed only for FlowRow. Every parameter has a default (empty text, false, null or
 * a no-op), so the form can be called with no arguments. For the error texts, null and empty mean
 * the same thing. For isVerificationCodeValid, only false is treated as an error; null and true
 * both render the field as enabled.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyPageEditBodyCompose(
    modifier: Modifier = Modifier,
    accountId: String = "",
    password: String = "",
    passwordErrorText: String? = null,
    passwordConfirm: String = "",
    passwordConfirmErrorText: String? = null,
    extraInfo: String = "",
    selectableInfo: String = "",
    phoneNum: String = "",
    verificationCode: String = "",
    verificationTimerText: String? = null,
    isPhoneVerified: Boolean = false,
    isVerificationCodeValid: Boolean? = null,
    verificationCodeErrorText: String? = null,
    onClickConfirmVerification: () -> Unit = {},
    onClickRequestVerification: () -> Unit = {},
    onFocusOutPassword: () -> Unit = {},
    onFocusOutPasswordConfirm: () -> Unit = {},
    onChangePassword: (String) -> Unit = {},
    onChangePasswordConfirm: (String) -> Unit = {},
    onChangePhoneNum: (String) -> Unit = {},
    onChangeVerificationCode: (String) -> Unit = {},
    onClickSelectableInfo: () -> Unit = {},
    isFirstAgreementChecked: Boolean = false,
    onClickFirstAgreement: () -> Unit = {},
    onClickFirstAgreementDetail: () -> Unit = {},
    isSecondAgreementChecked: Boolean = false,
    onClickSecondAgreement: () -> Unit = {},
    isFirstOptionChecked: Boolean = false,
    onClickFirstOption: () -> Unit = {},
    isSecondOptionChecked: Boolean = false,
    onClickSecondOption: () -> Unit = {},
    isThirdOptionChecked: Boolean = false,
    isThirdOptionEnabled: Boolean = false,
    onClickThirdOption: () -> Unit = {},
) {
    // Captured once and shared by the Next keyboard actions of both password fields and the phone
    // field. Each of these moves focus down to the next focusable input, so Next on the password
    // field lands on the confirmation field.
    val focusManager = LocalFocusManager.current
    // Padding is 24dp on the start, top and end, with 30dp at the bottom.
    Column(
        modifier = modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 30.dp),
    ) {
        // The change handler is a no-op and the field is READ_ONLY, so the field can only ever
        // show what accountId holds.
        TextInput(
            value = accountId,
            onValueChange = {},
            label = stringResource(LocaleR.string.loc_text_1864),
            state = DravonixTextFieldState.READ_ONLY,
        )
        VerticalSpacer(20.dp)
        // Each keystroke is forwarded and not stored here. If the caller does not pass the new
        // text back as password, the field keeps showing the old value.
        TextInput(
            value = password,
            onValueChange = { onChangePassword(it) },
            modifier = Modifier.onFocusedOut {
                // Leaving the password field fires both checks, with the password check first.
                // This lets the caller revalidate the confirmation against the changed password
                // even if the confirmation field is never touched.
                onFocusOutPassword()
                onFocusOutPasswordConfirm()
            },
            placeholder = stringResource(LocaleR.string.loc_text_2043),
            label = stringResource(LocaleR.string.loc_text_1159),
            helperText = passwordErrorText,
            isError = !passwordErrorText.isNullOrEmpty(),
            state = if (!passwordErrorText.isNullOrEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            visualTransformation = PasswordVisualTransformation(),
        )
        VerticalSpacer(20.dp)
        // Error handling mirrors the password field: isError and state come from the same test.
        // For example, passwordConfirmErrorText = "" gives ENABLED and no error, while any
        // non-empty text gives ERROR.
        TextInput(
            value = passwordConfirm,
            onValueChange = { onChangePasswordConfirm(it) },
            modifier = Modifier.onFocusedOut { onFocusOutPasswordConfirm() },
            placeholder = stringResource(LocaleR.string.loc_text_1163),
            label = stringResource(LocaleR.string.loc_text_1163),
            helperText = passwordConfirmErrorText,
            isError = !passwordConfirmErrorText.isNullOrEmpty(),
            state = if (!passwordConfirmErrorText.isNullOrEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            visualTransformation = PasswordVisualTransformation(),
        )
        VerticalSpacer(20.dp)
        // These lines are static headings and helper texts with no inputs or callbacks tied to
        // them.
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_3132),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_3316),
            style = DravonixFont.b4r12,
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp),
            color = DravonixColor.g70,
        )
        // Unlike the line above, this text fills the full width and uses top padding instead of
        // end padding.
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_1738),
            style = DravonixFont.b4r12,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 2.dp, bottom = 4.dp),
            color = DravonixColor.g70,
        )
        VerticalSpacer(4.dp)
        // The field ignores typing. Only the trailing arrow icon is wired to
        // onClickSelectableInfo, so a tap on the field body itself triggers nothing here.
        TextInput(
            value = selectableInfo,
            onValueChange = {},
            placeholder = stringResource(LocaleR.string.loc_text_3155),
            state = DravonixTextFieldState.READ_ONLY,
            trailingContent = {
                Icon(R.drawable.ic_arrow_right, 16.dp, onClickSelectableInfo)
            },
        )
        VerticalSpacer(20.dp)
        // This is read-only like the account field, and it changes only through extraInfo.
        TextInput(
            value = extraInfo,
            onValueChange = {},
            label = stringResource(LocaleR.string.loc_text_286),
            state = DravonixTextFieldState.READ_ONLY,
        )
        VerticalSpacer(20.dp)
        // This row places the phone section label beside a status chip.
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(LocaleR.string.loc_text_2199),
                style = DravonixFont.b2r14,
                modifier = Modifier,
                color = DravonixColor.g100,
            )
            // Both chip text and colors switch on isPhoneVerified alone. Verified uses Blue60 text
            // with a Blue30 border; unverified uses primary01 text with a Pink30 border. The
            // background is primary04 in both cases.
            val phoneVerificationText = if (isPhoneVerified) {
                stringResource(LocaleR.string.loc_text_2291)
            } else {
                stringResource(LocaleR.string.loc_text_992)
            }
            LabelChip(
                modifier = Modifier.padding(start = 2.dp),
                text = phoneVerificationText,
                textColor = if (isPhoneVerified) Blue60 else DravonixColor.primary01,
                backgroundColor = DravonixColor.primary04,
                borderColor = if (isPhoneVerified) Blue30 else Pink30,
                borderWidth = 1.dp,
                horizontalPadding = 4.dp,
                verticalPadding = 1.dp,
            )
        }
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_2509),
            style = DravonixFont.b4r12,
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 6.dp),
            color = DravonixColor.g70,
        )
        // The phone number field stays editable even when isPhoneVerified is true. No
        // keyboardOptions are given here, so whether the onNext action ever fires depends on the
        // IME action that TextInput uses by default.
        TextInput(
            value = phoneNum,
            onValueChange = onChangePhoneNum,
            placeholder = stringResource(LocaleR.string.loc_text_95),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            trailingButton = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The timer appears for any non-null value, including an empty one. The same
                    // null test also controls the code input below, so the timer and the code
                    // input appear and disappear together.
                    if (verificationTimerText != null) {
                        DravonixText(
                            text = verificationTimerText,
                            style = DravonixFont.b4r12,
                            color = DravonixColor.primary01,
                        )
                    }
                    // The request arrow is always shown and clickable, whether or not a timer is
                    // running or the phone is verified. Limiting repeated requests is left to
                    // onClickRequestVerification.
                    Icon(R.drawable.ic_arrow_right, 16.dp, onClickRequestVerification)
                }
            },
        )
        // The verification code input appears once a verification has been requested
        AnimatedVisibility(visible = verificationTimerText != null) {
            // The spacer sits inside the animated block so that the 8dp gap appears and disappears
            // with the input. It does not stay behind as empty space.
            Column {
                VerticalSpacer(8.dp)
                // The helper text is passed regardless of validity. A non-null
                // verificationCodeErrorText with isVerificationCodeValid = null is therefore
                // handed over while the field stays in the ENABLED state.
                TextInput(
                    value = verificationCode,
                    onValueChange = onChangeVerificationCode,
                    helperText = verificationCodeErrorText,
                    isError = isVerificationCodeValid == false,
                    state = if (isVerificationCodeValid == false) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                    trailingContent = {
                        Icon(R.drawable.ic_arrow_right, 16.dp, onClickConfirmVerification)
                    },
                )
            }
        }
        // The agreement section is separated by a larger 32dp gap.
        VerticalSpacer(32.dp)
        DravonixText(
            text = stringResource(LocaleR.string.loc_ggurumi_9),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_2256),
            style = DravonixFont.b4r12,
            color = DravonixColor.g70,
        )
        VerticalSpacer(16.dp)
        // The outer row keeps the toggle area and the detail arrow apart. Tapping the arrow calls
        // only onClickFirstAgreementDetail and never toggles the agreement.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The clip comes before the clickable modifier so the ripple is bounded by the 4dp
            // rounded corners. The end padding lies inside the tappable area.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .rippleClickable(onClick = onClickFirstAgreement)
                    .padding(end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No click handler is passed, so a tap on the icon falls through to the row's
                // rippleClickable, the same as a tap on the text.
                Icon(
                    if (isFirstAgreementChecked) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                    24.dp,
                )
                // Weight with fill = false lets a long label wrap instead of pushing the detail
                // arrow out of the row, while a short label does not stretch.
                DravonixText(
                    text = stringResource(LocaleR.string.loc_ggurumi_5),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.weight(1f, fill = false),
                    color = DravonixColor.g100,
                )
            }
            Icon(R.drawable.ic_arrow_right, 16.dp, onClickFirstAgreementDetail)
        }
        VerticalSpacer(12.dp)
        // This row uses the same toggle layout as the first agreement, but it has no detail arrow.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(onClick = onClickSecondAgreement)
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                if (isSecondAgreementChecked) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                24.dp,
            )
            DravonixText(
                text = stringResource(LocaleR.string.loc_text_835),
                style = DravonixFont.b2r14,
                modifier = Modifier.weight(1f, fill = false),
                color = DravonixColor.g100,
            )
        }
        VerticalSpacer(8.dp)
        // The 16dp start padding indents the options and notes under the second agreement.
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // When the icons no longer fit the width, FlowRow wraps them onto a new line, keeping
            // 8dp gaps both horizontally and vertically.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Unlike the agreement rows, each option icon takes its own click callback and has
                // no text label beside it.
                Icon(
                    if (isFirstOptionChecked) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                    24.dp,
                    onClickFirstOption,
                )
                Icon(
                    if (isSecondOptionChecked) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                    24.dp,
                    onClickSecondOption,
                )
                // When disabled, the third option is left out entirely rather than drawn in a
                // disabled style, and isThirdOptionChecked then has no effect.
                if (isThirdOptionEnabled) {
                    Icon(
                        if (isThirdOptionChecked) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                        24.dp,
                        onClickThirdOption,
                    )
                }
            }
            VerticalSpacer(8.dp)
            // The two bullet lines get another 8dp of padding, which puts them 24dp in from the
            // content edge once the column's 16dp is added.
            BulletedTexts(
                listOf(
                    stringResource(LocaleR.string.loc_ggurumi_10),
                    stringResource(LocaleR.string.loc_text_1507),
                ),
                DravonixFont.b4r12,
                DravonixColor.g70,
                Modifier.padding(start = 8.dp),
            )
        }
    }
}
