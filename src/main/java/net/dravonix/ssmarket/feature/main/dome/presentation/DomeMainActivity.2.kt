/*
 * Supplies the main screen's injected services and view binding to DomeMainActivityBase, and holds
 * two private decoders in its companion object. Each accessor and property getter advances two
 * shared companion counters, resultIndex and descriptionIndex, keeping them in 0..127 with % 128.
 * decodeInts reads pairs of ints as 64-bit blocks and runs them through a 16-round Feistel-style
 * loop. Its keys come from metadataValues after each entry is mapped through a reflectively loaded
 * method. decodeChars steps a DecodeState7 through reflectively loaded methods and XORs each input
 * char with an evolving key char. Both decoders look each method up by numeric id with
 * ReflectionCache.find, load it with ReflectionCache.load only when find returns null, and write
 * their string into out[0].
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.BlockCipher
import app.network.DecodeState7
import app.network.DomeMainActivityBase
import app.network.DomeMyPageFragment
import app.network.HomeTabsController
import app.network.Inject
import app.network.KeyValueStore
import app.network.ReflectionCache
import common.ReviewPopup
import app.network.SessionChecker
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment
import net.dravonix.ssmarket.feature.main.dome.databinding.ActivityDomeMainBinding

/**
 * Injection fills the four lateinit services before use. The private require methods are the
 * guarded way to read them: each returns the field or throws Kotlin's uninitialized-property
 * exception.
 */
class DomeMainActivity : DomeMainActivityBase() {

    /**
     * Read through requireLoginProcessor, which throws if injection has not yet set this field.
     */
    @Inject
    lateinit var loginProcessor: HomeTabsController

    @Inject
    lateinit var prefs: KeyValueStore

    @Inject
    lateinit var reviewPopup: ReviewPopup

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Returned by the topInset getter, boxed as Int?; it starts at 0.
     */
    private var searchResultReceiver = 0

    private var homeFragment: DomeHomeFragment? = null
    private var myPageFragment: DomeMyPageFragment? = null

    /**
     * Returns prefs once injection has set it. Before that,
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the trailing null
     * return is never reached and the nullable return type has no real null case.
     */
    private fun requirePrefs(): KeyValueStore? {
        val ignored = 2 % 2
        var step = resultIndex
        val next = step + 17
        // Moves the shared counter as a side effect; the value kept is always in 0..127 because of
        // % 128, e.g. resultIndex 120 gives (120 + 17) % 128 = 9.
        descriptionIndex = next % 128
        val parity = next % 2
        // The isInitialized check on the property reference is the only thing that decides between
        // returning the field and throwing.
        if (this::prefs.isInitialized) {
            step += 63
            descriptionIndex = step % 128
            val stepParity = step % 2
            return prefs
        }
        // The empty string is the property name passed to the exception; control does not continue
        // past this call.
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = resultIndex + 47
        descriptionIndex = fallback % 128
        val fallbackParity = fallback % 2
        return null
    }

    /**
     * Returns reviewPopup under the same initialized-or-throw rule as requirePrefs. It also
     * updates descriptionIndex from resultIndex on its way out.
     */
    private fun requireReviewPopup(): ReviewPopup? {
        val ignored = 2 % 2
        if (this::reviewPopup.isInitialized) {
            val step = resultIndex + 77
            descriptionIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return reviewPopup
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = resultIndex + 55
        descriptionIndex = fallback % 128
        val fallbackParity = fallback % 2
        return null
    }

    /**
     * Returns sessionChecker under the same initialized-or-throw rule. Unlike the other accessors,
     * it writes resultIndex first and then descriptionIndex, so both counters change on each
     * successful call.
     */
    private fun requireSessionChecker(): SessionChecker? {
        val ignored = 2 % 2
        val step = descriptionIndex + 115
        var next = step % 128
        resultIndex = next
        val parity = step % 2
        if (this::sessionChecker.isInitialized) {
            // Continues from the already reduced value next rather than from the raw counter, so
            // the result stays within 0..127 + 23 before the second % 128.
            next += 23
            descriptionIndex = next % 128
            if (next % 2 != 0) {
                val crash = 70 / 0
            }
            return sessionChecker
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        val fallback = descriptionIndex + 39
        resultIndex = fallback % 128
        if (fallback % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Returns loginProcessor under the same initialized-or-throw rule. It sets descriptionIndex
     * from resultIndex, then resultIndex from that new value plus 43.
     */
    private fun requireLoginProcessor(): HomeTabsController? {
        val ignored = 2 % 2
        val step = resultIndex + 73
        var next = step % 128
        descriptionIndex = next
        val parity = step % 2
        if (this::loginProcessor.isInitialized) {
            next += 43
            resultIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return loginProcessor
        }
        Intrinsics.throwUninitializedPropertyAccessException("")
        return null
    }

    /**
     * Gives the base class a function from LayoutInflater to ActivityDomeMainBinding instead of an
     * inflated binding, so the base decides when inflation happens.
     */
    override val bindingInflater: Function1<LayoutInflater, ActivityDomeMainBinding>
        get() {
            val ignored = 2 % 2
            val step = resultIndex + 47
            descriptionIndex = step % 128
            val parity = step % 2
            // A bound reference to the generated binding's static inflate(LayoutInflater). Both
            // counter updates around it are side effects only and do not change what is returned.
            val inflater: Function1<LayoutInflater, ActivityDomeMainBinding> = ActivityDomeMainBinding::inflate
            val next = resultIndex + 125
            descriptionIndex = next % 128
            val nextParity = next % 2
            return inflater
        }

    /**
     * Exposes searchResultReceiver as a nullable Int. It is boxed, so callers always receive a
     * non-null value from this getter.
     */
    override val topInset: Int?
        get() {
            val ignored = 2 % 2
            val step = resultIndex + 43
            descriptionIndex = step % 128
            val parity = step % 2
            val inset: Int? = searchResultReceiver
            val next = descriptionIndex + 83
            resultIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return inset
        }

    companion object {

        /**
         * Source of the decodeInts key table. It must be non-null when decodeInts runs, since the
         * !! after the first block throws otherwise. Each entry is mapped through a reflective
         * call before use, and the stored array itself is never modified.
         */
        private var metadataValues: IntArray? = null

        /**
         * Its char code is one of the terms XORed into every char that decodeChars produces.
         */
        private var itemReceiver: Char = 0.toChar()

        /**
         * Shared counter updated by the instance accessors and getters; it is always written as a
         * value % 128.
         */
        private var resultIndex: Int = 0

        private var descriptionIndex: Int = 0

        /**
         * cursorA and cursorB are shared counters that the two decoders update as they run, each
         * kept in 0..127 with % 128.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 0

        private var connectionCallback: Int = 0

        /**
         * mediaItemKey and connectionCallback also feed the per-char XOR in decodeChars. Only the
         * low 16 bits of that XOR reach the output.
         */
        private var mediaItemKey: Long = 0L

        /**
         * Shifted or masked to build the first argument of the decodeName calls that give
         * reflective method names.
         */
        private var constantE: Int = 0

        // Decodes pairs of ints as 64-bit blocks with a 16-round cipher whose key schedule
        // is mapped through reflectively resolved methods.
        private fun decodeInts(ints: IntArray, count: Int, out: Array<Any?>) {
            try {
                val ignored = 2 % 2
                val cipher = BlockCipher()
                val block = CharArray(4)
                val chars = CharArray(ints.size * 2)
                // source starts as metadataValues; when non-null, it is replaced by a new array of
                // the same length holding each entry after the mapping call.
                var source = metadataValues
                if (source != null) {
                    val step = cursorB + 91
                    cursorA = step % 128
                    val stepParity = step % 2
                    val size = source.size
                    val resolved = IntArray(size)
                    // Each entry is mapped through the method with id 1869716954, so a
                    // metadataValues of n ints costs n reflective calls.
                    for (index in 0 until size) {
                        val value = source[index]
                        val mapped: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            // find is tried first; load with the decoded name and a single int
                            // parameter type runs only when find gives null.
                            var method = ReflectionCache.find(1869716954)
                            if (method == null) {
                                val nameChar = (26618 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                val offset = 260 - TextUtils.getCapsMode("", 0, 0)
                                val length = TextUtils.indexOf("", '0') + 6
                                val nameKey = (constantE ushr 2).toByte()
                                val nameShift = (-1).toByte()
                                method = ReflectionCache.load(nameChar, offset, length, 1551519539, false,
                                    decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            // Static invocation with a null receiver; the result is unboxed to
                            // Int.
                            mapped = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and the outer catch then passes it to rethrow.
                            throw e.cause ?: e
                        }
                        resolved[index] = mapped
                    }
                    val after = cursorA + 53
                    cursorB = after % 128
                    if (after % 2 == 0) {
                        val unusedMod = 4 % 3
                    }
                    source = resolved
                }
                // length is the key count. The rounds read keys[0..15] and the final step reads
                // keys[16] and keys[17], so the table needs at least 18 entries.
                val length = source!!.size
                val keys = IntArray(length)
                var table = metadataValues
                // The table is mapped again, element by element, with the same method id, and the
                // mapped copy then becomes the key table.
                if (table != null) {
                    val step = cursorA + 61
                    cursorB = step % 128
                    val tableSize = table.size
                    val mappedTable = IntArray(tableSize)
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < tableSize) {
                        val branch = cursorA + 113
                        cursorB = branch % 128
                        if (branch % 2 == 0) {
                            val value = table[index]
                            val mapped: Int
                            try {
                                val args = arrayOf<Any?>(value)
                                var method = ReflectionCache.find(1869716954)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val nameChar = (26619 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                    val offset = Color.alpha(0) + 260
                                    val nameLength = 5 - View.resolveSize(0, 0)
                                    val nameKey = (constantE ushr 2).toByte()
                                    val nameShift = (-1).toByte()
                                    method = ReflectionCache.load(nameChar, offset, nameLength, 1551519539, false,
                                        decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                mapped = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[index] = mapped
                            index %= 1
                        } else {
                            val value = table[index]
                            val mapped: Int
                            try {
                                val args = arrayOf<Any?>(value)
                                var method = ReflectionCache.find(1869716954)
                                if (method == null) {
                                    val nameChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26618).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val offset = 261 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                    val nameLength = Color.blue(0) + 5
                                    val nameKey = (constantE ushr 2).toByte()
                                    val nameShift = (-1).toByte()
                                    method = ReflectionCache.load(nameChar, offset, nameLength, 1551519539, false,
                                        decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                mapped = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[index] = mapped
                            index++
                        }
                    }
                    table = mappedTable
                }
                // Copies the mapped table into keys, which mixKeys may then change; neither
                // metadataValues nor the mapped table is touched by the rounds.
                System.arraycopy(table, 0, keys, 0, length)
                cipher.position = 0
                // Each pass consumes ints[position] and ints[position + 1], so ints needs an even
                // size. Nothing in the loop body changes cipher.position except the reflective
                // call at the end, which the loop relies on to advance.
                while (cipher.position < ints.size) {
                    // Splits each int into its high and low 16-bit halves. For example, 0x00010002
                    // gives block[0] = 0x0001 and block[1] = 0x0002.
                    block[0] = (ints[cipher.position] shr 16).toChar()
                    block[1] = ints[cipher.position].toChar()
                    block[2] = (ints[cipher.position + 1] shr 16).toChar()
                    block[3] = ints[cipher.position + 1].toChar()
                    // Recombines the halves into 32-bit left and right words. The example above
                    // gives left = (1 shl 16) + 2 = 0x00010002.
                    cipher.left = (block[0].code shl 16) + block[1].code
                    cipher.right = (block[2].code shl 16) + block[3].code
                    // mixKeys runs on keys before the rounds and again after each block, so any
                    // change it makes carries into the next block.
                    BlockCipher.mixKeys(keys)
                    // Sixteen rounds: left is XORed with that round's key, BlockCipher.round turns
                    // it into an F value, and the reflective method with id 109855307 combines it
                    // with the cipher state to give the new right word.
                    for (round in 0 until 16) {
                        cipher.left = cipher.left xor keys[round]
                        val roundValue = BlockCipher.round(cipher.left)
                        val next: Int
                        try {
                            val args = arrayOf<Any?>(cipher, roundValue, cipher, cipher)
                            var method = ReflectionCache.find(109855307)
                            if (method == null) {
                                method = ReflectionCache.load((android.os.Process.getGidForName("") + 1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 559,
                                    ExpandableListView.getPackedPositionChild(0L) + 6, 898076834, false, "B",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                            }
                            next = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Feistel swap: the old right becomes left and the round output becomes
                        // right.
                        cipher.left = cipher.right
                        cipher.right = next
                    }
                    // Undoes the last round's swap, then whitens right with keys[16] and left with
                    // keys[17].
                    val swapped = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swapped
                    cipher.right = cipher.right xor keys[16]
                    cipher.left = cipher.left xor keys[17]
                    val leftResult = cipher.left
                    val rightResult = cipher.right
                    // ushr is used here rather than shr, so a negative word still yields its
                    // unsigned high 16 bits, e.g. 0xFFFF0000 gives 0xFFFF.
                    block[0] = (cipher.left ushr 16).toChar()
                    block[1] = cipher.left.toChar()
                    block[2] = (cipher.right ushr 16).toChar()
                    block[3] = cipher.right.toChar()
                    BlockCipher.mixKeys(keys)
                    // Each 64-bit block fills four chars starting at position * 2, because every
                    // int becomes two chars.
                    chars[cipher.position * 2] = block[0]
                    chars[cipher.position * 2 + 1] = block[1]
                    chars[cipher.position * 2 + 2] = block[2]
                    chars[cipher.position * 2 + 3] = block[3]
                    // This call takes the cipher object twice and returns nothing read here. It is
                    // the only step in the loop that can move cipher.position to the next pair.
                    try {
                        val args = arrayOf<Any?>(cipher, cipher)
                        var method = ReflectionCache.find(-1112987834)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val offset = KeyEvent.normalizeMetaState(0) + 280
                            val nameLength = ExpandableListView.getPackedPositionType(0L) + 5
                            val nameKey = 0.toByte()
                            val nameShift = (nameKey - 1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1901922897, false,
                                decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first count chars are kept, so count must not exceed ints.size * 2;
                // longer output is cut off there.
                out[0] = String(chars, 0, count)
            } catch (e: Throwable) {
                // Every failure, including unwrapped reflective causes, goes through rethrow,
                // whose result is what gets thrown.
                throw rethrow(e)
            }
        }

        // Decodes chars by mixing a key and a lookup table through reflectively resolved methods.
        private fun decodeChars(key: CharArray, table: CharArray, seed: Char, shift: Int, input: CharArray, out: Array<Any?>) {
            try {
                val ignored = 2 % 2
                val state = DecodeState7()
                // The key and table are copied before any change, so the caller's arrays stay as
                // they were. The seed and shift tweaks apply only to these copies.
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // Only keyCopy[0] is XORed with the seed and only tableCopy[2] is offset by shift,
                // so key needs at least one char and table at least three.
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                val inputLength = input.size
                val decoded = CharArray(inputLength)
                state.position = 0
                // One output char per input char, indexed by state.position, which this loop
                // increments itself at the end of each pass.
                while (state.position < inputLength) {
                    val step = cursorA + 105
                    cursorB = step % 128
                    val stepParity = step % 2
                    val first: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.find(1954374505)
                        if (method == null) {
                            val nameChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41584).toChar()
                            val offset = 40 - ExpandableListView.getPackedPositionType(0L)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.load(nameChar, offset,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                1198961024, false, "b", arrayOf<Class<*>>(Any::class.java))
                        }
                        // first comes from the state through method id 1954374505 and is used only
                        // as an index into tableCopy.
                        first = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // second also comes from the state, through method id 852409275. It indexes
                    // both keyCopy and tableCopy, so it has to be within both arrays.
                    val second: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.find(852409275)
                        if (method == null) {
                            val nameChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 82
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                            val nameKey = (constantE and 0x34).toByte()
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, 29714770, false,
                                decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        second = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyCopy is read at position % 4, so the key needs at least four chars. For
                    // example, a key char of 65 gives 65 * 32718 = 2126670.
                    val keyProduct = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[first]
                    // The result of this call is discarded, so its only effect is on the state
                    // object it receives along with keyProduct and the table char.
                    try {
                        val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                        var method = ReflectionCache.find(-1895476707)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val nameChar = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 94
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            val nameKey = (constantE and 0x37).toByte()
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1139900172, false,
                                decodeName(nameKey.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The product uses keyCopy[second], not the position-based index, and is
                    // combined with tableCopy[first] into the char that replaces
                    // tableCopy[second].
                    val secondProduct = keyCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val mixed: Char
                    try {
                        val args = arrayOf<Any?>(secondProduct, secondTableChar.code)
                        var method = ReflectionCache.find(-2005756997)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nameChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38521).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 197
                            val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            val nameShift = (-1).toByte()
                            method = ReflectionCache.load(nameChar, offset, nameLength, -1149681326, false,
                                decodeName(19.toByte().toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixed = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table and the key both change as the loop runs, so each output char
                    // depends on every earlier step and not just on its own input char.
                    tableCopy[second] = mixed
                    keyCopy[second] = state.current
                    // The input char is XORed with the updated key char and the companion-derived
                    // terms. Only the low 16 bits of the combined Long reach the output, because
                    // of the final toInt().toChar().
                    decoded[state.position] = ((input[state.position].code xor keyCopy[second].code).toLong()
                            xor (mediaItemKey xor 0x85912742d13fc933uL.toLong())
                            xor (connectionCallback.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                            xor (itemReceiver.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                // The decoded chars become the string that is stored in out[0] for the caller.
                val result = String(decoded)
                val tail = cursorB + 57
                cursorA = tail % 128
                if (tail % 2 != 0) {
                    val crash = 39 / 0
                    out[0] = result
                    return
                }
                out[0] = result
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }
    }
}
