package app.network

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel

/**
 * The found account's password change, opened by the found-ID confirmation (ConfirmIdActivity) by
 * its route with the extras locale, id and changeType: the new password and its confirmation, then
 * "change"; once the server takes it, sign-in opens and this screen closes.
 */
class ChangePwPresenter : BaseViewModelActivity6<BaseViewModel>() {

    private val viewModel by viewModels<ChangePwViewModel>()

    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String? = null
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        LaunchedEffect(uiState.isChanged) {
            if (uiState.isChanged) {
                LoginLauncher2.launch(this@ChangePwPresenter)
                finish()
            }
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            PasswordInput("newPw", uiState.newPw, viewModel::onTextInput)
            PasswordInput("confirmPw", uiState.confirmPw, viewModel::onConfirmInput)
            btnFilledLarge01(
                text = stringResource(id = StringIds.loc_text_1159),
                onClick = viewModel::onTransact,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
        }
    }

    @Composable
    private fun PasswordInput(label: String, value: String, onValueChange: (String) -> Unit) {
        TextInput(
            text = value,
            onValueChange = onValueChange,
            label = label,
            maxLines = 1,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        )
    }
}
