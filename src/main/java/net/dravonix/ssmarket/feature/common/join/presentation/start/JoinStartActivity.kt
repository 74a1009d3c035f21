/*
 * Runs the sign-up start screen. It renders a Compose UI from JoinStartViewModel's state and sends
 * the join button to a local or a global join flow, depending on the selected join event; other
 * buttons open chat or the customer center. The screen name and two analytics labels are built at
 * runtime by the companion's decode routine, which writes its result into a one-slot array that
 * the caller then reads from out[0]. Inside decode, each character goes through four helpers
 * fetched via ReflectionCache, and all of them share one DecodeState7 that holds the loop index
 * and a current char.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.start

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ActivityClassResolver
import app.network.AnalyticsLogger
import app.network.ComponentBaseActivity
import app.network.ComposeRenderer
import app.network.CustomerServiceLauncher
import app.network.DecodeState7
import app.network.JoinStep1Activity
import app.network.ReflectionCache
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** The sign-up start (the route JoinStartLauncher and SignUpIntentFactory open): the local or the global join. */
class JoinStartActivity : ComponentBaseActivity<BaseViewModel>() {

    /**
     * Holds the typed view model; vm below hands the same instance to the base class as a
     * BaseViewModel.
     */
    private val viewModel by viewModels<JoinStartViewModel>()

    /**
     * Computed once, when the activity is constructed; decode's first argument depends on the
     * length of the running app's package name, and the text is taken from out[0] and interned.
     */
    override val screenName: String = run {
        val out = arrayOfNulls<Any>(1)
        decode(
            (currentApplicationContext().packageName.length + 13363).toChar(),
            charArrayOf(),
            View.MeasureSpec.getMode(0),
            charArrayOf(),
            charArrayOf(),
            out,
        )
        (out[0] as String).intern()
    }

    /**
     * Typed Nothing?, so null is the only value this property can ever hold.
     */
    override val screenCode: Nothing? = null

    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Sends an analytics event each time the screen returns to the foreground, after the base
     * class has resumed.
     */
    override fun onResume() { super.onResume(); AnalyticsLogger.track("") }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState subscribes to uiState, so each new state recomposes this content.
        val uiState by viewModel.uiState.collectAsState()
        // The renderer takes its callbacks by position, so this order decides which button
        // triggers which handler; swapping two entries rewires the UI without any compile error.
        ComposeRenderer.render(
            ::onJoinClick,
            viewModel::selectJoinEvent,
            ::onChatClick,
            ::onCustomerCenterClick,
            ::onInquiryClick,
            ::finish,
            uiState,
        )
    }

    private fun onJoinClick() {
        // Reads the state snapshot at click time rather than the composed value; with None the
        // click does nothing until selectJoinEvent has chosen Local or Global.
        when (viewModel.uiState.value.joinEvent) {
            JoinStartUiState.JoinEvent.Local -> startLocalJoin()
            JoinStartUiState.JoinEvent.Global -> startGlobalJoin()
            JoinStartUiState.JoinEvent.None -> { }
        }
    }

    private fun startLocalJoin() {
        // The join requirements (JoinRequirementsActivity) stand in no file: they are opened by their route.
        val activity = requireActivity()
        // The target class is found from its name string at runtime, so a renamed class only fails
        // when the button is tapped.
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve("app.network.JoinRequirementsActivity")))
        // The enter animation is applied after startActivity, so it belongs to the transition just
        // started.
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun startGlobalJoin() {
        val activity = requireActivity()
        viewModel
        // Path, source and option come from companion functions of JoinStartViewModel; the bare
        // viewModel lines only touch the property and do not feed these values.
        val joinPath = JoinStartViewModel.getJoinPath()
        viewModel
        val joinSource = JoinStartViewModel.getJoinSource()
        viewModel
        JoinStep1Activity.start(activity, joinPath, joinSource, JoinStartViewModel.getJoinOption())
    }

    private fun onChatClick() {
        CustomerServiceLauncher.openChat(requireActivity())
    }

    private fun onCustomerCenterClick() {
        // The decode key is the target SDK version plus a constant. The offset is the length of a
        // four-char substring minus a constant: 4 - 1965174918 = -1965174914. If the resource
        // string is shorter than four chars, substring throws.
        val key = (currentApplicationContext().applicationInfo.targetSdkVersion + 24233).toChar()
        val offset = currentApplicationContext().resources
            .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4).length - 1965174918
        val out = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), offset, charArrayOf('\ufe29'), charArrayOf(), out)
        // The decoded label is logged before the customer center opens, so a failure in decode
        // stops the navigation as well.
        AnalyticsLogger.track((out[0] as String).intern())
        CustomerServiceLauncher.openCustomerCenter(requireActivity())
    }

    private fun onInquiryClick() {
        // The key comes from the code point of the third char of a string resource. The offset is
        // 4 - 72685031 = -72685027. After logging, this handler opens the customer center, just as
        // onCustomerCenterClick does.
        val key = (currentApplicationContext().resources
            .getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).codePointAt(2) + 44827).toChar()
        val offset = currentApplicationContext().resources
            .getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length - 72685031
        val out = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), offset, charArrayOf('\udea9'), charArrayOf(), out)
        AnalyticsLogger.track((out[0] as String).intern())
        CustomerServiceLauncher.openCustomerCenter(requireActivity())
    }

    companion object {
        /**
         * Byte source that buildName steps through; decode also reads its first element for one
         * helper's name.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * These three keys, each XORed with KEY_MASK, make up the constant term of decode's final
         * XOR.
         */
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\ucdc4'
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL

        /**
         * Reaches the application through ActivityThread.currentApplication by reflection, so
         * companion code can read resources without an Activity instance.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decode(key: Char, seed: CharArray, offset: Int, data: CharArray, table: CharArray, out: Array<Any?>) {
            // Shared with every reflected helper; index drives the loop, and current supplies the
            // char written into seedCopy.
            val state = DecodeState7()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // decode works on copies, so changing seedCopy and tableCopy leaves the caller's
            // arrays untouched.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Mixes the key into the first seed char and shifts the third table char by the
            // offset; the copies must have at least one and three elements.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char; state.index advances only at the end of each
            // pass.
            while (state.index < dataLength) {
                val readIndex = try {
                    // On a cache miss, the helper is loaded from computed arguments; the argument
                    // type list must match the helper's parameters.
                    var method = ReflectionCache.find(1954374505)
                    if (method == null) {
                        val methodKey = (TextUtils.lastIndexOf("", '0', 0) + 41585).toChar()
                        val lengthA = PointF.length(0.0f, 0.0f)
                        val lengthB = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.load(
                            methodKey,
                            40 - lengthA.compareTo(0.0f),
                            lengthB.compareTo(0.0f) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = ReflectionCache.find(852409275)
                    if (method == null) {
                        val methodKey = KeyEvent.getDeadChar(0, 0).toChar()
                        val start = 82 - View.MeasureSpec.getMode(0)
                        val length = Process.getGidForName("") + 6
                        val low: Byte = -1
                        val high = (low + 4).toByte()
                        method = ReflectionCache.load(
                            methodKey,
                            start,
                            length,
                            29714770,
                            false,
                            buildName(low.toInt(), high.toInt(), (high - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, as the first helper does.
                    throw e.cause ?: e
                }
                // Indexing with state.index % 4 requires at least four seed chars; for example, a
                // seed char of code 2 gives 2 * 32718 = 65436.
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[readIndex]
                try {
                    var method = ReflectionCache.find(-1895476707)
                    if (method == null) {
                        val methodKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val start = 94 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val length = Color.blue(0) + 5
                        val fromTable = NAME_BYTES[0]
                        method = ReflectionCache.load(
                            methodKey,
                            start,
                            length,
                            -1139900172,
                            false,
                            buildName(-1, fromTable.toInt(), (fromTable - 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, as above.
                    throw e.cause ?: e
                }
                // Same multiplier, but this time indexed by the second helper's writeIndex instead
                // of the loop index.
                val secondProduct = seedCopy[writeIndex].code * 32718
                val secondTableChar = tableCopy[readIndex]
                val decoded = try {
                    var method = ReflectionCache.find(-2005756997)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val methodKey = (38522 - packedPosition.compareTo(0L)).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        val start = cpuTime.compareTo(0L) + 197
                        val length = 4 - TextUtils.lastIndexOf("", '0', 0)
                        val low: Byte = -1
                        val zero = (low + 1).toByte()
                        method = ReflectionCache.load(
                            methodKey,
                            start,
                            length,
                            -1149681326,
                            false,
                            buildName(low.toInt(), zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, as above.
                    throw e.cause ?: e
                }
                // Write back to the table and seed copies at writeIndex, so later iterations read
                // the updated values.
                tableCopy[writeIndex] = decoded
                seedCopy[writeIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // Each output char is the seed char XOR the data char XOR the constant term; the
                // final toInt().toChar() keeps only the low 16 bits.
                result[position] = ((seedCopy[writeIndex].code xor dataChar.code).toLong()
                    xor (KEY_LONG xor KEY_MASK)
                    xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Result is delivered through the array, since decode returns nothing.
            out[0] = String(result)
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is second + 103, and each later byte adds
         * source[position], with position starting at first + 5. With count 0 the length is 1, so
         * it returns after a single byte without reading source.
         */
        private fun buildName(first: Int, second: Int, count: Short): String {
            val source = NAME_BYTES
            val length = count * 4 + 1
            var position = first + 4
            var value = second + 103
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // The deprecated hibyte constructor turns each byte into a char whose high
                    // byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                value += source[position]
                index = next
            }
        }
    }
}
