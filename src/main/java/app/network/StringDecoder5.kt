/*
 * Turns a screen change into an analytics record, stores it, and writes two debug log lines about
 * it. log puts the current flags and three long values into EventParams under keys built at run
 * time by decryptChars and decryptString, then passes them to sendReport. sendReport copies each
 * screen's id and name into a KSMeta on a MetaContent, serializes it and stores it under a key
 * from AnalyticsRecorder.decodeString; buildAndLog then serializes the same MetaContent again for
 * the log. Both decoders read the shared keyTable and seed fields, which init fills from the
 * object's init block before any call. Helper methods are fetched from MethodCache by number and
 * resolved by reflection the first time they are needed.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.core.utils.analytics.model.KSMeta
import java.lang.reflect.Method

/**
 * Singleton: its init block runs on first access, so keyTable and the seeds are always set before
 * log or a decoder uses them.
 */
object StringDecoder5 {
    // 0x85912742d13fc933 as a signed long
    private const val SEED_MASK = -0x7A6ED8BD2EC036CDL

    /**
     * Both passes in decryptString start from this table, and the `!!` there throws if it is null;
     * init sets it to an empty array.
     */
    private var keyTable: IntArray? = null
    /**
     * seedLong, seedInt and seedChar are each XORed with SEED_MASK when decryptChars builds every
     * output char.
     */
    private var seedLong: Long = 0L
    private var seedInt: Int = 0
    private var seedChar: Char = '\u0000'
    /**
     * decodeName reads from this array. It is non-null, so decodeName never takes its null branch.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val salt: Int = 194
    /**
     * stateA to stateF are counters. Every update takes a sum modulo 128, so after their first
     * write each holds 0..127.
     */
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1
    private var stateE = 0
    private var stateF = 1

    init {
        init()
        ViewConfiguration.getScrollBarFadeDuration()
        // stateF starts at 1, so i2 is 80 and stateE becomes 80.
        val i2 = (stateF + 79)
        stateE = i2 % 128
    }

    /**
     * Screens may be null. Each of the four values is stored as text under its own decoded key,
     * and the keys are interned so equal key strings share one instance.
     */
    fun log(
        currentScreen: ScreenInfo?,
        previousScreen: ScreenInfo?,
        firstValue: Long,
        secondValue: Long,
        thirdValue: Long
    ) {
        val eventParams = EventParams()
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the key char is 50910.
        val flagsKeyChar = (50910 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Subtracts the sign of the timeout: a positive timeout gives 418015098 and a zero timeout
        // gives 418015099.
        val flagsOffset = 418015099 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val flagsOut = arrayOfNulls<Any>(1)
        decryptChars(flagsKeyChar, CharArray(0), flagsOffset, CharArray(0), CharArray(0), flagsOut)
        // The flags are written first, using FlagsHolder.currentFlags() as it reads at this
        // moment.
        eventParams.put((flagsOut[0] as String).intern(), FlagsHolder.currentFlags().toString())

        val secondOut = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so the requested length is 5.
        decryptString(IntArray(0), Color.alpha(0) + 5, secondOut)
        eventParams.put((secondOut[0] as String).intern(), secondValue.toString())

        val firstOut = arrayOfNulls<Any>(1)
        // For any thread id below 2^22 the shift yields 0, so the length is 5.
        decryptString(IntArray(0), 5 - (Process.myTid() shr 22), firstOut)
        eventParams.put((firstOut[0] as String).intern(), firstValue.toString())

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // A positive timeout gives length 5 and a zero timeout gives 6.
        val thirdLength = 6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val thirdOut = arrayOfNulls<Any>(1)
        decryptString(IntArray(0), thirdLength, thirdOut)
        eventParams.put((thirdOut[0] as String).intern(), thirdValue.toString())

        // All four entries must be in eventParams before this call, because sendReport attaches
        // this same object to the stored record.
        sendReport(currentScreen, previousScreen, eventParams)
        val counter = stateD + 53
        stateC = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads the id and the name of each screen separately. A null screen puts null in both of its
     * fields, so a first screen with no previous screen still produces a record.
     */
    private fun sendReport(
        currentScreen: ScreenInfo?,
        previousScreen: ScreenInfo?,
        eventParams: EventParams
    ) {
        var strIBinder: String? = null
        val metaContent = MetaContent()

        // Each id and name is read into a local first, so KSMeta is built only after all four
        // reads have finished.
        val currentScreenId: String?
        if (currentScreen != null) {
            val counter = stateC + 51
            stateD = counter % 128
            currentScreenId = currentScreen.screenId()
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            val counter = stateC + 67
            stateD = counter % 128
            currentScreenId = null
        }

        val currentScreenName: String?
        if (currentScreen != null) {
            val counter = stateC + 67
            stateD = counter % 128
            if (counter % 2 == 0) {
                currentScreen.screenName()
                throw NullPointerException()
            }
            currentScreenName = currentScreen.screenName()
        } else {
            currentScreenName = null
        }

        // The previous screen's id is read before its counter is updated. The other three fields
        // update their counter first.
        val previousScreenId: String?
        if (previousScreen != null) {
            previousScreenId = previousScreen.screenId()
            val counter = stateD + 115
            stateC = counter % 128
        } else {
            previousScreenId = null
        }

        val previousScreenName: String?
        if (previousScreen != null) {
            val counter = stateC + 11
            stateD = counter % 128
            if (counter % 2 == 0) {
                previousScreen.screenName()
                throw NullPointerException()
            }
            previousScreenName = previousScreen.screenName()
        } else {
            previousScreenName = null
        }

        // KSMeta takes 21 arguments. Only positions 16 to 19 are set: current id, current name,
        // previous id and previous name, in that order. All the others are null.
        metaContent.attachMeta(
            KSMeta(
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                currentScreenId, currentScreenName,
                previousScreenId, previousScreenName,
                null, null
            )
        )
        // Params are attached after the meta, on the same MetaContent that is serialized next.
        metaContent.attachParams(eventParams)
        val noise = NoiseSource.next()
        // The store key comes from a fixed pair of ints plus four NoiseSource.next() values. The
        // second NoiseSource value is taken before the call, so its evaluation order differs from
        // the others.
        val storeKey = AnalyticsRecorder.decodeString(
            2091406077,
            arrayOfNulls<Any>(0),
            NoiseSource.next(),
            noise,
            NoiseSource.next(),
            -2091406073,
            NoiseSource.next()
        ) as String
        // storeAdapter and logAdapter are separate, so the stored and logged forms of one
        // MetaContent may differ.
        val serialized = AnalyticsRecorder.storeAdapter().serialize(metaContent)
        AnalyticsRecorder.store(storeKey, serialized)
        // The screen id is read again here for the second log line. A null current screen passes
        // null to buildAndLog, and StringBuilder then appends it as the text "null".
        if (currentScreen != null) {
            val counter = stateD + 5
            stateC = counter % 128
            strIBinder = currentScreen.screenId()
        }
        buildAndLog(strIBinder, metaContent)
    }

    /**
     * Writes two debug lines. The first is prefix, store key, separator and the logAdapter JSON.
     * The second is label, store key, suffix and the screen id passed in as str. Each line uses
     * its own decoded tag.
     */
    private fun buildAndLog(
        str: String?,
        metaContent: MetaContent
    ) {
        // MetaContent is serialized again with the log adapter; the stored copy came from
        // storeAdapter in sendReport.
        val logJson = AnalyticsRecorder.logAdapter().serialize(metaContent)
        val noise = NoiseSource.next()
        val storeKey = AnalyticsRecorder.decodeString(
            2091406077,
            arrayOfNulls<Any>(0),
            NoiseSource.next(),
            noise,
            NoiseSource.next(),
            -2091406073,
            NoiseSource.next()
        ) as String

        val tagOut = arrayOfNulls<Any>(1)
        // Packed position 0L is a group position, for which getPackedPositionChild returns -1, so
        // the tag length is 15.
        decryptString(IntArray(0), ExpandableListView.getPackedPositionChild(0L) + 16, tagOut)
        val tag = (tagOut[0] as String).intern()
        // For any fling velocity below 65536 the shift gives 0, so the key char is 0.
        val prefixKeyChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val prefixOut = arrayOfNulls<Any>(1)
        // MeasureSpec.getSize(0) is 0, so the seed index is 0.
        decryptChars(prefixKeyChar, CharArray(0), View.MeasureSpec.getSize(0), CharArray(0), CharArray(0), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(storeKey)
        // resolveSizeAndState(0, 0, 0) uses an unspecified spec of size 0 and returns 0, so the
        // key char is 37427.
        val separatorKeyChar = (View.resolveSizeAndState(0, 0, 0) + 37427).toChar()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // 0 quarter-seconds converts to 0.0 degrees, so the offset is 0.
        val separatorOffset = if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1
        val separatorOut = arrayOfNulls<Any>(1)
        decryptChars(
            separatorKeyChar,
            CharArray(0),
            separatorOffset,
            charArrayOf('\uaef3', '\uae6e'),
            CharArray(0),
            separatorOut
        )
        // The separator is appended to the same builder that already holds the prefix and store
        // key, so the line reads prefix, key, separator, JSON.
        Logger3.debug(
            tag,
            builder.append((separatorOut[0] as String).intern()).append(logJson).toString()
        )

        // Asks decodeString again with the same fixed ints but fresh NoiseSource values, rather
        // than reusing storeKey.
        val noise1 = NoiseSource.next()
        val storeKey1 = AnalyticsRecorder.decodeString(
            2091406077,
            arrayOfNulls<Any>(0),
            NoiseSource.next(),
            noise1,
            NoiseSource.next(),
            -2091406073,
            NoiseSource.next()
        ) as String
        // For a touch slop below 256 the shift is 0, giving key char 61111 and offset -504603181.
        val labelKeyChar = (61111 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val labelOffset = -504603181 - (ViewConfiguration.getTouchSlop() shr 8)
        val labelOut = arrayOfNulls<Any>(1)
        decryptChars(labelKeyChar, CharArray(0), labelOffset, charArrayOf('\ufac8'), CharArray(0), labelOut)
        val label = (labelOut[0] as String).intern()
        val builder1 = StringBuilder(label).append(storeKey1)
        val suffixOut = arrayOfNulls<Any>(1)
        // A key repeat timeout below 65536 shifts to 0, so the suffix length is 6.
        decryptString(IntArray(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6, suffixOut)
        val message = builder1.append((suffixOut[0] as String).intern()).append(str).toString()
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the tag length is 16.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tagLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16
        val tag1Out = arrayOfNulls<Any>(1)
        decryptString(IntArray(0), tagLength, tag1Out)
        // The second line is logged only after the first, under a separately decoded tag.
        Logger3.debug((tag1Out[0] as String).intern(), message)
        val counter = stateC + 113
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Maps keyTable through a reflected int-to-int method (cache id 1869716954) to get the round
     * keys. It then deciphers encoded two ints at a time with a 16-round Feistel-style pass. Each
     * pair yields four 16-bit chars in siq, and outputRef[0] gets the first length chars.
     */
    private fun decryptString(encoded: IntArray, length: Int, outputRef: Array<Any?>) {
        val block = BlockCipher()
        val carr = CharArray(4)
        val siq = CharArray(encoded.size * 2)

        // This first mapped copy is used only for its size, which sets keyCount.
        var table = keyTable
        if (table != null) {
            val size = table.size
            val transformed = IntArray(size)
            var i = 0
            while (i < size) {
                val value = table[i]
                val result = try {
                    var method: Any? = MethodCache.get(1869716954)
                    if (method == null) {
                        val keyChar = (26618 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val offset = TextUtils.getCapsMode("", 0, 0) + 260
                        val count = Color.argb(0, 0, 0, 0) + 5
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.resolve(
                            keyChar, offset, count, 1551519539, false,
                            decodeName(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws. Rethrowing the cause makes the
                    // target's own exception reach the caller.
                    throw e.cause ?: e
                }
                transformed[i] = result
                i++
                val counter = stateA + 13
                stateB = counter % 128
            }
            table = transformed
        }
        // keys has one slot per keyTable entry. The whitening steps read keys[16] and keys[17], so
        // a non-empty input needs at least 18 keys.
        val keyCount = table!!.size
        val keys = IntArray(keyCount)

        // A second mapping of keyTable is built, and its result is what gets copied into keys.
        var source = keyTable
        if (source != null) {
            val size = source.size
            val transformed = IntArray(size)
            var i = 0
            while (i < size) {
                val counter = stateA + 57
                stateB = counter % 128
                if (counter % 2 == 0) {
                    val value = source[i]
                    val result = try {
                        var method: Any? = MethodCache.get(1869716954)
                        if (method == null) {
                            val keyChar = (26618 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val offset = 261 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val count = TextUtils.indexOf("", '0') + 6
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodCache.resolve(
                                keyChar, offset, count, 1551519539, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toShort()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                } else {
                    val value = source[i]
                    val result = try {
                        var method: Any? = MethodCache.get(1869716954)
                        if (method == null) {
                            val keyChar = (26618 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val offset = View.MeasureSpec.getSize(0) + 260
                            val count = 5 - TextUtils.getTrimmedLength("")
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodCache.resolve(
                                keyChar, offset, count, 1551519539, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toShort()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                    i++
                }
            }
            source = transformed
        }
        // Only keyCount entries are copied. Both mappings start from the same keyTable, so the
        // sizes match.
        System.arraycopy(source!!, 0, keys, 0, keyCount)

        // block carries the current position and both halves, so the reflected helpers that
        // receive block can read and change them.
        block.index = 0
        while (block.index < encoded.size) {
            // Each int is split into its high 16 bits and its low 16 bits.
            carr[0] = (encoded[block.index] shr 16).toChar()
            carr[1] = encoded[block.index].toChar()
            carr[2] = (encoded[block.index + 1] shr 16).toChar()
            carr[3] = encoded[block.index + 1].toChar()
            // This rebuilds each original int: 0x00010002 splits into chars 0x0001 and 0x0002,
            // then comes back as 0x00010002.
            block.left = (carr[0].code shl 16) + carr[1].code
            block.right = (carr[2].code shl 16) + carr[3].code
            // The keys are transformed before and after each block, so every block is deciphered
            // with a different key state.
            BlockCipher.transformKeys(keys)
            var round = 0
            while (round < 16) {
                val counter = stateA + 87
                stateB = counter % 128
                if (counter % 2 == 0) {
                    // One round XORs the left half with keys[round] and runs it through
                    // roundFunction. The reflected helper (id 109855307) combines that with block
                    // to produce the new right half, and the old right half becomes the new left.
                    block.left = block.left xor keys[round]
                    val mixed = BlockCipher.roundFunction(block.left)
                    val result = try {
                        var method: Any? = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                559 - TextUtils.indexOf("", ""),
                                Color.green(0) + 5,
                                898076834,
                                false,
                                "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The half swap here is what makes each round reversible.
                    block.left = block.right
                    block.right = result
                    round += 42
                } else {
                    block.left = block.left xor keys[round]
                    val mixed = BlockCipher.roundFunction(block.left)
                    val result = try {
                        var method: Any? = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                559 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                898076834,
                                false,
                                "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                    round++
                }
                val counter1 = stateB + 95
                stateA = counter1 % 128
            }
            // After the loop the last swap is undone, then the halves are whitened with keys[16]
            // and keys[17].
            val temp = block.left
            block.left = block.right
            block.right = temp
            block.right = block.right xor keys[16]
            block.left = block.left xor keys[17]
            // An unsigned shift is used so that a negative half splits into its plain high 16
            // bits.
            carr[0] = (block.left ushr 16).toChar()
            carr[1] = block.left.toChar()
            carr[2] = (block.right ushr 16).toChar()
            carr[3] = block.right.toChar()
            BlockCipher.transformKeys(keys)
            // Four chars are written from position block.index * 2, matching two chars for each
            // input int.
            siq[block.index * 2] = carr[0]
            siq[block.index * 2 + 1] = carr[1]
            siq[block.index * 2 + 2] = carr[2]
            siq[block.index * 2 + 3] = carr[3]
            // advances block.index
            try {
                var method: Any? = MethodCache.get(-1112987834)
                if (method == null) {
                    val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val offset = 280 - Color.green(0)
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val count = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 5
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.resolve(
                        keyChar, offset, count, -1901922897, false,
                        decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0x36).toByte().toShort()),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // If length is shorter than siq, the trailing chars are dropped.
        outputRef[0] = String(siq, 0, length)
    }

    /**
     * Sets the table and the three seeds that every decryptChars call mixes in. It must run before
     * either decoder, which the object's init block ensures.
     */
    internal fun init() {
        keyTable = intArrayOf()
        seedLong = -3793975516538267548L
        seedInt = -784348877
        seedChar = '\uc933'
    }

    /**
     * Works on copies of cipherChars and shiftChars, so the caller's arrays stay unchanged. The
     * output has one char per saltChars entry, and an empty saltChars gives an empty string.
     * cipherChars needs at least one element and shiftChars at least three, or the first two
     * writes throw ArrayIndexOutOfBoundsException.
     */
    private fun decryptChars(
        keyChar: Char,
        cipherChars: CharArray,
        seedIndex: Int,
        saltChars: CharArray,
        shiftChars: CharArray,
        outputRef: Array<Any?>
    ) {
        val state = CharCipherState()
        // The copies are changed at each step, so every output char depends on all the steps
        // before it.
        val copyKeyChars = cipherChars.copyOf()
        val copyShiftChars = shiftChars.copyOf()
        // keyChar is mixed into the first key char only.
        copyKeyChars[0] = (copyKeyChars[0].code xor keyChar.code).toChar()
        // The seed index is cut to 16 bits by toChar, then added to the third shift char. A seed
        // index of 0 leaves that char unchanged.
        copyShiftChars[2] = copyShiftChars[2] + seedIndex.toChar().code
        val size = saltChars.size
        val cArr = CharArray(size)
        state.index = 0
        // Each step asks two reflected helpers for indices into the copies, based on state. It
        // then updates state from a key product and a shift char, mixes a new shift char, and
        // stores state.current as the key char.
        while (state.index < size) {
            val firstIndex = try {
                var method: Any? = MethodCache.get(1954374505)
                if (method == null) {
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41584).toChar(),
                        40 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        1198961024,
                        false,
                        "",
                        arrayOf(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = try {
                var method: Any? = MethodCache.get(852409275)
                if (method == null) {
                    val methodKeyChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val offset = 82 - Color.green(0)
                    val count = KeyEvent.getModifierMetaStateMask().toByte() + 6
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.resolve(
                        methodKeyChar, offset, count, 29714770, false,
                        decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0x26).toByte().toShort()),
                        arrayOf(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key char is picked by state.index % 4, so it cycles through the first four key
            // chars. The product is passed to the helper as an int.
            val keyProduct = copyKeyChars[state.index % 4].code * 32718
            val shiftChar = copyShiftChars[firstIndex]
            try {
                var method: Any? = MethodCache.get(-1895476707)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val methodKeyChar = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar()
                    val quartSec1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val offset = 94 - (if (quartSec1 > 0.0) 1 else if (quartSec1 == 0.0) 0 else -1)
                    val count = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.resolve(
                        methodKeyChar, offset, count, -1139900172, false,
                        decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0x25).toByte().toShort()),
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, state, keyProduct, shiftChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyProduct1 = copyKeyChars[secondIndex].code * 32718
            val shiftChar1 = copyShiftChars[firstIndex]
            val mixedChar = try {
                var method: Any? = MethodCache.get(-2005756997)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val methodKeyChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            + 38521).toChar()
                    val offset = 197 - TextUtils.lastIndexOf("", '0', 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val count = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.resolve(
                        methodKeyChar, offset, count, -1149681326, false,
                        decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0x23).toByte().toShort()),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, keyProduct1, shiftChar1.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mixed char and state.current replace entries at secondIndex, which changes what
            // later steps read.
            copyShiftChars[secondIndex] = mixedChar
            copyKeyChars[secondIndex] = state.current
            val position = state.index
            val saltChar = saltChars[state.index]
            // The output char is the key char XOR the salt char XOR each seed XORed with
            // SEED_MASK. Because of the final toInt().toChar(), only the low 16 bits of each term
            // affect the result.
            cArr[position] = ((copyKeyChars[secondIndex].code xor saltChar.code).toLong()
                    xor (seedLong xor SEED_MASK)
                    xor (seedInt.toLong() xor SEED_MASK).toInt().toLong()
                    xor (seedChar.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
            val counter = stateA + 25
            stateB = counter % 128
        }
        // The string is built from cArr only after every position is filled.
        val result = String(cArr)
        val counter = stateB + 47
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        outputRef[0] = result
    }

    /**
     * Builds a string of 1 - 4 * count chars, one per byte with a zero high byte. The first byte
     * is seed + 68, and each later byte subtracts the next entry of nameBytes, read from start + 5
     * onward. With count 0 the loop stops after one byte, so nameBytes is never read.
     */
    private fun decodeName(start: Short, count: Int, seed: Short): String {
        // count must be 0 or negative. A positive count makes the array size negative, which
        // throws NegativeArraySizeException.
        val scaledCount = count * 4
        var current = seed + 68
        var index = start + 4
        val bytes: ByteArray? = nameBytes
        // There are 1 - scaledCount bytes: count 0 gives 1 byte and count -1 gives 5.
        val out = ByteArray(1 - scaledCount)
        val last = 0 - scaledCount
        var position: Int
        // This branch would start from the index value instead of the seed. nameBytes is never
        // null here, so it is not taken.
        if (bytes == null) {
            position = 0
            current = index + -last
        } else {
            position = 0
        }
        // Writes a byte, then stops once position reaches -4 * count; otherwise it moves to the
        // next byte.
        while (true) {
            out[position] = current.toByte()
            // With count 0, last is 0, so the loop returns right after writing the first byte.
            if (position == last) {
                // same as new String(bytes, 0): each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
            }
            // index is advanced before it is read, so the first byte subtracted is nameBytes[start
            // + 5].
            index++
            position++
            current += -bytes!![index]
        }
    }
}
