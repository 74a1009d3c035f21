package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R

/**
 * The member's own information (내정보 관리), shown by both profile edit screens from
 * `local.MyPageEditViewModel`: the id, the new password and its repeat with their checks, the
 * phone number, the email with its certification code and countdown, the marketing agreements,
 * and the save button. The parameter names are those the seller's screen passes by name; the
 * buyer's screen passes the same values in the same order. What each shows:
 * [subTitle] the id; [description] and [groupName] the password and its repeat, [userName] and
 * [accountType] their check messages ("" when valid); [userTypeAccountDetail] the phone number;
 * [banner] the country code; [phone] the email; [email] the typed certification code; [certEmail]
 * the countdown; [isCertified] the email's certification; [isEmailCertified] and [certMessage] the
 * code check's result and message; [isNeedRePw] every marketing agreement; [isMarketingUsageAgreed]
 * the marketing receipt; [isMarketingUpdateNeeds] whether the app-push row shows;
 * [isSMSMarketingAgreed], [isEmailMarketingAgreed], [isPushAgreed] the three channels.
 * When the load failed ([isEnabled] false) only the reload shows.
 */
@Composable
fun SomeMyPageEditScreen(
    isRefreshing: Boolean,
    isEnabled: Boolean,
    subTitle: String,
    description: String,
    userName: String?,
    groupName: String,
    accountType: String?,
    userTypeAccountDetail: String,
    banner: String,
    phone: String,
    email: String,
    certEmail: String?,
    isCertified: Boolean,
    isEmailCertified: Boolean?,
    certMessage: String?,
    onRefresh: () -> Unit,
    onFullVerifyButtonClick: () -> Unit,
    certifyEmailCodeAction: () -> Unit,
    sendEmailCodeAction: () -> Unit,
    onBtnCheckPwClick: () -> Unit,
    onBtnCheckPwConfirmClick: () -> Unit,
    onBtnSetPwClick: (String) -> Unit,
    onBtnSetReInputPwClick: (String) -> Unit,
    onBtnSetEmailClick: (String) -> Unit,
    onValueChanged: (String) -> Unit,
    onPhoneNumberClick: () -> Unit,
    isNeedRePw: Boolean,
    onNeedHideRePw: () -> Unit,
    onPrivacyClick: () -> Unit,
    isMarketingUsageAgreed: Boolean,
    onClickMarketUsageAgree: () -> Unit,
    isMarketingUpdateNeeds: Boolean,
    onOpenSmsAgreeClick: () -> Unit,
    isSMSMarketingAgreed: Boolean,
    onOpenEmailAgreeClick: () -> Unit,
    isEmailMarketingAgreed: Boolean,
    isPushAgreed: Boolean,
    onPushAgreeClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (isRefreshing) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (!isEnabled) {
            TextButton(onClick = onRefresh, modifier = Modifier.testTag("myPageEditReload")) {
                Text(stringResource(R.string.my_page_edit_reload))
            }
            return@Column
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            Text(stringResource(R.string.my_page_edit_user_id))
            Text(subTitle, modifier = Modifier.testTag("myPageEditUserId"))

            // A password field is checked when it loses focus.
            OutlinedTextField(
                value = description,
                onValueChange = onBtnSetPwClick,
                label = { Text(stringResource(R.string.my_page_edit_password)) },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("myPageEditPassword")
                    .onFocusChanged { if (!it.isFocused && description.isNotEmpty()) onBtnCheckPwClick() },
            )
            if (!userName.isNullOrEmpty()) Text(userName)
            OutlinedTextField(
                value = groupName,
                onValueChange = onBtnSetReInputPwClick,
                label = { Text(stringResource(R.string.my_page_edit_re_password)) },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("myPageEditRePassword")
                    .onFocusChanged { if (!it.isFocused && groupName.isNotEmpty()) onBtnCheckPwConfirmClick() },
            )
            if (!accountType.isNullOrEmpty()) Text(accountType)

            Text(stringResource(R.string.my_page_edit_phone))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(listOf(banner, userTypeAccountDetail).filter { it.isNotEmpty() }.joinToString(" "),
                    modifier = Modifier.weight(1f).testTag("myPageEditPhone"))
                TextButton(onClick = onPhoneNumberClick) { Text(stringResource(R.string.my_page_edit_phone)) }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = phone,
                    onValueChange = onBtnSetEmailClick,
                    label = { Text(stringResource(R.string.my_page_edit_email)) },
                    modifier = Modifier.weight(1f).testTag("myPageEditEmail"),
                )
                TextButton(onClick = sendEmailCodeAction, enabled = !isCertified) {
                    Text(stringResource(R.string.my_page_edit_send_code))
                }
            }
            if (certEmail != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = email,
                        onValueChange = onValueChanged,
                        label = { Text(stringResource(R.string.my_page_edit_email_code)) },
                        modifier = Modifier.weight(1f).testTag("myPageEditEmailCode"),
                    )
                    Text(certEmail)
                    TextButton(onClick = certifyEmailCodeAction, enabled = isEmailCertified != true) {
                        Text(stringResource(R.string.my_page_edit_certify_code))
                    }
                }
            }
            if (!certMessage.isNullOrEmpty()) Text(certMessage)

            AgreementRow(R.string.my_page_edit_marketing_all, isNeedRePw, onNeedHideRePw)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isMarketingUsageAgreed, onCheckedChange = { onClickMarketUsageAgree() })
                Text(stringResource(R.string.my_page_edit_marketing_receive), modifier = Modifier.weight(1f))
                TextButton(onClick = onPrivacyClick) { Text(stringResource(R.string.my_page_edit_marketing_policy)) }
            }
            AgreementRow(R.string.my_page_edit_sms, isSMSMarketingAgreed, onOpenSmsAgreeClick)
            AgreementRow(R.string.my_page_edit_email_agree, isEmailMarketingAgreed, onOpenEmailAgreeClick)
            if (isMarketingUpdateNeeds) {
                AgreementRow(R.string.my_page_edit_push, isPushAgreed, onPushAgreeClick)
            }
        }
        Button(
            onClick = onFullVerifyButtonClick,
            enabled = !isRefreshing,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag("myPageEditSave"),
        ) {
            Text(stringResource(R.string.my_page_edit_save))
        }
    }
}

@Composable
private fun AgreementRow(label: Int, checked: Boolean, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(stringResource(label))
    }
}
