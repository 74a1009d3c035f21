package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import app.network.EmitterScope
import app.network.GlobalUserResponse
import app.network.PasswordResetRequest2
import app.network.ResultWrapper

// Emits the found account id together with the entered name and the e-mail reset kind.
internal suspend fun EmitterScope.emitEmailResult(
    viewModel: FindIdPwViewModel,
    result: ResultWrapper<GlobalUserResponse>,
    name: String
) {
    viewModel._callBack.emit(
        Triple(
            (result as ResultWrapper.Success).value.user().loginId(),
            name,
            PasswordResetRequest2.Kind.EMAIL
        )
    )
}
