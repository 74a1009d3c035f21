/*
 * Hosts the first sign-up step as a Compose screen. It binds four view-model LiveData values to
 * JoinStep1Screen and passes the screen's callbacks back to view-model setters. While the activity
 * lives, the app locale is switched to Locale.KOREA, and it is restored in onDestroy. Whenever
 * profileLiveData emits, the activity starts JoinStep2Activity with the profile attached as a
 * Parcelable extra. The companion object starts this activity with an enter animation and builds
 * strings at runtime through methods resolved by reflection.
 */
package app.network

import x.MethodResolver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import java.lang.reflect.Method
import java.util.Locale
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel

class JoinStep1Activity : BaseVmActivity3<JoinStep1ViewModel>() {
    /**
     * The view model is scoped to this activity by viewModels(), so it survives configuration
     * changes along with the locale and profile it holds.
     */
    override val vm: JoinStep1ViewModel by viewModels()

    // Decoder arguments are derived at runtime from the application context.
    override val screenName: String = decode(
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 23,
        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(2) - 55).toChar(),
        KeyEvent.getModifierMetaStateMask().toByte() + 1
    ).intern()

    /**
     * This screen reports no screen code, only the screenName computed above.
     */
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current locale is handed to the view model before applyKoreanLocale replaces it, so
        // restoreLocale can later reset to vm.locale.
        vm.setLocale(LocaleHelper.getLocale())
        applyKoreanLocale()
        observeNavigation()
    }

    /**
     * These lifecycle overrides and attachBaseContext only delegate to super and add no behaviour.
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

    override fun onDestroy() {
        // The saved locale is restored before super.onDestroy, while vm is still reachable from
        // this activity.
        restoreLocale()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        // booleanLiveData is observed without an initial value, so its state is null until the
        // first emission. The other three fall back to their EMPTY constants.
        val block = vm.booleanLiveData.observeAsState()
        val keyCode = vm.modeLiveData.observeAsState(Mode.EMPTY)
        val isVisible = vm.accountTypeLiveData.observeAsState(AccountType.EMPTY)
        val action = vm.addressLiveData.observeAsState(AddressInfo.EMPTY)
        // Each callback is a view-model method reference, so the screen holds no state of its own
        // and every change goes through vm and back through the observed LiveData.
        JoinStep1Screen(
            isCustomerCardChecked = block.value,
            isAppbarVisible = keyCode.value,
            currentPage = isVisible.value,
            showDebugButton = action.value,
            onCustomerCardCheckedChange = vm::setBooleanValue,
            onBackClick = vm::setMode,
            onHelpClick = vm::setAccountType,
            onDebugClick = vm::setAddress,
            onNextClick = vm::loadProfile
        )
    }

    private fun applyKoreanLocale() {
        LocaleHelper.setLocale(Locale.KOREA)
    }

    private fun restoreLocale() {
        LocaleHelper.setLocale(vm.locale)
    }

    private fun observeNavigation() {
        // requireActivity() is the lifecycle owner, and every emission starts step two, so a
        // second emission starts it again.
        vm.profileLiveData.observe(requireActivity()) { launchJoinStep2(it) }
    }

    private fun launchJoinStep2(registerInfo: ProfileSettings) {
        val intent = Intent(requireActivity(), JoinStep2Activity::class.java)
        // The extra key is decoded and interned on each launch. The receiving screen must read the
        // profile under that same key.
        intent.putExtra(
            decode(
                TextUtils.indexOf("", '0', 0) + 22,
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55535).toChar(),
                13 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ).intern(),
            registerInfo as Parcelable
        )
        // startActivityEnter starts the intent, and its name points to the shared enter
        // transition.
        startActivityEnter(intent)
    }

    companion object Launcher {
        /**
         * This is the character table that decode reads from. Each call reads entries offset until
         * offset + length - 1.
         */
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_KEY = 5713410200009684564L

        /**
         * Starts this screen with no extras, unlike start, which also attaches the three join
         * values.
         */
        fun launch(activity: Activity) {
            with(activity) {
                startActivity(Intent(this, JoinStep1Activity::class.java))
                ActivityAnimation.activityAnimateEnter(this)
            }
        }

        /** The first step with the join path, source and option the sign-up start hands on (under their own names). */
        fun start(activity: Activity, joinPath: String, joinSource: String, joinOption: String) {
            with(activity) {
                startActivity(
                    Intent(this, JoinStep1Activity::class.java).putExtra("joinPath", joinPath)
                        .putExtra("joinSource", joinSource).putExtra("joinOption", joinOption),
                )
                ActivityAnimation.activityAnimateEnter(this)
            }
        }

        /** Decodes [length] characters of the encoded table starting at [offset] with [key]. */
        private fun decode(length: Int, key: Char, offset: Int): String {
            // DecoderState carries the loop index. It is passed to the reflective call that ends
            // each iteration.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            // The first pass reads one table character per position. The character's code goes
            // through the first resolved method, and its Long result goes to the second method
            // together with the position, DECODE_KEY and the key character.
            while (state.index < length) {
                val index = state.index
                val encoded = ENCODED_CHARS[offset + index]
                val scrambled = try {
                    // A resolved Method is looked up by id first and resolved only on a miss. The
                    // resolve arguments are computed from framework calls.
                    var method = MethodResolver.cached(1068011353)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodResolver.resolve(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            16777221 + Color.rgb(0, 0, 0),
                            212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = MethodResolver.cached(-1811229657)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 532,
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scrambled, index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // Neither loop changes state.index itself, so each loop advances only through this
                // call.
                try {
                    var method = MethodResolver.cached(1756743286)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (Color.rgb(0, 0, 0) + 16839879).toChar(),
                            10 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Color.argb(0, 0, 0, 0) + 5,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each decoded Long into a character. For example, 65L becomes
            // 'A', because only the low 16 bits survive the Int-to-Char conversion.
            val chars = CharArray(length)
            // The index must go back to 0, because the first loop leaves it at length.
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // This is the same id as in the first pass, so it is normally found in the
                    // cache by now.
                    var method = MethodResolver.cached(1756743286)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (62663 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 10,
                            View.resolveSize(0, 0) + 5,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has exactly length characters.
            return String(chars)
        }
    }
}
