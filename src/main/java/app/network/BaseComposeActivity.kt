/*
 * Base Android activity that shows Jetpack Compose content inside the app theme, on a Surface
 * padded by the system-bar and keyboard insets. onCreate attaches the overlay feature returned by
 * provideSessionChecker, sets the status bar icon style, and only then installs the Compose tree,
 * which calls the subclass's ComposeContent. onResume runs checks gated by registry and gate
 * objects; one of them registers a key built by decodeString. decodeString and methodName rebuild
 * strings through helpers that MethodCache looks up and caches, and that are invoked by reflection
 * with one shared CipherState.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.view.WindowCompat
import java.lang.reflect.Method
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 컴포즈 베이스 액티비티
 *
 * [VM] viewModel type
 * */
abstract class BaseComposeActivity<VM : BaseViewModel> : CoreBaseActivity<VM>() {

    /**
     * Created once per activity instance and returned by the default provideSessionChecker, so a
     * subclass that overrides that method does not use this handler.
     */
    private val overlayHandler: OverlayFeature = ActivityLifecycleHandler()

    /**
     * Called in onCreate for attach and again in onResume for isVisible, so an override should
     * return the same object on every call.
     */
    open fun provideSessionChecker(): OverlayFeature = overlayHandler

    /**
     * Replaces the top inset, in pixels; null keeps the system-bar top inset. It is read each time
     * windowInsetsType is composed.
     */
    open fun topInsetValue(): Int? = null
    /**
     * Private and null, so the bottom of windowInsetsType always falls back to the system-bar
     * bottom inset.
     */
    private fun bottomInsetValue(): Int? = null
    /**
     * Applied once in onCreate; true asks for dark status bar icons suited to a light background.
     */
    open fun lightStatusBarsEnabled(): Boolean = true

    /** The screen's id for the screens that name one (the sent-image and credit screens); none by default. */
    open val screenId: Int? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the activity is initialized, and before the content is set.
        provideSessionChecker().attach(this)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = lightStatusBarsEnabled()
        // Content is installed last, after the status bar appearance is already configured.
        setContentCompose()
    }

    override fun onResume() {
        super.onResume()

        // Registration needs both conditions: LifecycleFlowRegistry must be enabled and the
        // overlay feature must report visible.
        if (LifecycleFlowRegistry.enabled()) {
            if (provideSessionChecker().isVisible()) {
                // The integer key is the code point at index 3 of a string resource, plus 18894.
                // The resource must have at least four characters, or substring throws.
                val key = decodeString(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                        .substring(0, 4).codePointAt(3) + 18894,
                )
                // intern makes the registered value the pooled canonical instance of that string.
                KeyRegistry.register(key.intern())
            }
        }

        // ActivityGuard.guard runs only when StringCipher is disabled and RemoteConfigGate is
        // enabled.
        if (!StringCipher.enabled()) {
            if (RemoteConfigGate.enabled()) {
                ActivityGuard.guard(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Screen content supplied by the subclass; it is drawn inside the themed Surface.
     */
    @Composable
    abstract fun ComposeContent()

    private fun setContentCompose() {
        setContent {
            AppTheme {
                // Insets are padded first and then consumed, so descendants do not pad them again.
                // imePadding then adds only the keyboard height beyond that. For example, a 48px
                // bottom bar and an 800px keyboard give 752px more.
                Surface(
                    modifier = Modifier
                        .windowInsetsPadding(windowInsetsType)
                        .consumeWindowInsets(windowInsetsType)
                        .imePadding(),
                    color = DravonixColor.primary04,
                ) {
                    ComposeContent()
                }
            }
        }
    }

    // System bar insets, with the top and bottom values replaceable by the inset overrides.
    private val windowInsetsType: WindowInsets
        /**
         * A composable getter because it reads composition locals; it is re-evaluated on
         * recomposition, so changes in the overrides take effect then.
         */
        @Composable get() {
            val systemBars = WindowInsets.systemBars
            val density = LocalDensity.current
            val direction = LocalLayoutDirection.current
            // Left and right depend on the layout direction, while top and bottom do not.
            val left = systemBars.getLeft(density, direction)
            val top = topInsetValue() ?: systemBars.getTop(density)
            val right = systemBars.getRight(density, direction)
            val bottom = bottomInsetValue() ?: systemBars.getBottom(density)
            // Example: system bars with top 63 and bottom 48, with topInsetValue returning 0, give
            // WindowInsets(left, 0, right, 48).
            return WindowInsets(left, top, right, bottom)
        }

    // Restores a protected string; each character step runs through reflectively resolved helpers.
    private fun decodeString(chars: CharArray, key: Int): String {
        // One CipherState carries the key and the current index through every helper call in both
        // loops.
        val state = CipherState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // Nothing in this loop changes state.index except the helper calls, so the loop ends only
        // if a helper advances it.
        while (state.index < chars.size) {
            // The index is captured before the helper calls, because they receive the state and
            // may change state.index.
            val index = state.index
            val c = chars[state.index]
            val value: Long
            try {
                // Helpers are cached under an integer id and resolved only on a cache miss.
                var method = MethodCache.cached(-425555394)
                if (method == null) {
                    method = MethodCache.resolve(
                        (KeyEvent.getDeadChar(0, 0) + 21694).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 178,
                        Color.green(0) + 5,
                        -710321961,
                        false,
                        methodName(1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    )
                }
                // Invoked statically with a null receiver. It takes the character code and the
                // state twice and returns a Long.
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrows the underlying cause, which unwraps the reflection wrapper around
                // exceptions thrown by the helper.
                throw e.cause ?: e
            }
            // Each result is XORed with a mask made by XORing DECODE_KEY with a second 64-bit
            // constant.
            values[index] = value xor (DECODE_KEY xor 0x89740e5633840018uL.toLong())
            try {
                var method = MethodCache.cached(-820789072)
                if (method == null) {
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 48806).toChar(),
                        239 - KeyEvent.getModifierMetaStateMask().toByte(),
                        5 - TextUtils.getOffsetAfter("", 0),
                        -65531303,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass keeps the low 16 bits of each stored long as one output character.
        val output = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            output[state.index] = values[state.index].toInt().toChar()
            try {
                // Uses the same helper id as the stepping call in the first loop, so it reuses
                // that cached method.
                var method = MethodCache.cached(-820789072)
                if (method == null) {
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48806).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 240,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                        -65531303,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(output)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 586226677557616307L

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(start: Int, shift: Int, extra: Int): String {
            // The output length is 1 - 4*extra and the first character code is 2*start + 114. Each
            // later character subtracts the next NAME_BYTES entry, starting at index 4 - 2*shift.
            // With extra 0, the loop returns after the first character.
            val bytes = NAME_BYTES
            val scaled = extra * 4
            var offset = 3 - shift * 2
            var value = start * 2 + 114
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Each byte is read as unsigned, giving character codes from 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                pos++
                offset++
                value += -bytes[offset]
            }
        }
    }
}
