/*
 * Shows the my-page settings screen and routes its actions. The activity renders
 * MyPageSettingsViewModel state through SettingsScreenComposer and sends menu taps to navigators
 * chosen by FeatureFlags.isDome() and by login state. It answers view-model events with a logout
 * confirmation dialog or a logout. On creation it subscribes to events before initApi computes an
 * account-type flag and asks the view model to load. The companion's decode and buildName rebuild
 * strings at run time from tables and from reflective methods that MethodResolver caches by
 * integer id.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString as getLocalizedString
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity
import shared.ActivityNavigator
import shared.BaseComposeActivity
import shared.BusinessVerificationNavigator
import shared.ContentRouter
import app.network.DecodeState
import shared.DeliveryNavigator
import shared.FeatureFlags
import shared.GuestRouter
import shared.LoginNavigator
import shared.LoginRouter
import shared.LogoutNavigator
import shared.ManageSessionNavigator
import shared.MemberRouter
import x.MethodResolver
import shared.MyAccountNavigator
import shared.MyInfoNavigator
import shared.MyPageMenu
import net.dravonix.ssmarket.R
import app.network.SessionChecker
import app.network.OverlayFeature as SessionCheckerProvider
import shared.SessionManager2
import shared.SettingsScreenComposer
import java.lang.reflect.Method

class MyPageSettingsActivity : BaseComposeActivity() {
    override val vm: MyPageSettingsViewModel by viewModels()

    /**
     * Injected after construction and declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Evaluated once when the activity is constructed, so a later change of the isDome() result
     * does not change this instance's screen name.
     */
    private val screenNameValue: String = if (FeatureFlags.isDome()) {
        "\ub3c4\ub9e4_\uc124\uc815_\ubc0f_\uad00\ub9ac"
    } else {
        "\uc18c\ub9e4_\uc124\uc815_\ubc0f_\uad00\ub9ac"
    }

    override val screenCode: String? get() = null
    override val screenName get() = screenNameValue

    /**
     * The return type is OverlayFeature under an import alias, so this compiles only because
     * SessionChecker is assignable to it.
     */
    override fun provideSessionChecker(): SessionCheckerProvider = sessionChecker

    @Composable
    override fun ComposeContent() {
        // collectAsState makes this composable recompose whenever vm.state emits a new value.
        val state = vm.state.collectAsState().value

        // The three lambdas are positional: menu selection, logout tap, then back tap.
        SettingsScreenComposer(
            state,
            { onToMenu(it) },
            {
                // Runs before the view model handles the logout, the same order used before the
                // my-info, business-verification and alarm screens open.
                SessionManager2.prepare()
                vm.onLogoutClicked()
            },
            { onBackClicked() }
        )
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing before initApi means the collector is already in place when load and
        // getOauth start.
        observeEvent()
        initApi()
    }

    private fun observeEvent() {
        // Events are matched by name string; any name other than the two below is ignored.
        onEachInLifecycleScope(vm.eventFlow) { event ->
            when (event.name) {
                "SETTINGS_CHECK_LOGOUT" -> {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getLocalizedString(R.string.loc_text_806),
                        getLocalizedString(R.string.loc_text_1741),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onClickPositive() {
                                // The confirm button only runs the event's callback, so an event
                                // with a null callback closes the dialog with no effect.
                                event.callback?.invoke()
                            }
                        }
                    )
                }

                "SETTINGS_ON_SESSION_LOGOUT" -> {
                    LogoutNavigator.logout(requireActivity())
                }
            }
        }
    }

    private fun initApi() {
        val isDome = FeatureFlags.isDome()
        // Each comparison decodes its own string; || short-circuits, so the second decode runs
        // only when the first does not match. codePointAt(3) needs a package name of at least four
        // characters, or it throws.
        val isKnownType = FeatureFlags.getAccount().getType() ==
            decode(null, byteArrayOf(), null, applicationContext.applicationInfo.targetSdkVersion + 92).intern() ||
            FeatureFlags.getAccount().getType() ==
            decode(null, byteArrayOf(), null, applicationContext.packageName.codePointAt(3) + 81).intern()
        // Passes the mode, the account-type match and the login state; getOauth is then requested
        // separately.
        vm.load(isDome, isKnownType, FeatureFlags.isLoggedIn())
        vm.getOauth()
    }

    private fun onToMenu(menu: MyPageMenu) {
        when (menu) {
            MyPageMenu.ManageMyAccount -> {
                onToMyAccount()
            }

            MyPageMenu.DeliverySettings -> {
                onToDelivery()
            }

            MyPageMenu.Language -> {
                onToLanguage()
            }

            MyPageMenu.AlarmSet -> {
                onToAlarmSet()
            }

            MyPageMenu.ManageBusinessVerification -> {
                onToBusinessVerification()
            }

            MyPageMenu.ManageMyInfo -> {
                onToMyInfo()
            }

            MyPageMenu.ManageStaff -> {
                onToManageStaff()
            }

            MyPageMenu.ManageStoreTag -> {
                onToStoreTag()
            }

            else -> Unit
        }
    }

    private fun onToMyInfo() {
        SessionManager2.prepare()
        MyInfoNavigator.open(requireActivity())
    }

    private fun onToBusinessVerification() {
        SessionManager2.prepare()
        // Non-dome mode opens the session screen or the login screen depending on login state,
        // then pushes the account id to the view model in either case.
        if (FeatureFlags.isDome()) {
            BusinessVerificationNavigator.open(requireActivity())
        } else {
            if (FeatureFlags.isLoggedIn()) {
                ManageSessionNavigator.open(requireActivity())
            } else {
                LoginNavigator.open(requireActivity())
            }
            syncAccount()
        }
    }

    private fun syncAccount() {
        // The id is read at call time, so it reflects whatever account FeatureFlags holds just
        // after the navigator call.
        vm.setAccountId(FeatureFlags.getAccount().getId())
    }

    private fun onToAlarmSet() {
        SessionManager2.prepare()
        if (FeatureFlags.isDome()) {
            // No extras are passed; only the target class differs by mode.
            ActivityNavigator.start(this, DomeAlarmSetActivity::class.java, null)
        } else {
            ActivityNavigator.start(this, SomeAlarmSetActivity::class.java, null)
        }
    }

    private fun onToLanguage() {
        ActivityNavigator.start(this, SomeLanguageActivity::class.java, null)
    }

    private fun onToDelivery() {
        DeliveryNavigator.open(requireActivity())
    }

    private fun onToMyAccount() {
        MyAccountNavigator.open(requireActivity())
    }

    private fun onToStoreTag() {
        // Same tap, different destination per mode; unlike the alarm and verification paths, no
        // SessionManager2.prepare() precedes it.
        if (FeatureFlags.isDome()) {
            ContentRouter.open(requireActivity())
        } else {
            GuestRouter.open(requireActivity())
        }
    }

    private fun onToManageStaff() {
        if (FeatureFlags.isDome()) {
            MemberRouter.open(requireActivity())
        } else {
            LoginRouter.open(requireActivity())
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private const val TABLE_KEY = -287244568
        /**
         * USE_BYTE_KEYS is checked first in decode and its branch returns, so decode always takes
         * the byte-key path.
         */
        private val USE_CHAR_KEYS = true
        private val USE_BYTE_KEYS = true

        // Rebuilds an obfuscated string: walks the key sequence backwards and maps it through the character table.
        private fun decode(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
            // DecodeState carries length and index, and the same object is handed to the
            // reflective call inside each loop.
            val state = DecodeState()
            var table: CharArray? = CHAR_TABLE
            // Builds a new mapped table by passing each character code through a resolved method;
            // CHAR_TABLE itself is left unchanged.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val source = table[i]
                    mapped[i] = try {
                        // A cached method is used if present; otherwise it is resolved from
                        // arguments computed by platform calls and a name from buildName.
                        val method = MethodResolver.getCached(778184106) ?: run {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            MethodResolver.resolve(
                                KeyEvent.getDeadChar(0, 0) + 5,
                                116 - KeyEvent.normalizeMetaState(0),
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                639657760,
                                false,
                                buildName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    i++
                }
                table = mapped
            }
            // The key is obtained by invoking another resolved method on TABLE_KEY and is
            // subtracted from every output character.
            val key = try {
                val method = MethodResolver.getCached(-452958760) ?: run {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    MethodResolver.resolve(
                        4 - ImageFormat.getBitsPerPixel(0),
                        196 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        -314431662,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, TABLE_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (USE_BYTE_KEYS) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output is filled in reverse: with length 3, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. Bytes are signed, so byte plus offset must land
                    // inside the table, and Char minus Int wraps within Char.
                    out[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                    // Unlike the int-key path, this loop never changes state.index itself; it
                    // passes state to the resolved method on every pass.
                    try {
                        val method = MethodResolver.getCached(1764102376) ?: MethodResolver.resolve(
                            (Process.myPid() shr 22) + 5,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            (37505 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1633964642,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (USE_CHAR_KEYS) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted from the character code, whereas the byte path
                    // adds it.
                    out[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        val method = MethodResolver.getCached(1764102376) ?: run {
                            val maxVolume = AudioTrack.getMaxVolume()
                            MethodResolver.resolve(
                                5 - Drawable.resolveOpacity(0, 0),
                                6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", "") + 37506).toChar(),
                                1633964642,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // The only loop that advances state.index directly.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = table!![ints[state.length - 1 - state.index] - offset] - key
                state.index++
            }
            return String(out)
        }

        // Builds a lookup name from the byte table; every byte becomes one character.
        private fun buildName(first: Byte, second: Byte, third: Int): String {
            val source = NAME_BYTES
            // position indexes the source table, value is the current character code, and last is
            // the final output index, so the name has first * 2 + 1 characters.
            var position = second * 3 + 4
            var value = third * 3 + 103
            val last = first * 2
            val out = ByteArray(last + 1)
            var index = -1
            // With first equal to 0, last is 0, so the loop stores only the starting value and
            // returns a one-character name before reading the source table, which is how both
            // calls in decode use it.
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns each signed byte into a code from 0 to 255, so a
                    // byte of -1 becomes character code 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each further character is the previous code minus the next source byte, a
                // running difference over the table.
                value += -source!![position]
                position++
            }
        }
    }
}
