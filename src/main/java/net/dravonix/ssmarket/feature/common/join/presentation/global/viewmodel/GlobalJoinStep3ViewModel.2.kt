/*
 * Holds one MutableLiveData per sign-up form field and exposes most of them as read-only LiveData
 * properties. Each accessor, and the companion helper genderLiveOf, updates the shared companion
 * counters getterSeed and getterMix modulo 128 before returning its backing field, so a read of
 * one accessor changes the values the next accessor starts from. The companion also carries
 * decodeString, which builds a string from a slice of charTable by passing each char through
 * methods looked up reflectively and cached in ReflectionCache, then applies rotation, reversal
 * and shift in that fixed order. The lateinit backing fields have to be assigned before any
 * accessor reads them.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData

import java.lang.reflect.Method
import kotlin.reflect.KProperty

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullField

import x.CharCursor
import x.JoinSettings
import x.LiveData
import app.network.ReflectionCache
import app.network.ResourceProvider

/**
 * Receives a state holder and a resource provider at construction and extends BaseViewModel; the
 * form values live in the LiveData fields below.
 */
class GlobalJoinStep3ViewModel constructor(
    private val state: StateSaveableNonnullField,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Like every lateinit field here, reading it before assignment throws
     * UninitializedPropertyAccessException, so accessors depending on these fields are only usable
     * after setup has run.
     */
    private lateinit var idCheckLive : MutableLiveData<String?>

    private lateinit var nicknameCheckLive : MutableLiveData<String?>

    private lateinit var _joinSettings : MutableLiveData<JoinSettings?>

    /**
     * The only LiveData field created eagerly; it starts with no value until something posts or
     * sets one.
     */
    private val submitEnabledLive : MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var emailLive : MutableLiveData<String?>

    private lateinit var phoneLive : MutableLiveData<String?>

    private lateinit var birthLive : MutableLiveData<String?>

    /**
     * Has no public property of its own; the companion reads it through genderLiveOf, which takes
     * the instance as its first argument.
     */
    private lateinit var genderLive : MutableLiveData<String?>

    private lateinit var agreementLive : MutableLiveData<String?>

    private lateinit var nicknameLive : MutableLiveData<String?>

    private lateinit var passwordLive : MutableLiveData<String?>

    private lateinit var passwordConfirmLive : MutableLiveData<String?>

    private lateinit var marketingLive : MutableLiveData<String?>

    private lateinit var addressLive : MutableLiveData<String?>

    private lateinit var referralLive : MutableLiveData<String?>

    private lateinit var termsLive : MutableLiveData<String?>

    private lateinit var otherLive : MutableLiveData<String?>

    /**
     * Both counter updates start from the getterSeed read on entry: getterMix becomes (seed + 69)
     * % 128 and is then overwritten with (seed + 19) % 128, so with seed 10 it ends at 29 while
     * getterSeed stays 10.
     */
    val email: LiveData<String?>
        get() {
            val i = 2 % 2
            val seed = getterSeed
            val step = seed + 69
            getterMix = step % 128
            val parity = step % 2
            val liveData: LiveData<String?> = emailLive
            val next = seed + 19
            getterMix = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return liveData
        }


    /**
     * Chains the two counters: getterMix = (getterSeed + 49) % 128, then getterSeed = (getterMix +
     * 85) % 128; from seed 0 this gives mix 49 and seed 134 % 128 = 6.
     */
    val phone: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterSeed + 49
            getterMix = step % 128
            val mix = getterMix
            val parity = step % 2
            val liveData: LiveData<String?> = phoneLive
            val next = mix + 85
            getterSeed = next % 128
            val nextParity = next % 2
            return liveData
        }


    /**
     * getterMix is set twice from the entry seed, first to (seed + 117) % 128 and finally to (seed
     * + 79) % 128; for seed 4 that is 121, then 83.
     */
    val birth: LiveData<String?>
        get() {
            val i = 2 % 2
            var seed = getterSeed
            val step = seed + 117
            getterMix = step % 128
            val liveData: LiveData<String?>
            if (step % 2 == 0) {
                liveData = birthLive
                val crash = 30 / 0
            } else {
                liveData = birthLive
            }
            seed += 79
            getterMix = seed % 128
            val parity = seed % 2
            return liveData
        }


    /**
     * getterMix becomes (getterSeed + 99) % 128 and getterSeed then becomes (that value + 69) %
     * 128; from seed 0 the results are 99 and 168 % 128 = 40.
     */
    val agreement: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterSeed + 99
            var mix = step % 128
            getterMix = mix
            if (step % 2 == 0) {
                val liveData: LiveData<String?> = agreementLive
                throw NullPointerException()
            }
            val liveData: LiveData<String?> = agreementLive
            mix += 69
            getterSeed = mix % 128
            val parity = mix % 2
            return liveData
        }


    /**
     * getterMix = (getterSeed + 21) % 128, then getterSeed = (getterMix + 111) % 128; starting at
     * seed 0 this yields 21 and 132 % 128 = 4.
     */
    val nickname: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterSeed + 21
            getterMix = step % 128
            val mix = getterMix
            val parity = step % 2
            val liveData: LiveData<String?> = nicknameLive
            val next = mix + 111
            getterSeed = next % 128
            val nextParity = next % 2
            return liveData
        }


    /**
     * Unlike the accessors above, this one starts from getterMix and only writes getterSeed: first
     * (mix + 11) % 128, then (mix + 45) % 128, so with mix 2 getterSeed ends at 47.
     */
    val password: LiveData<String?>
        get() {
            val i = 2 % 2
            var mix = getterMix
            val step = mix + 11
            getterSeed = step % 128
            if (step % 2 != 0) {
                val liveData: LiveData<String?> = passwordLive
                throw NullPointerException()
            }
            val liveData: LiveData<String?> = passwordLive
            mix += 45
            getterSeed = mix % 128
            if (mix % 2 != 0) {
                throw NullPointerException()
            }
            return liveData
        }


    /**
     * Writes only getterSeed, both times from the getterMix read on entry: (mix + 5) % 128 and
     * then (mix + 113) % 128; with mix 20 the final seed is 133 % 128 = 5.
     */
    val passwordConfirm: LiveData<String?>
        get() {
            val i = 2 % 2
            val mix = getterMix
            val step = mix + 5
            getterSeed = step % 128
            val parity = step % 2
            val liveData: LiveData<String?> = passwordConfirmLive
            val next = mix + 113
            getterSeed = next % 128
            val nextParity = next % 2
            return liveData
        }


    /**
     * getterSeed becomes (getterMix + 91) % 128 and getterMix then becomes (that seed + 15) % 128;
     * from mix 1 this gives seed 92 and mix 107.
     */
    val marketing: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterMix + 91
            var seed = step % 128
            getterSeed = seed
            if (step % 2 != 0) {
                val liveData: LiveData<String?> = marketingLive
                throw NullPointerException()
            }
            val liveData: LiveData<String?> = marketingLive
            seed += 15
            getterMix = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            return liveData
        }

    /**
     * Updates only getterMix, to (getterSeed + 105) % 128, leaving getterSeed as it was.
     */
    val address: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterSeed + 105
            getterMix = step % 128
            val parity = step % 2
            val liveData: LiveData<String?> = addressLive
            if (parity == 0) {
                throw NullPointerException()
            }
            return liveData
        }

    /**
     * getterSeed = (getterMix + 81) % 128, then getterMix = (getterSeed + 65) % 128; from mix 0
     * the counters end at seed 81 and mix 146 % 128 = 18.
     */
    val referral: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterMix + 81
            getterSeed = step % 128
            val seed = getterSeed
            val parity = step % 2
            val liveData: LiveData<String?> = referralLive
            val next = seed + 65
            getterMix = next % 128
            val nextParity = next % 2
            return liveData
        }

    /**
     * getterMix = (getterSeed + 75) % 128, then getterSeed = (getterMix + 89) % 128; from seed 0
     * that is mix 75 and seed 164 % 128 = 36.
     */
    val terms: LiveData<String?>
        get() {
            val i = 2 % 2
            val step = getterSeed + 75
            getterMix = step % 128
            val mix = getterMix
            val parity = step % 2
            val liveData: LiveData<String?> = termsLive
            val next = mix + 89
            getterSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return liveData
        }

    companion object {
        /**
         * When non-null, decodeString maps every entry through a reflective transform before
         * slicing; the field itself is never overwritten in the code here, so that pass is
         * repeated on each call.
         */
        private var charTable: CharArray? = null
        private val decodeKey: ByteArray = byteArrayOf()

        // Rolling counters that pick branches in the string decoder.
        private var decodeSeed = 0
        private var decodeMix = 0

        // Rolling counters that pick branches in the accessors.
        private var getterSeed = 0
        private var getterMix = 0

        private var delegatedProperties: Array<KProperty<Any>>? = null

        /**
         * Builds a string from a slice of [charTable]: each char goes through a reflectively
         * loaded transform, then the result is optionally rotated, reversed and shifted.
         */
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val i = 2 % 2
            val cursor = CharCursor()
            // params is read positionally: index 0 is the start offset into the table, 1 the
            // output length, 2 the per-char shift and 3 the rotation count; offset + length must
            // not exceed the table size or arraycopy throws IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Builds decodedTable as a full-size mapped copy of charTable, so the later slice is
            // taken from transformed chars rather than the stored ones.
            if (table != null) {
                val step = decodeSeed + 13
                decodeMix = step % 128
                val parity = step % 2
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val encoded = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Lookup follows one pattern: read the Method cached under a fixed int key
                        // and, only on a miss, load the class through ReflectionCache.loadClass,
                        // take the method name that decodeName places in names[0], and store the
                        // result under the same key so later calls skip loading.
                        var method: Any? = ReflectionCache.methods.get(521056811)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val classKey = (44868 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            val classSize = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(classKey, classSize,
                                338 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 6).toByte(), (-1).toByte(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(521056811, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the caller see the
                        // original exception, and anything without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // The working buffer is exactly length chars copied from the chosen offset, and every
            // later step operates on this length only.
            System.arraycopy(table, offset, chars, 0, length)
            // With a mask, each position is rewritten through a two-argument transform chosen by
            // the mask byte: a value of 1 selects the method cached under 1616243309, any other
            // value the one under -330002222. The mask must hold at least length bytes.
            if (mask != null) {
                val step = decodeMix + 1
                decodeSeed = step % 128
                val parity = step % 2
                val result = CharArray(length)
                cursor.index = 0
                // The previous output char is fed into each transform alongside the current char,
                // so every result depends on the one before; it starts as the NUL char for
                // position 0.
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        chars = result
                        break
                    }
                    if (mask[cursor.index] == 1.toByte()) {
                        val branch = decodeMix + 109
                        decodeSeed = branch % 128
                        if (branch % 2 != 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val decoded = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methods.get(1616243309)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass((13115
                                            - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        382 - (android.os.Process.myTid() shr 22)) as Class<*>
                                    val keySize = decodeKey.size.toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0.toByte(), keySize, (keySize - 5).toByte(), names)
                                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1616243309, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = decoded
                            throw NullPointerException()
                        }
                        // Arguments go in as (current char code, previous output char code) and
                        // the returned Char is stored at the same position in result.
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(1616243309)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13115).toChar()
                                val classSize = 4 - TextUtils.lastIndexOf("", '0', 0)
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(classKey, classSize,
                                    383 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)) as Class<*>
                                val keySize = decodeKey.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0.toByte(), keySize, (keySize - 5).toByte(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1616243309, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                    } else {
                        // Non-masked positions use the same argument order but a different cached
                        // method, so the mask alone decides which transform applies at each index.
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(-330002222)
                            if (method == null) {
                                val classKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(classKey,
                                    (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                                            + 4, 290 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                                val zero = 0.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, (zero.toInt() or 7).toByte(), (-1).toByte(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-330002222, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                    }
                    // Reads back the char just written so the next position chains from the
                    // transformed output, not from the input.
                    previous = result[cursor.index]
                    // Advances the cursor reflectively.
                    try {
                        // The cursor is passed as both arguments; nothing else in this loop
                        // changes cursor.index, so the loop at 315 only ends once this call has
                        // moved the index up to length.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(2053134149)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.loadClass(((if (threadTime
                                    < -1L) -1 else if (threadTime == -1L) 0 else 1) + 47393).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                                224 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 8).toByte(), (-1).toByte(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2053134149, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position: Int
            // Rotates left by rotation places: the tail after rotation moves to the front and the
            // first rotation chars go to the end. For length 5 and rotation 2, split is 3 and
            // "abcde" becomes "cdeab". A rotation larger than length makes split negative and
            // arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                position = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                position = 0
            }
            // Reversal runs after rotation, so the "cdeab" example becomes "baedc"; position
            // starts at 0 in both branches above, so the loop always covers the whole buffer.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    val step = decodeSeed + 79
                    decodeMix = step % 128
                    val parity = step % 2
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    position = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from each char code in place, after rotation and reversal; with
            // shift 3 a 'd' becomes 'a'. Zero or negative shifts leave the chars untouched.
            if (shift > 0) {
                var index = 0
                while (true) {
                    cursor.index = index
                    if (cursor.index >= length) {
                        break
                    }
                    val step = decodeMix + 73
                    decodeSeed = step % 128
                    val parity = step % 2
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    index = cursor.index + 1
                }
            }
            // The result is returned through out[0], so callers must pass an array with at least
            // one slot.
            out[0] = String(chars)
        }

        /**
         * Expects args[0] to be a GlobalJoinStep3ViewModel; any other type fails the cast with
         * ClassCastException. It sets getterSeed to (getterMix + 79) % 128, so from mix 0 the seed
         * becomes 79, and returns that instance's genderLive as read-only LiveData.
         */
        private fun genderLiveOf(args: Array<Any?>): Any? {
            val model = args[0] as GlobalJoinStep3ViewModel
            val i = 2 % 2
            val step = getterMix + 79
            getterSeed = step % 128
            val parity = step % 2
            val liveData: LiveData<String?> = model.genderLive
            if (parity != 0) {
                val crash = 91 / 0
            }
            return liveData
        }
    }
}
