package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import x.ContactOption
import x.KakaoChannelView

/** The found-ID confirmation's top bar (ConfirmIdActivity's TopWithContent). */
internal object ConfirmIdTopBar {
    val content: @Composable () -> Unit = {
        DravonixTopBarNoBackButton(title = stringResource(R.string.confirm_id_title))
    }
}

/**
 * The found-ID confirmation: the account's id and phone, sign-in, the password change, and the customer
 * service contacts (the sign-in screen's list; [locale] is the language the account was looked up in).
 */
@Composable
fun ConfirmIdScreen(
    locale: Locale,
    id: String,
    phone: String,
    onContactClick: (ContactOption) -> Unit,
    onChangePasswordClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.confirm_id_found))
        Text(id)
        if (phone.isNotEmpty()) Text(phone)
        btnFilledLarge01(text = stringResource(R.string.login_button), onClick = onLoginClick, modifier = Modifier.fillMaxWidth())
        btnOutlineLarge01(
            text = stringResource(R.string.confirm_id_change_password),
            onClick = onChangePasswordClick,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ContactOption.values().forEach { option ->
                TextButton(onClick = { onContactClick(option) }) { Text(option.name) }
            }
        }
    }
}

/** The found-ID confirmation's sheet: [message] above the choice of the two Kakao Talk channels. */
@Composable
fun ReferenceSheetContent(onConfirm: (Int) -> Unit, message: String) {
    Column(Modifier.fillMaxWidth()) {
        if (message.isNotEmpty()) Text(message, Modifier.padding(20.dp))
        KakaoChannelView(onDismiss = { onConfirm(-1) }, onChannelSelected = onConfirm)
    }
}
