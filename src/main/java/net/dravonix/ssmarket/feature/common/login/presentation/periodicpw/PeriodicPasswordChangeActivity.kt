/*
 * Hosts the periodic password-change screen. The activity renders a Compose screen from the view
 * model's refreshing flag and UI state, forwards text edits, validation, postpone and change
 * actions to the view model, and closes itself when the event flow emits an event whose key
 * matches a decoded string. The screen name and that key are not literals: two private decoders in
 * the companion rebuild them at runtime from companion arrays. Those decoders route per-character
 * arithmetic through static methods obtained from ReflectionCache and invoked reflectively.
 * Session checks are delegated to the injected SessionChecker.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.OverlayFeature as BaseSessionChecker
import app.network.CipherState
import app.network.IndexHolder
import app.network.InjectingBaseActivity
import app.network.PeriodicPasswordChangeScreen
import app.network.ReflectionCache
import app.network.SessionChecker

class PeriodicPasswordChangeActivity :
    InjectingBaseActivity<BaseViewModel>() {

    /**
     * Created lazily by the viewModels delegate; vm below hands this same instance to the base
     * class, typed as BaseViewModel.
     */
    private val viewModel by viewModels<PeriodicPasswordChangeViewModel>()

    /**
     * Being lateinit, reading it before injection has filled it throws
     * UninitializedPropertyAccessException, so provideSessionChecker must not run earlier than
     * that.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Evaluated when the activity object is constructed, before attachBaseContext gives it a base
     * context, so resources are read through the process-wide application context rather than the
     * activity. The decoded result is interned.
     */
    override val screenName: String = decryptTableString(
        (appContext().resources.getString(R.string.three_to_four).substring(0, 3).codePointAt(2) + 31).toByte(),
        appContext().applicationInfo.targetSdkVersion - 23,
        charArrayOf()
    ).intern()

    /**
     * Typed Nothing?, so this can only ever be null.
     */
    override val screenCode: Nothing? = null

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes once per activity instance; a recreated activity subscribes again in its own
        // onCreate.
        observeEventFlow()
    }

    /**
     * This and the next three overrides only delegate to the superclass and add no behavior.
     */
    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    @Composable
    override fun ComposeContent() {
        // The LiveData reads as false until it first emits; collectAsState without an initial
        // value uses the StateFlow's current value.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val uiState by viewModel.uiState.collectAsState()

        // Arguments are positional, so their order must match the screen's parameter list.
        // Postpone is wrapped in a lambda while the other actions are passed as method references.
        PeriodicPasswordChangeScreen(
            isRefreshing,
            uiState,
            viewModel::onCurrentPwChanged,
            viewModel::onNewPwChanged,
            viewModel::onConfirmPwChanged,
            viewModel::validateCurrentPw,
            viewModel::validateNewPw,
            viewModel::validateConfirmPw,
            { viewModel.postponePasswordChange() },
            viewModel::changePassword
        )
    }

    private fun observeEventFlow() {
        // The finish key is decoded again inside the handler for every event, and only an exact
        // string match calls finish; any other key is ignored.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            val finishKey = decryptStreamString(
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                TextUtils.indexOf("", ""),
                KeyEvent.getModifierMetaStateMask().toByte() + 22
            ).intern()
            if (event.key == finishKey) {
                finish()
            }
        }
    }

    private companion object {
        /**
         * Input arrays and keys for the three decoders below: methodNameData feeds methodName,
         * cipherTable and cipherKey feed decryptTableString, streamData and streamKey feed
         * decryptStreamString.
         */
        private val methodNameData = byteArrayOf()
        private val cipherTable = charArrayOf()
        private const val cipherKey = '\u1072'
        private val streamData = charArrayOf()
        private const val streamKey = -7366696245864231905L

        /**
         * Reaches the running Application reflectively, so it works from static code that holds no
         * Context of its own.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Unlike a plain sign function, NaN falls through both comparisons and yields -1.
         */
        private fun floatSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Builds a lookup name from the byte deltas in methodNameData.
        private fun methodName(seed: Byte, base: Short, count: Short): String {
            // Walks a running byte value: it starts at base + 112, and each further byte adds the
            // next delta from methodNameData, read from index seed * 4 + 4 onward. The output
            // holds 1 - count * 3 bytes, so count must be zero or negative. For example, count -1
            // gives four bytes and reads deltas at seed * 4 + 4 through seed * 4 + 6. Count 0
            // returns a single character and reads no data.
            var value = base + 112
            val last = 0 - count * 3
            val data = methodNameData
            var position = seed * 4 + 4
            val bytes = ByteArray(1 - count * 3)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val delta = data[position]
                position++
                value += delta
            }
        }

        // Pair-substitution decoding over cipherTable, finished with an XOR pass.
        private fun decryptTableString(key: Byte, length: Int, data: CharArray): String {
            // The CipherState is shared by reference with the reflective helpers, which read and
            // write its index, characters, rows and columns.
            val state = CipherState()
            // The lookup table mirrors cipherTable, but each character is first passed through the
            // reflectively resolved int-to-char method.
            val table = CharArray(cipherTable.size)
            for (i in cipherTable.indices) {
                table[i] = unwrapping {
                    var method = ReflectionCache.cached(38851467)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (32616 - floatSign(PointF.length(0.0f, 0.0f))).toChar(),
                            128 - (KeyEvent.getMaxKeyCode() shr 16),
                            Color.green(0) + 5,
                            828047714,
                            false,
                            methodName(0, 3, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherTable[i].code) as Char
                }
            }
            // Uses the same cache id as the table mapping, so the same method converts cipherKey
            // into the table's row width. Positions are addressed as row * width + column.
            val width = unwrapping {
                var method = ReflectionCache.cached(38851467)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = ReflectionCache.resolve(
                        (32616 - KeyEvent.normalizeMetaState(0)).toChar(),
                        129 - zoomControlsTimeout.sign,
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        828047714,
                        false,
                        methodName(0, 3, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            }
            val result = CharArray(length)
            val pairedLength: Int
            // Characters are decoded in pairs; an odd length leaves one trailing character, which
            // is only shifted by key. For example, length 5 gives pairedLength 4, and result[4] =
            // data[4] - key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // A length of 0 or 1 skips pair decoding entirely and leaves only the final XOR pass.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // Identical characters in a pair are not looked up in the table; each is just
                    // shifted down by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // Locates both characters in the table and fills the row and column fields.
                        val firstColumn = unwrapping {
                            var method = ReflectionCache.cached(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 215,
                                    ExpandableListView.getPackedPositionType(0L) + 5,
                                    -2080310863,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        }
                        // This branch is taken when the helper's returned column equals the second
                        // character's column. The first output index comes from a second
                        // reflective helper; the second comes from the state's current row and
                        // column.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = unwrapping {
                                var method = ReflectionCache.cached(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        View.MeasureSpec.getSize(0) + 255,
                                        4 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                                        -7466760,
                                        false,
                                        methodName(0, 1, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: both columns step one to the left and wrap around.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. With
                            // width 5, positions (1,2) and (3,4) map to indices 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every output character, including equal pairs and the odd trailing
            // one, after all pair decoding is done.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes streamData from offset using per-character reflective mixing with streamKey.
        private fun decryptStreamString(seed: Char, offset: Int, length: Int): String {
            // The holder is passed to the reflective step method, which both loops below rely on
            // to move holder.index forward; neither loop increments the index itself.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Reads length consecutive characters of streamData starting at offset, so offset
                // + length must not exceed the array size.
                val encoded = streamData[offset + position]
                val mixed = unwrapping {
                    var method = ReflectionCache.cached(1068011353)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (1 - Process.getElapsedCpuTime().sign).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            4 - Process.getGidForName(""),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // Each value depends on the mixed character, its position within the string,
                // streamKey and seed, so the same encoded character decodes differently at
                // different positions.
                values[position] = unwrapping {
                    var method = ReflectionCache.cached(-1811229657)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 532,
                            5 - KeyEvent.keyCodeFromString(""),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), streamKey, seed.code) as Long
                }
                // Advances holder.index.
                unwrapping {
                    var method = ReflectionCache.cached(1756743286)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (62663 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 10,
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                }
            }
            val chars = CharArray(length)
            holder.index = 0
            // The second pass reuses the same holder, reset to 0, and advances it through the same
            // cached step method.
            while (holder.index < length) {
                // Narrowing keeps only the low 16 bits. For example, 0x10041 becomes 65601 as an
                // Int and then char 0x0041.
                chars[holder.index] = values[holder.index].toInt().toChar()
                unwrapping {
                    var method = ReflectionCache.cached(1756743286)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (floatSign(TypedValue.complexToFloat(0)) + 62663).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 10,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                }
            }
            return String(chars)
        }
    }
}
