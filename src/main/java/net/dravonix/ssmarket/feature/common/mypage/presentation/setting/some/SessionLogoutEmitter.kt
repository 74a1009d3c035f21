/*
 * Builds a response callback that ignores the ApiResponse2 it receives and makes the given
 * settings view model emit its session-logout event.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some

import app.network.ApiResponse2
import app.network.KeyedRequest

/**
 * 세션 로그아웃 이벤트를 보냄
 */
internal fun SessionLogoutEmitter(viewModel: SomeMyPageSettingsViewModel): (ApiResponse2) -> Unit {
	return { viewModel.emitEvent(KeyedRequest(SomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT)) }
}
