/*
 * Provides a RequestCanceller for a given OkHttp Dispatcher, passing it a name string that decrypt
 * rebuilds on each call from two packed ints. decrypt first converts the key table entries through
 * a method found via ReflectionCache. It then treats every pair of ints as a block split into left
 * and right halves, runs sixteen rounds of XOR, mix and a reflective step on it, and writes four
 * chars per block. The init block must fill intTable before decrypt reads it, and the seed and
 * state counters are shared mutable fields updated on each call.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.chat.di

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.BlockCipher
import app.network.ReflectionCache
import app.network.RequestCanceller
import java.lang.reflect.Method
import okhttp3.Dispatcher

object NetworkCancellerModule {

    /**
     * Key table that decrypt converts into round subkeys; only initIntTable assigns it, and the
     * init block runs that before any provider call.
     */
    private var intTable: IntArray? = null

    /**
     * Byte source for decodeName, read from its offset onward for every byte after the first.
     */
    private val nameBytes : ByteArray = ByteArray(0)

    private val nameSeed : Int = 158

    private var roundState : Int = 0

    /**
     * roundSeed is never reassigned in this object, so every round check computes the same sum;
     * roundState only records it modulo 128.
     */
    private var roundSeed : Int = 1

    /**
     * callSeed stays 0, so provideRequestCanceller always computes 41 from it.
     */
    private var callSeed : Int = 0

    private var callState : Int = 1

    private var initSeed : Int = 0

    private var initState : Int = 1

    /**
     * Runs once on first use of the object: fills intTable, then stores 93 % 128 = 93 in
     * initState; the trailing remainder is discarded.
     */
    init {
        initIntTable()
        val next = initSeed + 93
        initState = next % 128
        next % 2
    }

    fun provideRequestCanceller(
        dispatcher: Dispatcher,
    ) : RequestCanceller{
        2.rem(2)
        val encrypted = intArrayOf(-766099536, 1182690761)
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume sets the decoded length: positive gives 1 + 3 = 4, zero
        // gives 3, negative gives 2.
        val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
        val result = arrayOfNulls<Any>(1)
        // decrypt returns nothing and places its output string in result[0].
        decrypt(encrypted, length, result)
        // Interning makes equal decoded names share one String instance.
        val decoded = (result[0] as String).intern()
        val canceller = RequestCanceller(dispatcher, decoded)
        val next = callSeed + 41
        callState = next % 128
        // next is 41 here, which is odd, so this branch is not taken and the canceller is
        // returned.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return canceller
    }

    private fun initIntTable(){
        intTable = intArrayOf()
    }

    // Decodes the encrypted ints into the first [length] chars and stores the string in result[0].
    private fun decrypt(
        encrypted: IntArray,
        length: Int,
        result: Array<Any?>,
    ){
        2.rem(2)
        val cipher = BlockCipher()
        val block = CharArray(4)
        // Each int yields two 16-bit chars, so two ints give room for four chars.
        val chars = CharArray(encrypted.size * 2)
        var table = intTable
        // Each key table entry is passed through a reflectively resolved method.
        if (table != null) {
            // This pass converts every table entry, but afterwards only the size of its result is
            // used, to size subkeys.
            val size = table.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                val entry = table[index]
                val value = try {
                    // The Method is cached under a fixed id; on a miss it is resolved from
                    // arguments computed with platform calls, then invoked statically with the
                    // entry.
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val code = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26618).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val offset = 260 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val count = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        method = ReflectionCache.resolve(code, offset, count, 1551519539, false,
                            decodeName(0, 0, 1), arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            table = converted
        }
        val tableSize = table!!.size
        val subkeys = IntArray(tableSize)
        // A second pass over intTable produces the values that are actually copied into subkeys.
        var source = intTable
        if (source != null) {
            val sourceSize = source.size
            val converted = IntArray(sourceSize)
            var index = 0
            while (index < sourceSize) {
                val next = roundSeed + 63
                roundState = next % 128
                // With roundSeed at 1, next is 64, which is even, so the else branch runs; only
                // that branch increments index, which lets the loop finish after each entry.
                if (next % 2 != 0) {
                    val entry = source[index]
                    val value = try {
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val code = (26617 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val offset = TextUtils.indexOf("", '0') + 261
                            val count = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            method = ReflectionCache.resolve(code, offset, count, 1551519539, false,
                                decodeName(0, 0, 1), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                } else {
                    val entry = source[index]
                    val value = try {
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val code = (26618 - Color.argb(0, 0, 0, 0)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val offset = 261 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val count = View.getDefaultSize(0, 0) + 5
                            method = ReflectionCache.resolve(code, offset, count, 1551519539, false,
                                decodeName(0, 0, 1), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
            }
            source = converted
        }
        // Copies tableSize converted entries; source and subkeys have equal length because both
        // derive from intTable.
        System.arraycopy(source, 0, subkeys, 0, tableSize)
        cipher.position = 0
        while (cipher.position < encrypted.size) {
            // Each int splits into its high and low 16 bits, for example 0x00010002 gives chars 1
            // and 2.
            block[0] = (encrypted[cipher.position] shr 16).toChar()
            block[1] = encrypted[cipher.position].toChar()
            block[2] = (encrypted[cipher.position + 1] shr 16).toChar()
            block[3] = encrypted[cipher.position + 1].toChar()
            // Reassembling the chars restores the original ints: chars 1 and 2 give (1 shl 16) + 2
            // = 65538.
            cipher.left = (block[0].code shl 16) + block[1].code
            cipher.right = (block[2].code shl 16) + block[3].code
            BlockCipher.prepareKeys(subkeys)
            // 16 Feistel rounds over the two halves.
            var round = 0
            // Rounds read subkeys[0] through subkeys[15], and the output step below reads
            // subkeys[16] and subkeys[17], so subkeys needs at least 18 entries.
            while (round < 16) {
                val next = roundSeed + 11
                roundState = next % 128
                // With roundSeed at 1, next is 12, which is even, so this branch is skipped and
                // the path below advances round by one.
                if (next % 2 != 0) {
                    cipher.left = cipher.left xor subkeys[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val value = try {
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                558 - TextUtils.indexOf("", '0', 0), Color.blue(0) + 5, 898076834,
                                false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = value
                    round += 55
                    continue
                }
                // Each round XORs the left half with its subkey, mixes it, and passes the result
                // through the reflective step; it then moves right into left and puts the step's
                // result in right.
                cipher.left = cipher.left xor subkeys[round]
                val mixed = BlockCipher.mix(cipher.left)
                val value = try {
                    var method = ReflectionCache.lookup(109855307)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            AndroidCharacter.getMirror('0') - 48, Color.blue(0) + 559,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0), 898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipher.left = cipher.right
                cipher.right = value
                round++
            }
            // Swapping back undoes the last round's exchange before the two output subkeys are
            // applied.
            val swap = cipher.left
            cipher.left = cipher.right
            cipher.right = swap
            cipher.right = cipher.right xor subkeys[16]
            cipher.left = cipher.left xor subkeys[17]
            val outLeft = cipher.left
            val outRight = cipher.right
            // The two halves are split back into four 16-bit chars.
            block[0] = (cipher.left ushr 16).toChar()
            block[1] = cipher.left.toChar()
            block[2] = (cipher.right ushr 16).toChar()
            block[3] = cipher.right.toChar()
            BlockCipher.prepareKeys(subkeys)
            // Output lands at position * 2; if position steps by two, blocks are contiguous:
            // position 0 fills chars 0 to 3 and position 2 fills chars 4 to 7.
            chars[cipher.position * 2] = block[0]
            chars[cipher.position * 2 + 1] = block[1]
            chars[cipher.position * 2 + 2] = block[2]
            chars[cipher.position * 2 + 3] = block[3]
            try {
                // Nothing else in this loop changes cipher.position, so the loop ends only once
                // this reflective call, which receives cipher, moves it to encrypted.size or
                // beyond.
                var method = ReflectionCache.lookup(-1112987834)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val code = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val offset = MotionEvent.axisFromString("") + 281
                    val count = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                    method = ReflectionCache.resolve(code, offset, count, -1901922897, false,
                        decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps the first length chars; length must not exceed encrypted.size * 2, which is at
        // most 4 for two ints.
        result[0] = String(chars, 0, length)
    }

    /**
     * Builds a byte string whose first byte comes from valueSeed, while each later byte subtracts
     * the next nameBytes byte from the running value. With lengthSeed 0 the size is 1, so the loop
     * returns right after writing the first byte and never reads nameBytes.
     */
    private fun decodeName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Short): String {
        val size = 1 - lengthSeed * 3
        var value = 122 - valueSeed * 54
        var offset = offsetSeed * 2 + 4
        val source = nameBytes
        val bytes = ByteArray(size)
        var index = 0
        if (source == null) {
            offset++
            value = -value + size
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // The hibyte constructor turns each byte into one char whose high byte is zero.
                return java.lang.String(bytes, 0).toString()
            }
            val current = source[offset]
            offset++
            value = -current + value
            index = next
        }
    }
}
