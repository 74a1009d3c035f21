/*
 * Holds three shared flows (goods layout, store list and search result) and fills them by
 * collecting fetch flows from goodsSource inside a scope the caller passes in. Every fetch is
 * keyed by a Long kept in the SavedStateHandle and read through wgIdx; the saved-state key and the
 * reflected property name are decoded by decryptString when the class loads and when the instance
 * is built. Each load method builds a callback that passes on only successful results to the
 * matching mutable flow, then launches collection in the caller's scope. loadStoreList and
 * loadSearch use started flags, so each launches at most once per instance. Some accessors go
 * through the companion's dispatch, which picks between two private accessors from its selector
 * arguments.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty

/**
 * Callers read results through storeList, search and goodsLayout, and trigger fetching through the
 * three load methods; the read-only wrappers keep emission inside this class.
 */
class ConnectionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val goodsSource: GoodsSource
) {
    /**
     * Set to true before the search collection launches and never reset, so a later loadSearch
     * returns early even if the first fetch failed or emitted nothing.
     */
    private var searchStarted = false
    /**
     * Same one-shot guard for loadStoreList; loadGoodsLayout has no such flag, so each of its
     * calls starts another collection.
     */
    private var storeListStarted = false
    /**
     * Delegate bound to the SavedStateHandle under a decoded key, so the value survives state
     * restoration; wgIdx is its only reader here.
     */
    private val wgIdxProperty: StateSaveableNonnullProperty<Long>

    /**
     * Written only from the loadGoodsLayout callback, through mutableGoodsLayout, and only with
     * Success results.
     */
    private val _goodsLayout: MutableSharedFlow<ResultWrapper<out GoodsLayout>>
    /**
     * Read-only view of _goodsLayout, handed out by goodsLayout() through dispatch and
     * goodsLayoutFromArgs.
     */
    private val goodsLayoutFlow: SharedFlow<ResultWrapper<out GoodsLayout>>

    /**
     * Written only from the loadStoreList callback, through mutableStoreList.
     */
    private val _storeList: MutableSharedFlow<ResultWrapper<out StoreList2?>>
    private val storeListFlow: SharedFlow<ResultWrapper<out StoreList2?>>

    /**
     * Written only from the loadSearch callback, which reaches it through dispatch and
     * searchFromArgs.
     */
    private val _search: MutableSharedFlow<ResultGetSearch>
    private val searchFlow: SharedFlow<ResultGetSearch>

    /**
     * Order matters: the key must be decoded before the delegate is built, and properties is
     * already filled because the companion's init runs on class load before any instance exists.
     */
    init {
        // One-slot out parameter; decryptString places its result string in slot 0.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 950277384,
            charArrayOf(),
            charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            charArrayOf(),
            decoded
        )
        // The cast expects decryptString to have written a String, which it does as its final
        // step.
        val key = (decoded[0] as String).intern()
        // The delegate is created with 0L as its initial value argument and bound to the first
        // entry of properties, the reference built for getWgIdx.
        wgIdxProperty = SavedStateDelegateFactory<Long>(savedState, key, 0L).provideDelegate(this, properties[0])
        // All three mutable flows are created with the same factory arguments, so they share one
        // buffering setup.
        _goodsLayout = MutableFlowFactory.create(0, 0, null, 7)
        // Wraps the mutable flow so holders of the returned SharedFlow cannot emit into it.
        goodsLayoutFlow = ReadOnlyFlow(_goodsLayout, null)
        _storeList = MutableFlowFactory.create(0, 0, null, 7)
        storeListFlow = ReadOnlyFlow(_storeList, null)
        _search = MutableFlowFactory.create(0, 0, null, 7)
        searchFlow = ReadOnlyFlow(_search, null)
    }

    /**
     * Reads the saved value through the delegate and converts the returned Number to Long. The
     * counter updates around the read do not affect the result.
     */
    private fun wgIdx(): Long {
        val zero = 2 % 2
        val entry = counterB + 37
        counterA = entry % 128
        val holder: StateSaveableNonnullProperty<Long>
        val property: KProperty<Any?>
        if (entry % 2 != 0) {
            holder = wgIdxProperty
            property = properties[1]
        } else {
            holder = wgIdxProperty
            property = properties[0]
        }
        val value: Any = holder.getValue(this, property)
        val wgIdx = (value as Number).toLong()
        val exit = counterA + 15
        counterB = exit % 128
        val exitParity = exit % 2
        return wgIdx
    }

    /**
     * Returns the read-only store list flow directly; only the shared counters change along the
     * way.
     */
    fun storeList(): SharedFlow<ResultWrapper<out StoreList2?>> {
        val zero = 2 % 2
        val base = counterB
        val entry = base + 29
        counterA = entry % 128
        val entryParity = entry % 2
        val flow = storeListFlow
        val exit = base + 89
        counterA = exit % 128
        if (exit % 2 != 0) {
            val unused = 95 / 0
        }
        return flow
    }

    /**
     * Returns searchFlow directly, while goodsLayout reaches its flow through dispatch.
     */
    fun search(): SharedFlow<ResultGetSearch> {
        val zero = 2 % 2
        val entry = counterA + 17
        counterB = entry % 128
        val current = counterB
        val entryParity = entry % 2
        val flow = searchFlow
        val exit = current + 49
        counterA = exit % 128
        val exitParity = exit % 2
        return flow
    }

    /**
     * Passes the fixed selectors 1415825533 and -1415825532 to dispatch. The noise keys come fresh
     * from CallKeys.next(), and the unchecked cast expects the goods layout flow back.
     */
    @Suppress("UNCHECKED_CAST")
    fun goodsLayout(): SharedFlow<ResultWrapper<out GoodsLayout>> {
        val args = arrayOf<Any?>(this)
        val keyA = CallKeys.next()
        val keyB = CallKeys.next()
        val keyC = CallKeys.next()
        return dispatch(CallKeys.next(), keyB, keyC, 1415825533, args, -1415825532, keyA)
            as SharedFlow<ResultWrapper<out GoodsLayout>>
    }

    /**
     * Each call launches a new collection, so repeated calls can emit the same layout more than
     * once to subscribers.
     */
    fun loadGoodsLayout(scope: CoroutineScope) {
        val zero = 2 % 2
        // Loading and Failure results are dropped, so subscribers of goodsLayout only ever see
        // Success values.
        val onResult: suspend (ResultWrapper<out GoodsLayout>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> mutableGoodsLayout(this).emit(result)
                is ResultWrapper.Failure -> Unit
            }
        }
        // wgIdx is read once, when the call is made; a later change to the saved value does not
        // affect a fetch already started.
        val args = arrayOf<Any?>(goodsSource.fetchGoodsLayout(wgIdx()), onResult)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        // Combines the fetch flow with the onResult callback into the Flow that is collected
        // below.
        val flow = FlowOperators.dispatch(
            firstKey,
            CallKeys.next(),
            args,
            CallKeys.next(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in the caller's scope, so its lifetime follows that scope.
        CoroutineLauncher.launch(scope, null, null, FlowLauncher.CollectBlock(flow, null), 3)
        val exit = counterB + 33
        counterA = exit % 128
        val exitParity = exit % 2
    }

    /**
     * The flag is checked and then set without locking, so this guard assumes calls come from one
     * thread.
     */
    fun loadStoreList(scope: CoroutineScope) {
        val zero = 2 % 2
        val entry = counterB + 7
        counterA = entry % 128
        val entryParity = entry % 2
        if (storeListStarted) {
            val exit = counterA + 69
            counterB = exit % 128
            val exitParity = exit % 2
            return
        }
        storeListStarted = true
        val onResult: suspend (ResultWrapper<out StoreList2?>) -> Unit = { result ->
            when (result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    // Indexes are reset on the payload before it is emitted; a Success with null
                    // data is still emitted, just without the reset.
                    result.data?.setIndexes(0)
                    mutableStoreList(this).emit(result)
                }
                is ResultWrapper.Failure -> Unit
            }
        }
        val args = arrayOf<Any?>(goodsSource.fetchStoreList(wgIdx()), onResult)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        val flow = FlowOperators.dispatch(
            firstKey,
            CallKeys.next(),
            args,
            CallKeys.next(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(scope, null, null, FlowLauncher.CollectBlock(flow, null), 3)
    }

    /**
     * Unlike the other two loaders, this one attaches its callback through FlowOperators.onResult
     * rather than dispatch.
     */
    fun loadSearch(scope: CoroutineScope) {
        val zero = 2 % 2
        val entry = counterA + 27
        counterB = entry % 128
        val entryParity = entry % 2
        if (searchStarted) {
            val exit = counterA + 93
            counterB = exit % 128
            if (exit % 2 == 0) {
                val unused = 91 / 0
            }
            return
        }
        searchStarted = true
        val onResult: suspend (ResultGetSearch?) -> Unit = onResult@{ found ->
            val result = found ?: return@onResult
            // Items are filled on the result before it is emitted, so subscribers receive it
            // already filled.
            result.fillItems(0)
            val args = arrayOf<Any?>(this)
            val keyA = CallKeys.next()
            val keyB = CallKeys.next()
            val keyC = CallKeys.next()
            @Suppress("UNCHECKED_CAST")
            val target = dispatch(CallKeys.next(), keyB, keyC, 512497114, args, -512497114, keyA)
                as MutableSharedFlow<ResultGetSearch>
            target.emit(result)
        }
        val flow = FlowOperators.onResult(goodsSource.fetchSearchResult(wgIdx()), null, onResult, null, 5)
        CoroutineLauncher.launch(scope, null, null, FlowLauncher.CollectBlock(flow, null), 3)
    }

    /**
     * All fields here are shared by every instance. The counters and cursors are updated without
     * synchronization, and their values never reach any returned result.
     */
    companion object {
        /**
         * Set by initKeys and read in the final XOR step of decryptString, so initKeys must run
         * before the first decode; the companion init makes that call first.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        /**
         * Byte source for decodeName; it is read only when that function loops past its first
         * byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Masked with 3 and with 2 in decryptString to form the arguments passed to decodeName.
         */
        private val nameSeed: Int = 159
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 0
        private var stateStep = 1
        /**
         * Filled in the companion init; reading it earlier would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var properties: Array<KProperty<Any?>>

        init {
            initKeys()
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                Drawable.resolveOpacity(0, 0) - 237805940,
                charArrayOf(),
                charArrayOf(),
                (TextUtils.indexOf("", '0') + 1093).toChar(),
                charArrayOf(),
                decoded
            )
            val owner = ConnectionViewModel::class.java
            val name = (decoded[0] as String).intern()
            // Builds a property reference whose JVM signature "getWgIdx()J" declares a getter
            // returning long, matching the Long delegate.
            properties = arrayOf<KProperty<Any?>>(PropertyReference1Impl(owner, name, "getWgIdx()J", 0))
            val step = stateIndex + 79
            stateStep = step % 128
            if (step % 2 == 0) {
                val unused = 32 / 0
            }
        }

        // Selects the accessor from the selector arguments; the noise arguments only mix into the check.
        @JvmStatic
        fun dispatch(
            noiseA: Int,
            noiseB: Int,
            noiseC: Int,
            selectorA: Int,
            args: Array<Any?>,
            selectorB: Int,
            noiseD: Int
        ): Any? {
            // Every product and sum below uses 32-bit Int arithmetic that wraps on overflow. The
            // polynomial is compared with 1: equal selects goodsLayoutFromArgs, and any other
            // value selects searchFromArgs.
            val notB = selectorB.inv()
            val notD = noiseD.inv()
            val mixA = (selectorA.inv() or selectorB).inv()
            val mixB = (notB or notD).inv() or mixA or (selectorB or noiseD).inv()
            val mixC = (noiseD or selectorA).inv() or (notB or selectorA).inv()
            val mixD = notD or mixA
            // The noise values feed into sum, and sum is squared, so all four call-site keys
            // affect the final comparison.
            val sum = selectorA + selectorB + noiseB + 793188503 * noiseC + 2090109681 * noiseA
            val square = sum * sum
            val folded = selectorA * 1389925299 - 652765764 + selectorB * 1389927018 + mixB * 573 + mixC * -1146 +
                mixD * 573 + noiseB * 1389926445 + noiseC * -1551828341 + noiseA * -2047638435 + square * 1214709760
            return if (837707615 * selectorA + 1286602752 + -1676358574 * selectorB + mixB * -838022063 +
                1676044126 * mixC + -838022063 * mixD + -838336512 * noiseB + 1186463744 * noiseC +
                1166540800 * noiseA + -1956446208 * square + folded * folded * 445972480 != 1
            ) searchFromArgs(args) else goodsLayoutFromArgs(args)
        }

        /**
         * Hands the backing store list flow straight to the loadStoreList callback, without going
         * through dispatch.
         */
        @JvmStatic
        fun mutableStoreList(viewModel: ConnectionViewModel): MutableSharedFlow<ResultWrapper<out StoreList2?>> {
            val zero = 2 % 2
            val base = counterB
            val entry = base + 125
            counterA = entry % 128
            val entryParity = entry % 2
            val flow = viewModel._storeList
            val exit = base + 15
            counterA = exit % 128
            val exitParity = exit % 2
            return flow
        }

        /**
         * args[0] must be a ConnectionViewModel, or the cast throws ClassCastException. Returns
         * the mutable _search, not its read-only wrapper.
         */
        private fun searchFromArgs(args: Array<Any?>): Any? {
            val viewModel = args[0] as ConnectionViewModel
            val zero = 2 % 2
            val entry = counterB + 3
            counterA = entry % 128
            val current = counterA
            val entryParity = entry % 2
            val flow = viewModel._search
            val exit = current + 39
            counterB = exit % 128
            val exitParity = exit % 2
            return flow
        }

        /**
         * Hands the backing goods layout flow straight to the loadGoodsLayout callback.
         */
        @JvmStatic
        fun mutableGoodsLayout(viewModel: ConnectionViewModel): MutableSharedFlow<ResultWrapper<out GoodsLayout>> {
            val zero = 2 % 2
            val base = counterA
            val entry = base + 3
            counterB = entry % 128
            val entryParity = entry % 2
            val flow = viewModel._goodsLayout
            val exit = base + 11
            counterB = exit % 128
            val exitParity = exit % 2
            return flow
        }

        /**
         * Returns the read-only goodsLayoutFlow. args[0] must be a ConnectionViewModel.
         */
        private fun goodsLayoutFromArgs(args: Array<Any?>): Any? {
            val viewModel = args[0] as ConnectionViewModel
            val zero = 2 % 2
            val entry = counterB + 109
            counterA = entry % 128
            val parity = entry % 2
            val flow = viewModel.goodsLayoutFlow
            if (parity != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return flow
        }

        /**
         * Uses the same fixed selector pair as the search callback, so both resolve to the same
         * accessor.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mutableSearch(viewModel: ConnectionViewModel): MutableSharedFlow<ResultGetSearch> {
            val args = arrayOf<Any?>(viewModel)
            val keyA = CallKeys.next()
            val keyB = CallKeys.next()
            val keyC = CallKeys.next()
            return dispatch(CallKeys.next(), keyB, keyC, 512497114, args, -512497114, keyA)
                as MutableSharedFlow<ResultGetSearch>
        }

        /**
         * Assigns the three values that decryptString XORs into every output character.
         */
        @JvmStatic
        internal fun initKeys() {
            keyLong = -2894860266182176833L
            keyInt = -784348877
            keyChar = '\uc933'
        }

        // Decodes the encrypted characters in data and stores the resulting string in out[0].
        private fun decryptString(
            seed: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            keyMask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = DecodeState7()
            // Works on copies, so the caller's key and table arrays are left unchanged.
            val keys = keyChars.copyOf()
            val table = tableChars.copyOf()
            // Before the loop, the first key char is XORed with keyMask and table slot 2 is offset
            // by seed, so both inputs change the whole output.
            keys[0] = (keys[0].code xor keyMask.code).toChar()
            table[2] = (table[2].code + seed).toChar()
            val result = CharArray(data.size)
            // Read as a signed Long; it is XORed with each stored key before that key is used in
            // the output XOR.
            val salt = 0x85912742d13fc933uL.toLong()
            state.index = 0
            // Each pass gets two indexes from methods run by reflection on state, updates table
            // and keys, then produces one output character. Each character therefore depends on
            // the ones before it.
            while (state.index < data.size) {
                val step = cursorA + 23
                cursorB = step % 128
                val stepParity = step % 2
                val first = try {
                    // MethodCache.get returns null on a cache miss, and only then are the resolve
                    // arguments computed from the platform calls.
                    var method = MethodCache.get(1954374505)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            (41585 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39,
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure, so callers see the underlying
                    // exception rather than the wrapper from Method.invoke.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodCache.get(852409275)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val marker = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val length = 82 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        val nameStart = (nameSeed and 3).toByte()
                        val nameIndex = (nameStart - 3).toByte()
                        method = MethodCache.resolve(
                            marker,
                            length,
                            offset,
                            29714770,
                            false,
                            decodeName(nameStart, nameIndex, nameIndex.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is picked cyclically by index modulo 4. For example, index 5 uses
                // keys[1].
                val mixed = keys[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = MethodCache.get(-1895476707)
                    if (method == null) {
                        val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 93
                        val offset = TextUtils.getCapsMode("", 0, 0) + 5
                        val nameStart = (nameSeed and 2).toByte()
                        val nameIndex = (nameStart - 2).toByte()
                        method = MethodCache.resolve(
                            marker,
                            length,
                            offset,
                            -1139900172,
                            false,
                            decodeName(nameStart, nameIndex, nameIndex.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike mixed, this key is picked by the second reflected index, not by the loop
                // position.
                val scaled = keys[second].code * 32718
                val sourceChar = table[first]
                val charValue = try {
                    var method = MethodCache.get(-2005756997)
                    if (method == null) {
                        val marker = (KeyEvent.getModifierMetaStateMask().toByte() + 38523).toChar()
                        val length = 198 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val offset = View.resolveSizeAndState(0, 0, 0) + 5
                        val nameStart: Byte = 0
                        val nameIndex: Byte = nameStart
                        method = MethodCache.resolve(
                            marker,
                            length,
                            offset,
                            -1149681326,
                            false,
                            decodeName(nameStart, nameIndex, nameIndex.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scaled, sourceChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and keys makes later characters depend on the earlier
                // ones.
                table[second] = charValue
                keys[second] = state.value.toChar()
                val position = state.index
                val dataChar = data[state.index]
                // Only the low 16 bits of the XOR chain survive as the character. The int and char
                // keys are narrowed before widening, so only their low 32 and 16 bits take part.
                result[position] = (keys[second].code.toLong() xor dataChar.code.toLong()
                    xor (keyLong xor salt)
                    xor (keyInt.toLong() xor salt).toInt().toLong()
                    xor (keyChar.code.toLong() xor salt).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(result)
            val exitStep = cursorB + 79
            cursorA = exitStep % 128
            val exitParity = exitStep % 2
            // Written only after the loop ends, so a failed decode leaves out[0] unchanged.
            out[0] = text
        }

        // Builds a reflective method name from the name bytes; each byte is read as a Latin-1 character.
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            // count sets the output length: the array holds 1 - 4*count bytes, so count 0, as in
            // every call shown here, gives a one-byte name.
            val length = count * 4
            // Starting read position in nameBytes; it moves forward one byte per output byte after
            // the first.
            var index = second * 3 + 4
            var value = first + 103
            val bytes: ByteArray? = nameBytes
            val decoded = ByteArray(1 - length)
            val last = 0 - length
            var position: Int
            // nameBytes is initialized to a non-null array, so the else branch runs and value
            // keeps first + 103.
            if (bytes == null) {
                value = index + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The first stored byte is first + 103. With count 0, position 0 equals last, so
                // the function returns at once and never indexes nameBytes.
                decoded[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // Each byte is masked to 0–255 and used as a character code, so bytes above
                    // 127 give Latin-1 characters rather than negative values.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is the previous value minus the next nameBytes entry, truncated
                // to a byte when stored.
                value += -bytes!![index]
                index++
                position = nextPosition
            }
        }
    }
}
