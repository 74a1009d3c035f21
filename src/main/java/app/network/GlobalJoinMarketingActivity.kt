/*
 * Hosts the Compose screen where a user joining from abroad picks terms, marketing consent and
 * contact channels, and reports what they do to analytics. Screen-view names are sent on create,
 * on resume and whenever the bottom sheet opens or closes, and the clicks that open the sheet or
 * confirm send a click log and then an analytics event. Confirming asks the view model to join,
 * and a matching event from the view model's flow opens the next step with the view model's fields
 * as extras. Log names, parameter keys and launch extra keys are built at run time by private
 * decoder routines. Those routines call helper methods found through MethodCache by a numeric id,
 * one character or block at a time.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.ConfigState
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Used twice in decodeXor: once mixed with a fixed constant to seed XorCursor.expand, and once
 * passed as-is to the per-character reflected call.
 */
private val xorKey = -8367517677561130160L

/**
 * Passed unchanged into decodeIndexed's four-argument mixing call, so every indexed string shares
 * this key alongside its own position and key character.
 */
private val indexKey = -3411767744963281621L

/**
 * Shared table read by decodeIndexed at offset + position, so each caller's offset plus length
 * must stay within its size or the read throws ArrayIndexOutOfBoundsException.
 */
private val encodedChars = charArrayOf()

/**
 * Difference table for decodeMethodName: each byte after the first is the previous one plus the
 * next entry.
 */
private val methodNameBytes = byteArrayOf()

/**
 * NaN fails both comparisons and yields -1, and -0.0f equals 0.0f, so it yields 0. For example
 * 0.5f gives 1.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Same three-way sign for longs: -5L gives -1, 0L gives 0 and any positive value gives 1.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * Looks up the process's Application through a static ActivityThread method, so it needs no
 * Activity. Every call repeats the reflective lookup, and a null result fails the cast to Context.
 */
private fun currentAppContext(): Context =
    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
        .applicationContext

// Reflective calls report the underlying failure instead of the invocation wrapper.
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Any throwable with a cause is replaced by that cause, not only reflection wrappers. A
        // ClassCastException from a result cast has no cause and is rethrown unchanged.
        throw e.cause ?: e
    }

/**
 * Builds a byte string whose first byte comes from valueSeed alone and whose later bytes add
 * successive table entries. The length is 1 - 4 * lengthSeed, so 0 gives one byte and -1 gives
 * five, while a positive seed makes a negative size and throws. Every caller here passes
 * lengthSeed 0, so the table is never read.
 */
private fun decodeMethodName(lengthSeed: Int, indexSeed: Byte, valueSeed: Int): String {
    val length = 1 - lengthSeed * 4
    val bytes = methodNameBytes
    var value = valueSeed * 4 + 97
    var index = indexSeed + 4
    val result = ByteArray(length)
    var position = 0
    while (true) {
        // The byte is written before the length check, so even a one-byte result holds the
        // seed-derived value. The first table read, when there is one, is at indexSeed + 5.
        result[position] = value.toByte()
        if (++position == length) {
            // ISO_8859_1 maps each byte to exactly one char, so byte values from 128 to 255 come
            // out as chars U+0080 to U+00FF, not as multi-byte sequences.
            return String(result, Charsets.ISO_8859_1)
        }
        index++
        value += bytes[index]
    }
}

// Decodes an obfuscated string by xor-ing it against its own first four characters.
private fun decodeXor(data: CharArray, length: Int): String {
    val cursor = XorCursor()
    // The working array's first four chars act as the key block. Decoded chars are only written at
    // positions 4 and above, so chars[index % 4] always reads an unchanged key char.
    val chars = XorCursor.expand(xorKey xor 0xd76f80549a1406a4UL.toLong(), data, length)
    // Starting at 4 skips the key block. The loop body never increments cursor.index itself, so it
    // relies on the second reflected call, which receives the cursor, to move it forward.
    cursor.index = 4
    while (cursor.index < chars.size) {
        cursor.offset = cursor.index - 4
        val position = cursor.index
        // Example: at index 9 the char is xored with chars[1], and offset is 5, so each key char
        // covers every fourth position.
        val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
        val offset = cursor.offset.toLong()
        val key = xorKey
        // The reflected method is fetched by its id only when MethodCache.get returns null. Its
        // three long parameters match the mixed value, the offset and xorKey passed in this order.
        val decoded = unwrapInvocation {
            var method = MethodCache.get(-32949161)
            if (method == null) {
                val first: Byte = 0
                val second = (first - 1).toByte()
                method = MethodCache.load(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    158 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    5 - Color.green(0),
                    -855445826,
                    false,
                    decodeMethodName(first.toInt(), second, (second + 1).toByte().toInt()),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                )
            }
            (method as Method).invoke(null, mixed, offset, key) as Char
        }
        chars[position] = decoded
        unwrapInvocation {
            var method = MethodCache.get(-275014553)
            if (method == null) {
                val first: Byte = 0
                val second = (first - 1).toByte()
                method = MethodCache.load(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 77,
                    5 - View.getDefaultSize(0, 0),
                    -594522482,
                    false,
                    decodeMethodName(first.toInt(), second, (-second).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        }
    }
    // Drops the four key chars from the result, so a working array shorter than four chars makes
    // this String constructor throw.
    return String(chars, 4, chars.size - 4)
}

// Decodes an obfuscated string stored in the shared character table.
private fun decodeIndexed(offset: Int, length: Int, key: Char): String {
    // Works in two passes: the first turns each table char into a long through two reflected
    // calls, and the second keeps the low 16 bits of each long as a char.
    val cursor = IndexCursor()
    // A negative length throws NegativeArraySizeException here, before the table is read.
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        val encoded = encodedChars[offset + position]
        val stepped = unwrapInvocation {
            var method = MethodCache.get(1068011353)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = MethodCache.load(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    6 - signOf(globalActionKeyTimeout),
                    5 - View.MeasureSpec.getSize(0),
                    212032944,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, encoded.code) as Long
        }
        // Mixes the stepped value with its position, indexKey and the caller's key char. The same
        // table slice therefore decodes differently under a different key char or offset.
        val mixed = unwrapInvocation {
            var method = MethodCache.get(-1811229657)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = MethodCache.load(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    View.resolveSize(0, 0) + 532,
                    signOf(complexToFloat) + 5,
                    -1493104946,
                    false,
                    "",
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, stepped, position.toLong(), indexKey, key.code) as Long
        }
        values[position] = mixed
        // Like decodeXor, neither loop advances cursor.index itself, so this call must move it on.
        // Both loops look the advancing method up under the same id.
        unwrapInvocation {
            var method = MethodCache.get(1756743286)
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = MethodCache.load(
                    (62711 - AndroidCharacter.getMirror('0').code).toChar(),
                    9 - android.os.Process.getGidForName(""),
                    4 - signOf(packedPositionForChild),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        }
    }
    val chars = CharArray(length)
    // Resets the index so the second pass walks the same positions from 0.
    cursor.index = 0
    while (cursor.index < length) {
        // toInt().toChar() keeps only the low 16 bits, so any higher bits produced by the mixing
        // are dropped.
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        unwrapInvocation {
            var method = MethodCache.get(1756743286)
            if (method == null) {
                method = MethodCache.load(
                    (ExpandableListView.getPackedPositionType(0L) + 62663).toChar(),
                    10 - TextUtils.indexOf("", "", 0, 0),
                    4 - android.os.Process.getGidForName(""),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        }
    }
    return String(chars)
}

// Decodes the obfuscated event action compared in the event collector.
private object EventActionDecoder {
    private val eventNameBytes = byteArrayOf()

    /**
     * Every use subtracts 3 from it, so the seeds handed to decodeName are 0.
     */
    private const val EVENT_NAME_OFFSET = 3

    /**
     * Key schedule input. Each entry goes through a reflected int-to-int call before use as a
     * round key.
     */
    private val eventKeys = intArrayOf()

    fun decode(data: IntArray, length: Int): String {
        val cursor = BlockCursor()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        val firstKeys = eventKeys
        val firstPass = IntArray(firstKeys.size)
        for (i in firstKeys.indices) {
            firstPass[i] = unwrapInvocation {
                var method = MethodCache.get(1869716954)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val first = (EVENT_NAME_OFFSET - 3).toByte()
                    val second = first
                    method = MethodCache.load(
                        (26618 - Color.red(0)).toChar(),
                        259 - signOf(packedPositionForChild),
                        5 - View.MeasureSpec.getSize(0),
                        1551519539,
                        false,
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, firstKeys[i]) as Int
            }
        }
        val keyCount = firstPass.size
        // Sized from the transformed key count, which equals the eventKeys length.
        val roundKeys = IntArray(keyCount)
        val secondKeys = eventKeys
        val secondPass = IntArray(secondKeys.size)
        for (i in secondKeys.indices) {
            secondPass[i] = unwrapInvocation {
                var method = MethodCache.get(1869716954)
                if (method == null) {
                    val first = (EVENT_NAME_OFFSET - 3).toByte()
                    val second = first
                    method = MethodCache.load(
                        (TextUtils.indexOf("", "", 0) + 26618).toChar(),
                        259 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                        1551519539,
                        false,
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, secondKeys[i]) as Int
            }
        }
        // Round keys are filled from the second transformed pass.
        System.arraycopy(secondPass, 0, roundKeys, 0, keyCount)
        cursor.index = 0
        // Each block reads data[index] and data[index + 1], so the index must stay below data.size
        // - 1. A block starting at index i writes result[2i] to result[2i + 3].
        while (cursor.index < data.size) {
            // Each int is split into its high and low 16 bits, and the next two lines rebuild it
            // exactly, so left and right hold the original ints.
            block[0] = (data[cursor.index] shr 16).toChar()
            block[1] = data[cursor.index].toChar()
            block[2] = (data[cursor.index + 1] shr 16).toChar()
            block[3] = data[cursor.index + 1].toChar()
            cursor.left = (block[0].code shl 16) + block[1].code
            cursor.right = (block[2].code shl 16) + block[3].code
            // The key array is rotated in place before the rounds and again after the block, so
            // each block starts from keys as left by the previous one.
            BlockCursor.rotateKeys(roundKeys)
            for (round in 0 until 16) {
                // Standard Feistel step: left takes the round key, goes through BlockCursor.mix,
                // and the reflected call combines that with the cursor to make the new right half
                // while the old right moves to left.
                cursor.left = cursor.left xor roundKeys[round]
                val mixed = BlockCursor.mix(cursor.left)
                val next = unwrapInvocation {
                    var method = MethodCache.get(109855307)
                    if (method == null) {
                        method = MethodCache.load(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 559,
                            4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, mixed, cursor, cursor) as Int
                }
                cursor.left = cursor.right
                cursor.right = next
            }
            // Undoes the final round's swap before whitening with keys 16 and 17. The order of
            // these xors follows the swapped halves.
            val swapped = cursor.left
            cursor.left = cursor.right
            cursor.right = swapped
            cursor.right = cursor.right xor roundKeys[16]
            cursor.left = cursor.left xor roundKeys[17]
            block[0] = (cursor.left ushr 16).toChar()
            block[1] = cursor.left.toChar()
            block[2] = (cursor.right ushr 16).toChar()
            block[3] = cursor.right.toChar()
            BlockCursor.rotateKeys(roundKeys)
            result[cursor.index * 2] = block[0]
            result[cursor.index * 2 + 1] = block[1]
            result[cursor.index * 2 + 2] = block[2]
            result[cursor.index * 2 + 3] = block[3]
            unwrapInvocation {
                var method = MethodCache.get(-1112987834)
                if (method == null) {
                    val first = (EVENT_NAME_OFFSET - 3).toByte()
                    val second = first
                    method = MethodCache.load(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 280,
                        5 - KeyEvent.getDeadChar(0, 0),
                        -1901922897,
                        false,
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        // Only the first length chars are kept, so padding chars from the last block are cut off.
        // A length above data.size * 2 makes this throw.
        return String(result, 0, length)
    }

    /**
     * Builds a byte string of 1 - 3 * lengthSeed bytes, starting at 54 * valueSeed + 68 and
     * subtracting table entries. Reading starts at index 4 - 4 * offsetSeed. With all seeds 0, as
     * every caller passes, it returns after one byte without reading the table.
     */
    private fun decodeName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
        val bytes = eventNameBytes
        var index = 4 - offsetSeed * 4
        var value = valueSeed * 54 + 68
        val scaled = lengthSeed * 3
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            val next = bytes[index]
            index++
            value = -next + value
        }
    }
}

/**
 * Screen for marketing and channel consent during the global join, backed by
 * GlobalJoinMarketingViewModel through BaseViewModelActivity4.
 */
class GlobalJoinMarketingActivity : BaseViewModelActivity4<GlobalJoinMarketingViewModel>() {

    override val vm: GlobalJoinMarketingViewModel
        by viewModels()

    /**
     * Typed Nothing?, so it can only ever be null, and screenName and screenCode below therefore
     * always return null.
     */
    private val screenNameValue: Nothing? = null

    private val screenCodeValue: Nothing? = null

    override val screenName: String?
        get() = screenNameValue

    override val screenCode: String?
        get() = screenCodeValue

    /**
     * The screen-view log is sent before the event collector starts, so the create-time log always
     * comes before any navigation triggered by the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The decoder arguments come from the installed app's targetSdkVersion and package name.
        // codePointAt(3) throws if the package name has fewer than four characters.
        sendScreenLog(
            decodeIndexed(
                currentAppContext().applicationInfo.targetSdkVersion - 36,
                currentAppContext().packageName.codePointAt(3) - 35,
                (currentAppContext().applicationInfo.targetSdkVersion - 36).toChar()
            ).intern()
        )

        initEventCollector()
    }

    override fun onResume() {
        super.onResume()
        // Reads the sheet flag that the bottom sheet's onValueChange keeps in the view model, so
        // resuming with the sheet open logs a different screen name than resuming with it closed.
        val screenLogName = if (vm.uiState.value.isSheetExpanded) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // substring(1, 5) always has length 4 when it succeeds, so the middle argument is 10.
            // The resource string must have at least five characters or substring throws.
            decodeIndexed(
                signOf(complexToFraction) + 11,
                currentAppContext().resources.getString(R.string.tesla_ev_connector_type).substring(1, 5).length + 6,
                (62532 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            ).intern()
        } else {
            decodeIndexed(
                currentAppContext().packageName.codePointAt(15) - 107,
                currentAppContext().applicationInfo.targetSdkVersion - 25,
                signOf(PointF.length(0.0f, 0.0f)).toChar()
            ).intern()
        }
        sendScreenLog(screenLogName)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    @Composable
    override fun ComposeContent() {
        currentAppContext().resources.getString(R.string.tesla_ev_connector_type)
        ViewConfiguration.getScrollDefaultDelay()
        // Delegated state, so every uiState emission recomposes the screen with the new value.
        val screenState by vm.uiState.collectAsState()
        android.os.Process.getThreadPriority(0)
        currentAppContext()
        currentAppContext().resources.getString(R.string.three_to_four)
        currentAppContext().resources.getString(R.string.mtrl_picker_date_header_selected)
        currentAppContext()
        currentAppContext()
        // Scope tied to this composition, used by the agreement click to animate the sheet open.
        // Its coroutines are cancelled when the composable leaves.
        val coroutineScope = rememberCoroutineScope()

        // The view model is updated before logging, so the flag onResume reads already matches the
        // new sheet value. Any state other than Expanded counts as collapsed.
        val sheetState = rememberBottomSheetState(
            onValueChange = { value ->
                vm.updateIsSheetExpanded(value == BottomSheetValue.Expanded)
                if (value == BottomSheetValue.Expanded) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    sendScreenLog(
                        decodeIndexed(
                            11 - TextUtils.indexOf("", "", 0, 0),
                            Color.alpha(0) + 10,
                            (signOf(complexToFloat) + 62533).toChar()
                        ).intern()
                    )
                } else {
                    val length = PointF.length(0.0f, 0.0f)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    sendScreenLog(
                        decodeIndexed(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            11 - signOf(length),
                            (signOf(elapsedCpuTime) - 1).toChar()
                        ).intern()
                    )
                }
            }
        )

        // Callbacks are passed by position, so their order must match GlobalJoinMarketingScreen's
        // parameter list exactly. Swapping two lambdas of the same shape would compile and
        // silently wire the wrong action.
        GlobalJoinMarketingScreen(
            screenState,
            sheetState,
            ::openCountryTerms,
            vm::onTermsCheckedChange,
            vm::onMarketingCheckedChange,
            vm::onChannelCheckedChange,
            {
                // The click log is sent first, then an analytics event with channel, agreement and
                // marketing keys. The sheet is shown only after both calls return.
                val logParams = JoinLogParams.create(vm.countryCode, vm.nation, vm.returnPageGu, vm.email2)
                ClickLogger.sendClickLog(
                    eventName = decodeXor(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern(),
                    logParams = logParams
                )
                val channelCode = vm.configState.joinChannel.code
                val channelKey = decodeXor(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern()
                val agreementKey = decodeXor(charArrayOf(), signOf(AudioTrack.getMinVolume())).intern()
                // Items are reduced to their camelCaseKey and joined with a decoded separator. An
                // empty list gives an empty string, not a missing key.
                val agreementItems = vm.uiState.value.agreementItems.joinToString(
                    decodeIndexed(
                        View.resolveSizeAndState(0, 0, 0) + 21,
                        -TextUtils.lastIndexOf("", '0', 0),
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 23477).toChar()
                    ).intern()
                ) { it.camelCaseKey }
                val marketingKey = decodeXor(charArrayOf(), signOf(PointF.length(0.0f, 0.0f))).intern()
                val marketingItems = vm.uiState.value.marketingItems.joinToString(
                    decodeIndexed(
                        signOf(SystemClock.elapsedRealtime()) + 20,
                        signOf(ViewConfiguration.getZoomControlsTimeout()),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 23477).toChar()
                    ).intern()
                ) { it.camelCaseKey }
                val eventParams = mapOf(
                    channelKey to channelCode,
                    agreementKey to agreementItems,
                    marketingKey to marketingItems
                )
                AnalyticsLogger.logEvent(
                    decodeIndexed(
                        22 - View.MeasureSpec.getMode(0),
                        35 - (ViewConfiguration.getTouchSlop() shr 8),
                        (Color.alpha(0) + 13134).toChar()
                    ).intern(),
                    eventParams
                )
                // show() suspends, so it runs in the composition scope rather than in the click
                // callback itself.
                coroutineScope.launch {
                    sheetState.show()
                }
            },
            vm::onAgreeAllClick,
            vm::onSkipClick,
            ::openGuide,
            vm::onPrivacyClick,
            ::openPolicy,
            vm::onBackClick,
            ::onConfirmClick,
            vm::onSheetDismiss,
            vm::onRetryClick,
            vm::onCloseClick,
            vm::onNextClick,
            vm::onDoneClick,
            ::openNextStep
        )
    }

    override fun finish() {
        // While the view model reports a refresh, finish() silently does nothing, so back presses
        // and explicit finish calls are dropped until the refresh ends.
        if (vm.isRefreshing()) return
        super.finish()
    }

    private fun initEventCollector() {
        // The action name is decoded again for every event. Any event whose key differs is ignored
        // here.
        vm.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == EventActionDecoder.decode(intArrayOf(), (android.os.Process.myPid() shr 22) + 19).intern()) {
                openNextStep()
            }
        }
    }

    private fun onConfirmClick() {
        // Same params as the agreement click. Then the analytics event records the channel code
        // and the SMS and email flags as the strings "true" or "false".
        val logParams = JoinLogParams.create(vm.countryCode, vm.nation, vm.returnPageGu, vm.email2)
        ClickLogger.sendClickLog(
            eventName = decodeXor(charArrayOf(), currentAppContext().packageName.codePointAt(14) - 114).intern(),
            logParams = logParams
        )
        val isSmsAgreed = vm.uiState.value.isSmsAgreed
        val isEmailAgreed = vm.uiState.value.isEmailAgreed
        val channelCode = vm.configState.joinChannel.code
        // substring(0, 4).length - 4 is 0 whenever the resource string has at least four
        // characters, and a shorter string makes substring throw.
        val channelKey = decodeXor(
            charArrayOf(),
            currentAppContext().resources.getString(R.string.exo_item_list).substring(0, 4).length - 4
        ).intern()
        val smsKey = decodeXor(charArrayOf(), currentAppContext().applicationInfo.targetSdkVersion - 36).intern()
        val emailKey = decodeIndexed(
            57 - KeyEvent.getDeadChar(0, 0),
            currentAppContext().packageName.length - 6,
            (46474 - ImageFormat.getBitsPerPixel(0)).toChar()
        ).intern()
        val eventParams = mapOf(
            channelKey to channelCode,
            smsKey to isSmsAgreed.toString(),
            emailKey to isEmailAgreed.toString()
        )
        AnalyticsLogger.logEvent(
            decodeXor(charArrayOf(), currentAppContext().applicationInfo.targetSdkVersion - 36).intern(),
            eventParams
        )
        // The join request goes out after both logs are sent. Navigation then happens through the
        // event collector, not here.
        vm.requestJoin()
    }

    private fun openCountryTerms() {
        // Japan maps to its own code, and China, Taiwan, Hong Kong and Macau all map to China's
        // code. For example, a countryCode equal to Country.TAIWAN.simpleName opens China's terms,
        // while any other country passes null.
        val isJapan = vm.countryCode == Country.JAPAN.simpleName
        val isChineseRegion = vm.countryCode == Country.CHINA.simpleName ||
            vm.countryCode == Country.TAIWAN.simpleName ||
            vm.countryCode == Country.HONG_KONG.simpleName ||
            vm.countryCode == Country.MACAU.simpleName
        val countryCode = if (isJapan) {
            Country.JAPAN.simpleName
        } else if (isChineseRegion) {
            Country.CHINA.simpleName
        } else {
            null
        }
        TermsNavigator.openCountryTerms(
            requireActivity() as Activity,
            countryCode,
            decodeXor(charArrayOf(), currentAppContext().packageName.length - 18).intern()
        )
    }

    private fun openPolicy() {
        TermsNavigator.openPolicy(requireActivity() as Activity)
    }

    private fun openGuide() {
        TermsNavigator.openGuide(requireActivity() as Activity)
    }

    private fun openNextStep() {
        // Values are read from the view model at call time, so the next screen gets whatever the
        // view model holds when the event arrives. These extras use plain literal keys, unlike the
        // decoded keys in start().
        val activity = requireActivity()
        val joinKey = vm.configState.joinKey
        val email = vm.email
        val memberNo = vm.memberNo
        val nation = vm.nation
        val returnPageGu = vm.returnPageGu
        val email2 = vm.email2
        val countryCode = vm.countryCode
        // The next step (the global join's completion) is absent from the tree: it is opened by its route.
        val intent = Intent(activity, ActivityClassResolver.resolve(NEXT_STEP_ROUTE))
            .putExtra("joinKey", joinKey)
            .putExtra("email", email)
            .putExtra("memberNo", memberNo)
            .putExtra("countryCode", countryCode)
            .putExtra("nation", nation)
            .putExtra("returnPageGu", returnPageGu)
            .putExtra("email2", email2)
        // The enter animation is applied after startActivity, matching start() below.
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Launch entry for this screen. start() packs the extras under keys decoded by decodeKey, one
     * seed per extra.
     */
    companion object ActivityLauncher {

        private val lookupNameBytes = byteArrayOf()

        private const val KEY_SEED = -6430482464190301376L

        private const val NEXT_STEP_ROUTE =
            "net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteActivity"

        init {
            ViewConfiguration.getWindowTouchSlop()
            TextUtils.getTrimmedLength("")
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            TextUtils.indexOf("", '0')
            Color.red(0)
            Color.argb(0, 0, 0, 0)
            KeyEvent.getDeadChar(0, 0)
        }

        // Decodes an obfuscated intent key.
        private fun decodeKey(data: CharArray, seed: Int): String {
            val cursor = KeyCursor()
            cursor.seed = seed
            val length = data.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                val position = cursor.index
                val encoded = data[cursor.index]
                val stepped = unwrapInvocation {
                    var method = MethodCache.get(-425555394)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The table's first byte seeds the method-name decoding whenever a lookup
                        // misses, so the table must have at least one entry on that path.
                        val first = lookupNameBytes[0]
                        val second = first
                        method = MethodCache.load(
                            (21694 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            signOf(globalActionKeyTimeout) + 177,
                            (android.os.Process.myPid() shr 22) + 5,
                            -710321961,
                            false,
                            decodeLookupName((first - 1).toByte().toInt(), second, second),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, cursor, cursor) as Long
                }
                // Every character is xored with the same mask, KEY_SEED combined with a fixed
                // constant, after the reflected step.
                values[position] = stepped xor (KEY_SEED xor 0x89740e5633840018UL.toLong())
                unwrapInvocation {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val first = lookupNameBytes[0]
                        val second = first
                        method = MethodCache.load(
                            (48806 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            239 - TextUtils.indexOf("", '0', 0, 0),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -65531303,
                            false,
                            decodeLookupName((first - 1).toByte().toInt(), second, (second + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                // As elsewhere, only the low 16 bits of each long survive as the char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                unwrapInvocation {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val first = lookupNameBytes[0]
                        val second = first
                        method = MethodCache.load(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 48806).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 240,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -65531303,
                            false,
                            decodeLookupName((first - 1).toByte().toInt(), second, (second + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        fun start(
            context: Activity,
            configState: ConfigState,
            email: String,
            nation: String?,
            returnPageGu: String?,
            email2: String?
        ) {
            // configState and email are always added. nation, returnPageGu and email2 are added
            // only when non-null, so a receiver reading them must treat a missing extra as null.
            val intent = Intent(context, GlobalJoinMarketingActivity::class.java)

            intent.putExtra(decodeKey(charArrayOf(), 45613 - TextUtils.indexOf("", "", 0)).intern(), configState)
            intent.putExtra(decodeKey(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 44753).intern(), email)

            if (nation != null) {
                intent.putExtra(decodeKey(charArrayOf(), 34840 - TextUtils.indexOf("", '0')).intern(), nation)
            }

            if (returnPageGu != null) {
                intent.putExtra(
                    decodeKey(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 17159).intern(),
                    returnPageGu
                )
            }

            if (email2 != null) {
                intent.putExtra(decodeKey(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 58832).intern(), email2)
            }

            context.startActivity(intent)
            // Runs after startActivity on the launching activity, so the transition applies to
            // this screen's entry.
            ActivityAnimation.activityAnimateEnter(context)
        }

        /**
         * Builds 2 * lengthSeed + 1 bytes. The first byte is 116 - 2 * valueSeed, and each later
         * byte adds a table entry, reading from start + 6 onward. For example, lengthSeed 0 gives
         * a single byte and no table read.
         */
        private fun decodeLookupName(start: Int, lengthSeed: Byte, valueSeed: Byte): String {
            var index = start + 5
            var value = 116 - valueSeed * 2
            val last = lengthSeed * 2
            val bytes = lookupNameBytes
            val result = ByteArray(last + 1)
            // Starts at -1 because it is incremented before the write, so the first byte lands at
            // index 0.
            var position = -1
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
            }
        }
    }
}
