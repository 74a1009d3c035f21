package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel

/** The languages the sign-in screen offers. */
private val LOGIN_LOCALES = listOf(Locale.KOREA, Locale.ENGLISH, Locale.CHINA, Locale.JAPAN)

/**
 * The sign-in screen: id and password, the save-id and auto-login switches, the sign-in button,
 * and the links to sign up, browse without signing in, the language and customer service.
 */
@Composable
fun LoginScreen(
    isRefreshing: Boolean,
    id: String,
    onIdChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    isAutoLogin: Boolean,
    isLoginEnabled: Boolean,
    isSaveId: Boolean,
    onSaveIdChange: (Boolean) -> Unit,
    selectedLocale: Locale,
    showGuestLogin: Boolean,
    isSheetShown: Boolean,
    onLanguageClick: () -> Unit,
    onAutoLoginClick: () -> Unit,
    onLoginClick: () -> Unit,
    onMainClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onContactSelected: (ContactOption) -> Unit,
    onSignUpClick: () -> Unit,
    onLanguageDialogClick: () -> Unit,
    onBrowseClick: () -> Unit,
    onHomeClick: () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onLanguageClick, enabled = !isSheetShown) {
                    Text(selectedLocale.getDisplayLanguage(selectedLocale))
                }
            }
            OutlinedTextField(
                value = id,
                onValueChange = onIdChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_id_hint)) },
                singleLine = true,
            )
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_password_hint)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isSaveId, onCheckedChange = onSaveIdChange)
                Text(stringResource(R.string.login_save_id))
                Checkbox(checked = isAutoLogin, onCheckedChange = { onAutoLoginClick() })
                Text(stringResource(R.string.login_auto_login))
            }
            btnFilledLarge01(
                text = stringResource(R.string.login_button),
                onClick = onLoginClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = isLoginEnabled,
                loading = isRefreshing,
            )
            TextButton(onClick = onSignUpClick) { Text(stringResource(R.string.login_sign_up)) }
            if (showGuestLogin) {
                TextButton(onClick = onBrowseClick) { Text(stringResource(R.string.login_browse)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ContactOption.values().forEach { option ->
                    TextButton(onClick = { onContactSelected(option) }) { Text(option.name) }
                }
            }
        }
        if (isRefreshing) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** The language list of the sign-in screen's bottom sheet. */
@Composable
fun LanguageSelector(state: LoginViewModel.SheetUiState) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        LOGIN_LOCALES.forEach { locale ->
            Row(
                Modifier.fillMaxWidth().clickable { state.onLanguageSelected(locale) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(locale.getDisplayLanguage(locale), Modifier.weight(1f))
                if (locale.language == state.locale.language) Text("✓")
            }
        }
    }
}

/** The choice of the two Kakao Talk channels: [onChannelSelected] gets 0 or 1. */
@Composable
fun KakaoChannelView(onDismiss: () -> Unit, onChannelSelected: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        listOf(R.string.login_kakao_channel_1, R.string.login_kakao_channel_2).forEachIndexed { index, text ->
            TextButton(onClick = { onChannelSelected(index) }) { Text(stringResource(text)) }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.login_close)) }
    }
}

/** The sign-in screen's alert: one confirm button; a cancelable one closes from outside too. */
@Composable
fun LoginAlert(
    title: String,
    isCancelable: Boolean,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { if (isCancelable) onDismiss() },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.login_confirm)) } },
        title = if (title.isNotEmpty()) ({ Text(title) }) else null,
        text = { Text(message) },
    )
}
