/*
 * Hosts a Compose screen whose state and actions all live in ServiceOpenNoticeRequestViewModel.
 * onCreate starts country loading, and content() collects the view model state and wires each UI
 * callback to a view model method or to finish, reload or the promotion launcher. The companion
 * starts the screen with an enter animation. It also holds the private helpers that build
 * screenName during construction: decode assembles characters from its arguments, passes each one
 * through methods fetched from CipherMethods by reflection, then optionally rotates and reverses
 * them, while decodeName builds a string from running differences over NAME_BYTES.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.MethodCache as CipherMethods
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel

class NoticeRequestActivity : BaseHiltActivity2() {

    /**
     * viewModels creates the view model lazily, scoped to this activity, so vm hands the base
     * class the same instance the screen uses.
     */
    private val viewModel by viewModels<ServiceOpenNoticeRequestViewModel>()

    override val vm: BaseViewModel
        get() = viewModel

    // Stored encoded; decoded once per instance.
    override val screenName: String = decode(
        currentContext().resources.getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).length + 11,
        currentContext().resources.getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected)
            .substring(0, 4).codePointAt(2) + 46033,
        currentContext().applicationInfo.targetSdkVersion - 23,
        charArrayOf(),
        false
    ).intern()
    override val screenCode: String? = null // TODO 고객응대코드 입력필요

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading here runs once per activity creation; the same loadData is also passed to the
        // content as its retry action.
        loadData()
    }

    @Composable
    override fun content() {
        // collectAsState makes content recompose on every new state emission.
        val uiState by viewModel.state.collectAsState()

        // Arguments are positional, so their order must match NoticeRequestContent's parameter
        // order; the agreement lambda negates isAgreed from the state read in this composition.
        NoticeRequestContent(
            uiState,
            ::finish,
            ::loadData,
            viewModel::selectOption,
            viewModel::updateContact,
            { viewModel.updateContact("") },
            viewModel::selectRecord,
            { viewModel.updateAgreement(!uiState.isAgreed) },
            viewModel::submit,
            viewModel::clearEvent,
            ::openPromotion
        )
    }

    private fun loadData() {
        viewModel.loadCountries()
    }

    private fun openPromotion() {
        PromotionLauncher.launch(requireActivity() as Activity)
    }

    /**
     * These lifecycle overrides only delegate to super.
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

    override fun attachBaseContext(newBase: Context){
        super.attachBaseContext(newBase)
    }

    companion object Launcher {
        private const val CIPHER_KEY = 30751500
        private val NAME_BYTES = byteArrayOf()

        fun start(activity: Activity) {
            val intent = Intent(activity, NoticeRequestActivity::class.java)
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }

        /**
         * Reads the application through ActivityThread, so it does not depend on this activity's
         * base context, which is not yet attached while property initializers run during
         * construction.
         */
        private fun currentContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        // Shifts, transforms and optionally rotates/reverses the encoded chars.
        private fun decode(length: Int, offset: Int, rotation: Int, chars: CharArray, reverse: Boolean): String {
            // state carries index, current char and rotation, and is the object handed to the
            // reflected methods.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop changes state.index directly; it changes only through the
            // method invoked with state at the end of each pass, so that call decides termination.
            // chars must hold at least length entries.
            while (state.index < length) {
                state.current = chars[state.index]
                // offset is added to the char code and truncated by toChar, for example offset 3
                // with 'a' (97) gives 'd' (100).
                result[state.index] = (offset + state.current.code).toChar()
                // The slot is captured before the reflected calls so the transformed char is
                // written back to the same position.
                val index = state.index
                val transformed = try {
                    // The method is looked up by id and loaded only on a miss; it is invoked
                    // statically with the char code and CIPHER_KEY, and its result is cast to
                    // Char.
                    val method = CipherMethods.find(1004919567) ?: CipherMethods.load(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (Process.myTid() shr 22) + 5,
                        5 - ((Process.getThreadPriority(0) + 20) shr 6),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, result[index].code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the original one.
                    throw e.cause ?: e
                }
                result[index] = transformed
                try {
                    val method = CipherMethods.find(-890660369) ?: CipherMethods.load(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        158 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        5 - KeyEvent.getDeadChar(0, 0),
                        -102610170,
                        false,
                        decodeName(NAME_BYTES[0].toShort(), NAME_BYTES[0], NAME_BYTES[0]),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2], giving "cdeab". rotation above length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors positions, so reversed[0] takes result[length-1].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // This uses the same id as the second call in the first loop, so once that
                        // method is cached, the load arguments here are never evaluated.
                        val method = CipherMethods.find(-890660369) ?: run {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            CipherMethods.load(
                                Color.blue(0).toChar(),
                                159 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                -16777211 - Color.rgb(0, 0, 0),
                                -102610170,
                                false,
                                decodeName(NAME_BYTES[0].toShort(), NAME_BYTES[0], NAME_BYTES[0]),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a name from running differences over NAME_BYTES.
        private fun decodeName(seed: Short, lengthSeed: Byte, indexSeed: Byte): String {
            // The first byte is seed*3+99, and each later byte subtracts NAME_BYTES[index],
            // starting at indexSeed*3+5. The length is 1-2*lengthSeed, so lengthSeed -2 gives 5
            // bytes and any positive lengthSeed gives a negative size.
            var index = indexSeed * 3 + 5
            val length = 1 - lengthSeed * 2
            var value = seed * 3 + 99
            val out = ByteArray(length)
            var count = 0
            out[count++] = value.toByte()
            while (count != length) {
                value -= NAME_BYTES[index]
                index++
                out[count++] = value.toByte()
            }
            // Each byte maps to one char with a zero high byte.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
