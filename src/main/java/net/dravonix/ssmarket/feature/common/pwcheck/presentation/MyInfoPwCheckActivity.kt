/*
 * Shows the password re-check screen by binding view model LiveData to the Compose screen and
 * sending password edits, focus loss and IME done back to the view model. On a successful result
 * it saves the returned auth key. The params state then sends the user either to manage info, with
 * a scope picked by a flag check, or to the dome account list, and the activity finishes.
 */
package net.dravonix.ssmarket.feature.common.pwcheck.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import shared.AppHelper
import app.network.DomeAccountListNavigator
import javax.inject.Inject
import app.network.ManageInfoNavigator
import app.network.DispatchKeys
import app.network.MyInfoPwCheckBaseActivity
import app.network.MyInfoPwCheckScreen
import app.network.OverlayFeature
import app.network.PwCheckIntents
import app.network.SessionChecker
import app.network.UserSession

class MyInfoPwCheckActivity : MyInfoPwCheckBaseActivity<MyInfoPwCheckViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker as OverlayFeature

    override val vm by viewModels<MyInfoPwCheckViewModel>()

    override val screenCode: String? get() = null

    /**
     * Null when AppHelper reports the app unsupported; otherwise one of two fixed names, chosen by
     * whether the site is the dome site.
     */
    override val screenName: String? get() {
        if (!AppHelper.isSupported()) {
            return null
        }
        return if (AppHelper.isDomeSite()) "도매_마이페이지_비밀번호확인" else "소매_마이페이지_비밀번호확인"
    }

    @Composable
    override fun ComposeContent() {
        val vm = vm
        // Read once so isError is derived from the same value; an empty string means no error,
        // which is also the initial value.
        val errorText = vm.errorMessage.observeAsState(initial = "").value
        // The user id falls back to an empty string when no session is active.
        MyInfoPwCheckScreen(
            isEnabled = vm.isButtonEnabled.observeAsState(initial = false).value,
            userId = UserSession.current?.userId.orEmpty(),
            password = vm.input.observeAsState(initial = "").value,
            errorText = errorText,
            isError = errorText.isNotEmpty(),
            onPasswordChange = vm::onInputChanged,
            onFocusedOut = vm::validate,
            onImeDone = vm::submit
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = vm
        vm.result.observe(this.requireActivity()) {
            val response = it
            // Non-success responses are ignored here, so no token is saved and the activity stays
            // open.
            if (response.meta.isSuccess()) {
                AppHelper.saveToken(response.content.authKey)
                when (vm.params.state) {
                    PwCheckIntents.PwCheckState.PwCheckDone -> {
                        val token = response.content.authKey
                        val probeArgs: Array<Any?> = arrayOf()
                        // Three keys are drawn in order and passed to checkFlag as first, third,
                        // second; a fourth key is drawn inside the call itself.
                        val firstProbe = DispatchKeys.next()
                        val secondProbe = DispatchKeys.next()
                        val thirdProbe = DispatchKeys.next()
                        // Dome scope unless the flag check passes
                        val scope: ManageInfoNavigator.Scope =
                            if (AppHelper.checkFlag(DispatchKeys.next(), probeArgs, 1409194189, firstProbe, thirdProbe, secondProbe, -1409194187) as Boolean) {
                                if (AppHelper.isGlobal()) {
                                    ManageInfoNavigator.Scope.Global
                                } else {
                                    ManageInfoNavigator.Scope.Some
                                }
                            } else {
                                ManageInfoNavigator.Scope.Dome
                            }
                        ManageInfoNavigator.navigate(
                            requireActivity(),
                            token,
                            scope
                        )
                    }
                    // The skip state opens the dome account list instead and does not pass the
                    // token.
                    PwCheckIntents.PwCheckState.PwCheckSkip -> {
                        DomeAccountListNavigator.open(requireActivity())
                    }
                }
                finish()
            }
        }
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
