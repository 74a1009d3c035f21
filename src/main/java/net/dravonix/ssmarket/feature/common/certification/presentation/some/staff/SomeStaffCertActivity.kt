/*
 * Shows a staff certification screen in Compose, starts a certificate check when the activity is
 * created, and lets the user pick a gallery image whose path goes to the view model for a local
 * check. When the view model emits an event whose type equals a decoded event code, the activity
 * shows a toast and finishes. Three strings are built at runtime by the companion decoders: the
 * screen name, the result-extra key and the event code. Each decoder combines constant tables with
 * small values from platform calls and with static methods found by reflection and cached in
 * ReflectionCache. The result launcher is registered as a property initializer, and events are
 * subscribed to before the first checkCert call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.kakao.KakaoTalkChannelType
import net.dravonix.ssmarket.core.kakao.KakaoUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.BaseComposeActivity
import app.network.DecodeState as DecodeBuffer
import x.DecodeCursor
import app.network.GalleryPickLauncher
import shared.PickedImage as PickedItem
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.OverlayFeature
import x.StaffCertScreen

/**
 * Binds the base activity to BaseViewModel. The concrete SomeStaffCertViewModel is exposed to the
 * base through vm, so both sides talk to the same instance.
 */
class SomeStaffCertActivity : BaseComposeActivity<BaseViewModel>() {

    /**
     * Filled by injection. Because it is lateinit, reading it through provideSessionChecker before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * The viewModels() delegate creates the view model lazily, scoped to this activity, and keeps
     * it across configuration changes.
     */
    val viewModel: SomeStaffCertViewModel by viewModels()

    /**
     * A getter, not a stored copy, so the base class always reaches the same lazily created
     * viewModel.
     */
    override val vm: BaseViewModel
        get() = this@SomeStaffCertActivity.viewModel

    /**
     * Evaluated once per activity instance, during construction. The decoded text is interned, so
     * equal names share one String instance.
     */
    override val screenName: String = decodeText(63240 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern()

    override val screenCode: String? = null

    /**
     * Registered while the activity is being constructed. The Activity Result API requires
     * registration before the activity reaches STARTED, so moving this into a later callback would
     * break it.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        val data = result.data
        val extraItems = if (data != null) {
            // Each decoder argument is a constant shifted by a platform value reduced to its sign
            // (-1, 0 or 1) or to its high 16 bits. The arguments are recomputed on every result.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val salt = -747747012 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val start = KeyEvent.keyCodeFromString("") - 1760675124
            val shift = (ViewConfiguration.getEdgeSlop() shr 16).toShort()
            val lengthKey = -65 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val maxVolume = AudioTrack.getMaxVolume()
            val mask = (117 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            // Reads the picked items stored under the decoded extra key. The call returns null
            // when no list is stored under that key.
            data.getParcelableArrayListExtra<PickedItem>(
                decodeResultKey(salt, start, shift, lengthKey, mask).intern()
            )
        } else {
            null
        }
        // A missing intent or missing extra both become an empty list here.
        val selectedItems = extraItems ?: ArrayList()
        // Only the first picked item is used. onCertInput runs before checkCertLocal so the local
        // check sees the new path.
        viewModel.onCertInput(selectedItems[0].path)
        viewModel.checkCertLocal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity is set up first; event observation and the first check depend on it.
        super.onCreate(savedInstanceState)

        // Subscribing before checkCert means the handler is in place when the first check starts
        // producing events.
        observeEvents()

        viewModel.checkCert()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes on every uiState change. observeAsState starts at false so the
        // first frame has a refresh value before the LiveData emits.
        val tabState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // The arguments are positional, so their order decides which UI action gets which
        // callback. Here one opens the picker, two open the KakaoTalk channel, and the rest re-run
        // checkCert.
        StaffCertScreen(
            stringResource(R.string.loc_text_2689),
            tabState,
            isRefreshing,
            Modifier,
            { openPicker() },
            { viewModel.checkCert() },
            { viewModel.checkCert() },
            { openKakaoChannel() },
            { viewModel.checkCert() },
            { openKakaoChannel() },
            { viewModel.checkCert() },
        )
    }

    /**
     * Hands each view model event to the block below.
     */
    private fun observeEvents() {
        // The event code is decoded again for every event, using the same platform-derived
        // arguments each time.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            val eventCode = decodeEventCode(
                1226148839 - (Process.myPid() shr 22),
                -366406853 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                View.resolveSizeAndState(0, 0, 0).toShort(),
                TextUtils.indexOf("", '0', 0) - 23,
                (-51 - Process.getGidForName("")).toByte()
            ).intern()
            // Plain string equality; events of any other type are ignored.
            if (event.type == eventCode) {
                Toast.customToastShow(
                    net.dravonix.ssmarket.core.utils.essential.common.getString(R.string.loc_text_1499),
                    false
                )
                // The toast is queued first, then the activity closes.
                finish()
            }
        }
    }

    private fun openPicker() {
        // The picker's result comes back through activityResultLauncher's callback, not through a
        // return value here.
        GalleryPickLauncher.launchSingle(
            requireActivity(),
            activityResultLauncher,
            1100,
            1538
        )
    }

    private fun openKakaoChannel() {
        // Shared by both chat callbacks passed to StaffCertScreen; it always opens the Retail
        // channel type.
        KakaoUtil.openKakaoTalkChannel(this, KakaoTalkChannelType.Retail)
    }

    companion object {

        /**
         * Used only in decodeText, where it is XOR-combined with a second constant to unmask each
         * decoded value.
         */
        private const val TEXT_KEY = -3023721312488316848L
        /**
         * Shared mask for both decoders: every table entry, seed and offset is XORed with it
         * before use.
         */
        private const val MASK = 0x5960b5c07602aa3dL
        /**
         * Step table for decodeName; each byte after the first adds one entry from it.
         */
        private val NAME_KEY: ByteArray? = byteArrayOf()

        /**
         * Inputs for decodeResultKey: a salt passed to the reflective character call, a seed added
         * to a table-stored length, and an offset that moves the table position. The byte table is
         * used when non-null; otherwise the short table is used.
         */
        private const val RESULT_SALT = 1519590675
        private const val RESULT_SEED = 1979886205
        private const val RESULT_OFFSET = 519270153
        private val RESULT_BYTES: ByteArray? = byteArrayOf()
        private val RESULT_SHORTS: ShortArray? = null
        private val RESULT_NAME_KEY: ByteArray? = byteArrayOf()

        /**
         * The same set of inputs as the RESULT_ group, read by decodeEventCode instead.
         */
        private const val EVENT_SALT = -1058480541
        private const val EVENT_SEED = 1979886122
        private const val EVENT_OFFSET = 1674856184
        private val EVENT_BYTES: ByteArray? = byteArrayOf()
        private val EVENT_SHORTS: ShortArray? = null
        private val EVENT_NAME_KEY: ByteArray? = byteArrayOf()

        // Decodes an encoded text through the reflectively resolved decoder methods
        private fun decodeText(key: Int, chars: CharArray): String {
            // The cursor carries the key and index into every reflective call; those calls receive
            // it as both of their object arguments.
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            // One slot per input character. Slots are filled by position, so the output keeps the
            // input's order.
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop changes cursor.index; the loop only ends if the second invoked
            // method moves it forward.
            while (cursor.index < chars.size) {
                // The index is captured before the calls, so the value is stored at the slot it
                // was decoded for even after the cursor moves.
                val position = cursor.index
                val ch = chars[cursor.index]
                val decoded = try {
                    // On a cache miss the owner class and method are resolved once and stored
                    // under this id. Later calls, and other paths using the same id, reuse the
                    // cached Method.
                    var method = ReflectionCache.methods.get(-235612300)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 45199).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 70
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-235612300, method)
                    }
                    (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                // Unmasks the decoded Long. For example, if the combined key ends in 0x0F and the
                // decoded value ends in 0x4E, the low byte becomes 0x41.
                values[position] = decoded xor (TEXT_KEY xor 0xe992c0a1d6adbc50uL.toLong())
                try {
                    var method = ReflectionCache.methods.get(2142882517)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 32375).toChar(),
                            4 - ImageFormat.getBitsPerPixel(0),
                            332 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2142882517, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, which keeps only its low
            // 16 bits.
            val decodedChars = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                decodedChars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache id as the step call in the first loop, so whichever loop
                    // resolves it first fills the entry for the other.
                    var method = ReflectionCache.methods.get(2142882517)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (View.resolveSizeAndState(0, 0, 0) + 32375).toChar(),
                            5 - View.MeasureSpec.getMode(0),
                            Color.blue(0) + 332
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2142882517, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decodedChars)
        }

        /**
         * Builds lengthSeed * 2 + 1 bytes. The first byte is 100 - seed * 3, and each later byte
         * adds the next NAME_KEY entry, starting at index 4 - offset * 4. For example, lengthSeed
         * 1 gives 3 bytes and reads two key entries.
         */
        private fun decodeName(offset: Byte, seed: Int, lengthSeed: Byte): String {
            val length = lengthSeed * 2 + 1
            var value = 100 - seed * 3
            val key = NAME_KEY
            var keyIndex = 4 - offset * 4
            val out = ByteArray(length)
            var outIndex = 0
            if (key == null) {
                value += keyIndex
                keyIndex++
            }
            // The length check comes after the byte is written, so a length-1 name such as
            // lengthSeed 0 returns before any key entry is read.
            while (true) {
                val next = outIndex + 1
                // toByte keeps the low 8 bits, so a running value of 300 is stored as 44.
                // ISO-8859-1 then maps each byte to exactly one char.
                out[outIndex] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = key!![keyIndex]
                keyIndex++
                outIndex = next
                value += step
            }
        }

        /**
         * Produces the result-extra key. First a length is obtained; if it is positive, the first
         * char comes from a reflective call and each later char adds a masked table delta to the
         * one before it. A length of zero or less returns an empty string.
         */
        private fun decodeResultKey(salt: Int, start: Int, shift: Short, lengthKey: Int, mask: Byte): String {
            val state = DecodeBuffer()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionCache.methods.get(-604270877)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        Color.green(0).toChar(),
                        View.MeasureSpec.getMode(0) + 5,
                        65 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeResultName(0, 0, 1),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-604270877, method)
                }
                (method as Method).invoke(null, lengthKey, RESULT_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // extra is 1 only for the table-stored case, and it later shifts the start position by
            // one.
            val extra = if (length == -1) 1 else 0
            if (extra == 1) {
                var bytes = RESULT_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        val b = bytes[i]
                        converted[i] = try {
                            var method = ReflectionCache.methods.get(91857874)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (57172 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    4 - TextUtils.indexOf("", '0', 0),
                                    Color.argb(0, 0, 0, 0) + 248
                                ) as Class<*>
                                method = owner.getMethod(decodeResultName(0, 0, 2), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(91857874, method)
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                // bytes is non-null exactly when RESULT_BYTES is, so this picks the byte table
                // when there is one and the short table otherwise.
                length = if (bytes != null) {
                    val source = RESULT_BYTES
                    val index = try {
                        var method = ReflectionCache.methods.get(-604270877)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                MotionEvent.axisFromString("") + 6,
                                64 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeResultName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-604270877, method)
                        }
                        (method as Method).invoke(null, start, RESULT_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor MASK).toInt().toByte() + (RESULT_SEED.toLong() xor MASK).toInt())
                        .toByte().toInt()
                } else {
                    ((RESULT_SHORTS!![start + (RESULT_OFFSET.toLong() xor MASK).toInt()].toLong() xor MASK).toInt()
                        .toShort() + (RESULT_SEED.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reads run downward from here, length - 1 times. In the short-table case with
                // length 4, they cover start + offset + extra plus 2, 1 and 0, so the text sits
                // just above the stored length entry.
                state.position = start + length - 2 + (RESULT_OFFSET.toLong() xor MASK).toInt() + extra
                val appended = try {
                    var method = ReflectionCache.methods.get(1376945679)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 362
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeResultName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1376945679, method)
                    }
                    (method as Method).invoke(null, state, salt, RESULT_SALT, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous seeds the delta chain: each later char is computed relative to it.
                state.previous = state.current
                var bytes = RESULT_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        converted[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                // Starts at 1 because one char is already appended, so length 4 adds three more
                // chars.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // The post-decrement reads the current entry and then steps down one slot.
                        val b = (RESULT_BYTES!![state.position--].toLong() xor MASK).toInt().toByte()
                        // Delta step: previous code plus ((entry + shift) truncated, XOR mask).
                        // For example, previous 65 with an adjusted entry of 3 and mask 1 gives 65
                        // + 2 = 67.
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s = (RESULT_SHORTS!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * The output holds 1 - seed * 3 bytes, starting at 120 - lengthSeed * 4, and each later
         * byte subtracts a RESULT_NAME_KEY entry. Every call here passes seed 0, so the name is a
         * single byte and only lengthSeed changes it.
         */
        private fun decodeResultName(offset: Int, seed: Short, lengthSeed: Byte): String {
            var value = 120 - lengthSeed * 4
            val step = seed * 3
            var keyIndex = 3 - offset * 2
            val key = RESULT_NAME_KEY
            val out = ByteArray(1 - step)
            val last = 0 - step
            var outIndex = -1
            if (key == null) {
                outIndex = -1
                value = -keyIndex + value
            }
            while (true) {
                outIndex++
                out[outIndex] = value.toByte()
                // last is 0 when seed is 0, so the method returns right after the first byte
                // without reading the key.
                if (outIndex == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // keyIndex is incremented before the read, so offset 0 starts reading at index 4.
                keyIndex++
                value = -key!![keyIndex] + value
            }
        }

        /**
         * Same scheme as decodeResultKey, but over the EVENT_ tables and with names from
         * decodeEventName. It shares the cache ids -604270877, 91857874 and 1376945679 with that
         * method, so whichever method resolves an id first fills it for both.
         */
        private fun decodeEventCode(salt: Int, start: Int, shift: Short, lengthKey: Int, mask: Byte): String {
            val state = DecodeBuffer()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionCache.methods.get(-604270877)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        Color.blue(0) + 5,
                        TextUtils.indexOf("", '0', 0, 0) + 66
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeEventName(0, 1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-604270877, method)
                }
                (method as Method).invoke(null, lengthKey, EVENT_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 again marks a length stored in a table; extra shifts the start position by one.
            val extra = if (length == -1) 1 else 0
            if (extra != 0) {
                var bytes = EVENT_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        val b = bytes[i]
                        converted[i] = try {
                            var method = ReflectionCache.methods.get(91857874)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    (57172 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                                    248 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                method = owner.getMethod(decodeEventName(0, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(91857874, method)
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                // The byte table is chosen when EVENT_BYTES is non-null, and EVENT_SHORTS
                // otherwise.
                length = if (bytes != null) {
                    val source = EVENT_BYTES
                    val index = try {
                        var method = ReflectionCache.methods.get(-604270877)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                5 - View.combineMeasuredStates(0, 0),
                                65 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeEventName(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-604270877, method)
                        }
                        (method as Method).invoke(null, start, EVENT_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor MASK).toInt().toByte() + (EVENT_SEED.toLong() xor MASK).toInt())
                        .toByte().toInt()
                } else {
                    ((EVENT_SHORTS!![start + (EVENT_OFFSET.toLong() xor MASK).toInt()].toLong() xor MASK).toInt()
                        .toShort() + (EVENT_SEED.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reads run downward from here length - 1 times, the same way as in
                // decodeResultKey.
                state.position = start + length - 2 + (EVENT_OFFSET.toLong() xor MASK).toInt() + extra
                val appended = try {
                    var method = ReflectionCache.methods.get(1376945679)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                            TextUtils.indexOf("", "", 0, 0) + 362
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeEventName(0, 2, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1376945679, method)
                    }
                    (method as Method).invoke(null, state, salt, EVENT_SALT, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = EVENT_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        converted[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                state.count = 1
                // Each char is the previous char's code plus the masked, shifted table entry XOR
                // mask, truncated to Char.
                while (state.count < length) {
                    if (useBytes) {
                        val b = (EVENT_BYTES!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s = (EVENT_SHORTS!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds lengthSeed * 2 + 1 bytes. The first byte is seed * 4 + 112, and each later byte
         * subtracts the next EVENT_NAME_KEY entry, read after a pre-increment from 3 - offset * 4,
         * so offset 0 first reads index 4.
         */
        private fun decodeEventName(offset: Byte, seed: Short, lengthSeed: Int): String {
            var value = seed * 4 + 112
            val length = lengthSeed * 2 + 1
            val key = EVENT_NAME_KEY
            var keyIndex = 3 - offset * 4
            val out = ByteArray(length)
            var outIndex = 0
            if (key == null) {
                value = -keyIndex + value
            }
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                // The length check comes before any key read, so the length-1 names requested here
                // never touch EVENT_NAME_KEY.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                keyIndex++
                val step = key!![keyIndex]
                outIndex = next
                value = -step + value
            }
        }
    }
}
