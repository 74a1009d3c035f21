/*
 * Builds the rows of an account edit form inside a lazy list, in this order: a read-only name, a
 * new password and its confirmation, a read-only country, phone number verification, a further
 * user info item, email entry, an email code entry shown only once a code has been sent, and a
 * marketing consent card. Every row reads its display values and error texts from the one
 * TimerState passed in. User events leave through the callback parameters, and the email lambdas
 * update TimerState before forwarding. Private composables draw the name, password, country and
 * phone rows, and each one ends with its own spacer.
 */
package app.network

import net.dravonix.ssmarket.R

import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Dropdown
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut
import net.dravonix.ssmarket.core.ui.compose.util.withFocusClear
import net.dravonix.ssmarket.core.ui.phonenumber.PhoneNumberVerification

/**
 * Holds the list-building extension as a member, so a caller must bring the object into scope, for
 * example with with, before calling it on a LazyListScope.
 */
object GlobalMyUserInfoEditContent {
    /**
     * Items are added in source order, and that is also their order on screen. Every item gets a
     * key so the lazy list can keep per-item state and scroll position while the email code row
     * appears and disappears. Compose requires keys to be unique within one list, so a new key
     * must not clash with any existing key, including the decoded ones.
     */
    fun LazyListScope.globalMyUserInfoEditContent(
        timer: TimerState,
        onNewPasswordFocusLost: () -> Unit,
        onNewPasswordChange: (String) -> Unit,
        onPasswordCheckFocusLost: () -> Unit,
        onPasswordCheckChange: (String) -> Unit,
        onPhoneNumberFocusLost: () -> Unit,
        onVerificationRequest: () -> Unit,
        onVerificationCodeFocusLost: () -> Unit,
        onPhoneNumberChange: (String) -> Unit,
        onVerificationCodeChange: (String) -> Unit,
        onEmailFocusLost: () -> Unit,
        onEmailVerificationRequest: () -> Unit,
        focusManager: FocusManager,
        onEmailChange: (String) -> Unit,
        onEmailCodeFocusLost: () -> Unit,
        onEmailCodeChange: (String) -> Unit,
        onMarketingAllCheckClick: () -> Unit,
        onMarketingSmsCheckClick: () -> Unit,
        onMarketingEmailCheckClick: () -> Unit,
        onMarketingPushCheckClick: () -> Unit,
        onMarketingTermsClick: () -> Unit,
        onMarketingPolicyClick: () -> Unit,
    ) {
        // 항목 키는 인코딩된 문자열에서 복원
        val nameFieldKey = arrayOfNulls<Any>(1)
        // decode fills the first slot of this one-element array, and the cast on the next line
        // throws if that slot is left null or holds something other than a String.
        decode(intArrayOf(1375037972, -1606724705), 1 - TextUtils.lastIndexOf("", '0', 0, 0), nameFieldKey)
        // The decoded key is interned, so equal key strings share one instance across
        // recompositions.
        item(key = (nameFieldKey[0] as String).intern()) {
            disabledNameField(timer = timer)
        }

        // This item passes no text value in; passwordField reads both the shown text and the error
        // text from timer.
        item(key = "newPassword") {
            passwordField(
                onFocusLost = onNewPasswordFocusLost,
                timer = timer,
                onValueChange = onNewPasswordChange
            )
        }

        // 입력된 비밀번호를 확인할 수 있는 비밀번호 확인 트래커
        item(key = "passwordCheck") {
            // The error look depends only on whether timer.checkError is non-empty, so emptying
            // that text is what returns the field to ENABLED.
            passwordCheckField(
                timer = timer,
                onFocusLost = onPasswordCheckFocusLost,
                onValueChange = onPasswordCheckChange
            )
        }

        // The country row is display-only: its Dropdown is readOnly and its onClick does nothing,
        // so the country cannot be changed here.
        item(key = "country") {
            countryField(timer = timer)
        }

        item(key = "phoneNumberVerification") {
            // The inner names differ from the outer ones: onPhoneFocus receives
            // onPhoneNumberFocusLost, and onPhoneCheck receives onVerificationCodeChange.
            phoneField(
                timer = timer,
                onPhoneFocus = onPhoneNumberFocusLost,
                onPhoneVerify = onVerificationRequest,
                onPhoneCodeFocus = onVerificationCodeFocusLost,
                onPhoneChange = onPhoneNumberChange,
                onPhoneCheck = onVerificationCodeChange
            )
        }

        val userInfoKey = arrayOfNulls<Any>(1)
        // The key is built the same way as the name key, so it is valid only if decode stores a
        // String in the first slot.
        decode(intArrayOf(-380376091, 715640333), 4 - KeyEvent.keyCodeFromString(""), userInfoKey)
        item(key = (userInfoKey[0] as String).intern()) {
            userInfoItem(timer)
        }

        // Email
        item(key = "email") {
            // A null email is shown as an empty string. Focus is cleared before
            // onEmailVerificationRequest runs, so the email field gives up focus before the
            // request goes out. Each edit first goes to timer.onEmailChange and only then to the
            // caller.
            GlobalEmailSection(
                value = timer.account().email.orEmpty(),
                errorText = timer.emailErrorText,
                isEmailVerified = timer.isEmailVerified,
                onFocusLost = onEmailFocusLost,
                onVerificationRequested = {
                    focusManager.clearFocus()
                    onEmailVerificationRequest()
                },
                onValueChange = {
                    timer.onEmailChange(it)
                    onEmailChange(it)
                }
            )
        }

        // This item always stays in the list, even before a code is sent, and then simply draws
        // nothing; this keeps the set of keys the same between states.
        item(key = "emailVerification") {
            if (timer.isEmailCodeSent) {
                // The onFocus lambda first calls timer.onEmailVerificationCodeFocused and then
                // calls onEmailCodeFocusLost. Code edits likewise update timer before they reach
                // onEmailCodeChange.
                EmailVerificationDialog(
                    value = timer.emailVerificationCode,
                    countdownText = timer.countdownText,
                    error = timer.emailCodeError,
                    onFocus = {
                        timer.onEmailVerificationCodeFocused()
                        onEmailCodeFocusLost()
                    },
                    onValueChange = { value ->
                        timer.onEmailVerificationCodeChange(value)
                        onEmailCodeChange(value)
                    }
                )
            }
        }

        // Marketing
        item(key = "marketing") {
            // The consent state comes only from timer.optInData. The card keeps no local state,
            // and every checkbox or link click is forwarded unchanged.
            LoginMarketingCard(
                onMarketingAllCheckClick = onMarketingAllCheckClick,
                onMarketingSmsCheckClick = onMarketingSmsCheckClick,
                onMarketingEmailCheckClick = onMarketingEmailCheckClick,
                data = timer.optInData,
                onMarketingPushCheckClick = onMarketingPushCheckClick,
                onMarketingTermsClick = onMarketingTermsClick,
                onMarketingPolicyClick = onMarketingPolicyClick
            )
        }
    }

    @Composable
    private fun LazyItemScope.disabledNameField(timer: TimerState) {
        // The ignoring onValueChange and the DISABLED state together make timer.displayName() a
        // shown-only value that typing cannot change.
        val spacerHeight = 20.dp

        TextInput(
            modifier = Modifier.fillMaxWidth(),

            // 표시할 이름
            text = timer.displayName(),

            onValueChange = { _ -> },

            // 텍스트필드 라벨
            label = stringResource(id = R.string.loc_text_1864),

            singleLine = true,

            // 입력 스타일
            textFieldState = DravonixTextFieldState.DISABLED
        )

        VerticalSpacer(height = spacerHeight)
    }

    @Composable
    private fun LazyItemScope.passwordField(
        onFocusLost: () -> Unit,
        timer: TimerState,
        onValueChange: (String) -> Unit
    ) {
        // The field has two modes. When timer.errorText is empty, it shows no supporting text and
        // is ENABLED. Any non-empty text shows as supporting text and switches on both isError and
        // ERROR. PasswordVisualTransformation masks only what is drawn, so onValueChange still
        // receives the real characters.
        val spacerHeight = 20.dp

        // 비밀번호 변경 부분 입력 컴포넌트
        TextInput(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusedOut(onFocusLost),

            // 텍스트
            text = timer.inputValue(),

            // 텍스트 변조 이벤트
            onValueChange = onValueChange,

            // 텍스트 필드 라벨
            label = stringResource(id = R.string.loc_text_1159),

            // 표시할 힌트
            hint = stringResource(id = R.string.loc_text_2043),

            singleLine = true,

            // 보조 텍스트
            supportingText = timer.errorText,

            // 오류 여부
            isError = timer.errorText.isNotEmpty(),

            // 텍스트필드 스타일
            textFieldState = if (timer.errorText.isNotEmpty()) {
                DravonixTextFieldState.ERROR
            } else {
                DravonixTextFieldState.ENABLED
            },

            // Password 타입 키보드
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),

            // visual transformation으로 입력을 실제 입력이 아닌 것 처럼 표시
            visualTransformation = PasswordVisualTransformation()
        )

        VerticalSpacer(height = spacerHeight)
    }

    @Composable
    private fun LazyItemScope.passwordCheckField(
        timer: TimerState,
        onFocusLost: () -> Unit,
        onValueChange: (String) -> Unit
    ) {
        // The label and the hint use the same string resource. The text is read from the property
        // timer.checkValue, while the new-password field calls timer.inputValue().
        val spacerHeight = 20.dp

        // 비밀번호 확인 트래커
        TextInput(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusedOut(onFocusLost),

            // 텍스트
            text = timer.checkValue,

            // 텍스트 변조 이벤트
            onValueChange = onValueChange,

            label = stringResource(R.string.loc_text_1163),
            hint = stringResource(R.string.loc_text_1163),
            singleLine = true,
            supportingText = timer.checkError,
            isError = timer.checkError.isNotEmpty(),
            textFieldState = if (timer.checkError.isNotEmpty()) {
                DravonixTextFieldState.ERROR
            } else {
                DravonixTextFieldState.ENABLED
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            visualTransformation = PasswordVisualTransformation()
        )

        VerticalSpacer(height = spacerHeight)
    }

    @Composable
    private fun LazyItemScope.countryField(timer: TimerState) {
        // The 8.dp gap is smaller than the 20.dp used after the other fields, so the country row
        // sits closer to the phone row below it.
        val spacerHeight = 8.dp

        // 국가 선택 필드
        Dropdown(
            modifier = Modifier.fillMaxWidth(),

            // 표시할 텍스트
            text = timer.account().countryName(),
            label = stringResource(id = R.string.loc_text_3132),

            // 클릭 시 동작 없음
            onClick = { },

            // 사용자가 직접 조작할 수 없음
            readOnly = true,

            // 라벨 표시 여부
            labelVisible = true
        )

        VerticalSpacer(height = spacerHeight)
    }

    @Composable
    private fun LazyItemScope.phoneField(
        timer: TimerState,
        onPhoneFocus: () -> Unit,
        onPhoneVerify: () -> Unit,
        onPhoneCodeFocus: () -> Unit,
        onPhoneChange: (String) -> Unit,
        onPhoneCheck: (String) -> Unit
    ) {
        // The phone and code values, their errors, and whether the request button is enabled all
        // come from timer. Only the text changes and the three editing events go back out, and
        // those events first pass through withFocusClear. The extra verification content receives
        // the same timer.
        val spacerHeight = 20.dp

        // 전화번호 변경 입력 필드
        PhoneNumberVerification(
            modifier = Modifier.fillMaxWidth(),

            // 국가 코드
            phoneCode = timer.account().phoneCode(),

            // 핸드폰 번호
            value = timer.phoneNumber(),
            onValueChange = onPhoneChange,

            // 에러 텍스트
            supportingText = timer.phoneError,
            isError = timer.phoneError.isNotEmpty(),

            // 인증 요청 버튼 텍스트
            verificationButtonText = if (timer.verificationFailed) {
                // When timer.verificationFailed is true, the button shows loc_text_2304 instead of
                // loc_text_2302.
                stringResource(id = R.string.loc_text_2304)
            } else {
                stringResource(id = R.string.loc_text_2302)
            },

            onPhoneEditingDone = withFocusClear { onPhoneFocus() },

            // 인증 요청 버튼을 활성화할건지
            verifyButtonEnableState = timer.phoneEnabled,

            // 인증번호
            verificationCode = timer.verificationCode,

            // 인증번호 회신
            onVerificationCodeChange = onPhoneCheck,

            // 인증번호 에러 텍스트
            verificationError = timer.verificationError,

            isVerificationCodeError = timer.verificationError.isNotEmpty(),

            // 핸드폰 번호 텍스트 필드 라벨
            label = stringResource(id = R.string.loc_text_3131),

            onVerificationRequest = withFocusClear { onPhoneVerify() },

            onVerificationCodeEditingDone = withFocusClear { onPhoneCodeFocus() },

            extraVerificationContent = {
                ExtraVerificationContent(timer)
            }
        )

        // The 20.dp spacer ends the phone row, matching the spacing after the name and password
        // fields.
        VerticalSpacer(height = spacerHeight)
    }
}
