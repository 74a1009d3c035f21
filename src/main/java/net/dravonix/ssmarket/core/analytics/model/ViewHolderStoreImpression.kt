/*
 * Holds a list of brand store items as a data class whose toString, hashCode and equals are
 * written out by hand. toString builds its text from two strings produced at run time by
 * decryptString. decryptString resolves helper methods by reflection, caches them in
 * ReflectionCache.methodCache, and gets their names from decodeString. Counters in the companion
 * object are shared by every instance and stepped modulo 128 as these methods run.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import x.BrandAdResponse
import x.CharCursor2
import app.network.ReflectionCache
import java.lang.reflect.Method

/**
 * Equality and hashing depend only on storeItems, the one property.
 */
data class ViewHolderStoreImpression(
    val storeItems: ArrayList<BrandAdResponse.BrandItem>
) {
    companion object {
        /**
         * Written by toString, hashCode and equals on each call; every update takes a value modulo
         * 128, so both stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1

        private val encodedBytes = byteArrayOf()
        private val keySeed = 207

        /**
         * Only decryptString touches these, each kept in 0..127, and neither feeds into the
         * decoded characters.
         */
        private var opIndexA = 0
        private var opIndexB = 1

        /**
         * decryptString xors each of these with one shared 64-bit constant before mixing it into
         * every output character; the int and char forms are truncated after that xor.
         */
        private var xorKeyLong = 3084918360127990859L
        private var xorKeyInt = 1753377867
        private var xorKeyChar = '\u9aba'

        // Builds a string from encodedBytes and writes it into result[0].
        @JvmStatic
        private fun decodeString(
            offset: Short,
            multiplier: Short,
            length: Short,
            result: Array<Any?>
        ) {
            // The output holds 1 - lengthStep bytes and the loop ends when resultIndex reaches
            // -lengthStep, so multiplier 0, which every call here passes, yields a one-byte
            // string.
            val lengthStep = multiplier * 3
            // The first byte depends only on length; each later byte subtracts the next byte read
            // from keyArray.
            var currentKeyValue = 119 - length
            val keyArray: ByteArray? = encodedBytes
            // Reading starts at 4 - 3 * offset, so offset 0 starts at position 4.
            var keyPosition = 4 - offset * 3
            val outputArray = ByteArray(1 - lengthStep)
            val keyIndex = 0 - lengthStep
            var resultIndex = 0

            if (keyArray == null) {
                val skipped = keyPosition
                keyPosition++
                currentKeyValue += -skipped
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                outputArray[resultIndex] = currentKeyValue.toByte()
                if (resultIndex == keyIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array size.
                    result[0] = String(outputArray, Charsets.ISO_8859_1)
                    return
                }
                resultIndex++
                val keyByte = keyArray!![keyPosition]
                keyPosition++
                currentKeyValue += -keyByte
            }
        }

        // Decodes outputArray with the given key material and writes the string into result[0].
        private fun decryptString(
            inputArray: CharArray,
            outputArray: CharArray,
            firstKeyChar: Char,
            keyArray: CharArray,
            offset: Int,
            result: Array<Any?>
        ) {
            // The cursor is passed to every reflective helper; its index drives the loop and its
            // value is stored back into the key copy.
            val cursor = CharCursor2()
            val tempKeyArray = CharArray(keyArray.size)
            val tempInputArray = CharArray(inputArray.size)
            // Working on copies leaves the caller's arrays unchanged; only the copies are modified
            // below.
            System.arraycopy(keyArray, 0, tempKeyArray, 0, tempKeyArray.size)
            System.arraycopy(inputArray, 0, tempInputArray, 0, tempInputArray.size)

            // firstKeyChar and offset alter the key and input state before the loop, so both
            // arguments feed into the decoded result.
            tempKeyArray[0] = (tempKeyArray[0].code xor firstKeyChar.code).toChar()
            tempInputArray[2] = tempInputArray[2] + offset
            // The number of characters produced is the length of outputArray; inputArray and
            // keyArray only supply working state.
            val inputLength = outputArray.size

            val inputBuffer = CharArray(inputLength)

            cursor.index = 0
            opIndexB = (opIndexA + 25) % 128

            while (cursor.index < inputLength) {
                opIndexA = (opIndexB + 105) % 128
                val getOffset = try {
                    // Each helper Method is looked up once and kept in methodCache under a fixed
                    // integer key, so later iterations and later calls skip class loading and name
                    // decoding.
                    var method = ReflectionCache.methodCache[-448214155]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            View.MeasureSpec.getSize(0) + 5,
                            328 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-448214155] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause passes the helper's own exception up, falling back to
                    // the caught throwable when there is no cause.
                    throw e.cause ?: e
                }
                val indexValue = try {
                    var method = ReflectionCache.methodCache[-360280017]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (Color.argb(0, 0, 0, 0) + 22632).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            285 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-360280017] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot is chosen by cursor.index modulo 4, so positions 0 to 3 cycle as
                // the loop advances.
                val keyProduct = tempKeyArray[cursor.index % 4].code * 32718
                val inputChar = tempInputArray[getOffset]
                try {
                    var method = ReflectionCache.methodCache[-1074703339]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            (3005 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                            53 - AndroidCharacter.getMirror('0').code,
                            25 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1074703339] = method
                    }
                    (method as Method).invoke(null, cursor, keyProduct, inputChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // indexValue, returned by the second helper, selects both the key slot read here
                // and the slots written back below.
                val indexProduct = tempKeyArray[indexValue].code * 32718
                val indexChar = tempInputArray[getOffset]
                val charValue = try {
                    var method = ReflectionCache.methodCache[-1771785984]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            387 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0x36, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1771785984] = method
                    }
                    (method as Method).invoke(null, indexProduct, indexChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies makes each character depend on the state left by
                // the ones before it.
                tempInputArray[indexValue] = charValue
                tempKeyArray[indexValue] = cursor.value
                // Each output char is the xor of the updated key slot, the matching outputArray
                // char and the three companion keys; toInt().toChar() keeps the low 16 bits.
                inputBuffer[cursor.index] = (tempKeyArray[indexValue].code.toLong() xor
                        outputArray[cursor.index].code.toLong() xor
                        (xorKeyLong xor 0x2acfd4e768826c4bL) xor
                        (xorKeyInt.toLong() xor 0x2acfd4e768826c4bL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x2acfd4e768826c4bL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = (cursor.index + 1)
                opIndexB = (opIndexA + 97) % 128
            }
            // Callers read the decoded string from result[0].
            result[0] = String(inputBuffer)
        }
    }
    override fun toString(): String {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val prefix = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
            charArrayOf(),
            -465009503 - ExpandableListView.getPackedPositionChild(0L),
            prefix
        )
        // The text is the decoded prefix, then the list's own toString, then the decoded suffix;
        // intern returns the pooled instance of each decoded string.
        val text = StringBuilder(
            (prefix[0] as String).intern()
        ).apply {
            this.append(this@ViewHolderStoreImpression.storeItems)
            // For thread CPU time above -1 the key char is 13736 - 1 = 13735; at exactly -1 it is
            // 13736.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val suffix = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf('\ue94d'),
                (13736 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                charArrayOf(),
                -543817997 - ExpandableListView.getPackedPositionChild(0L),
                suffix
            )
            this.append((suffix[0] as String).intern())
        }.toString()
        val counter = stateB + 41
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        stateA = (stateB + 49) % 128
        // ArrayList hashes its elements in order, so lists with equal items in the same order give
        // the same value, matching equals.
        val hashCode = this.storeItems.hashCode()
        val counter = stateB + 35
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val stateBefore = stateA
        // stateB is updated before any check, so even an identity comparison changes it.
        stateB = (stateBefore + 27) % 128
        // Identity short-circuits without comparing the lists.
        if (this === other) {
            return true
        }
        // Any other type, and null, returns false.
        if (other !is ViewHolderStoreImpression) {
            stateB = (stateBefore + 113) % 128
            return false
        }
        // ArrayList equality compares sizes and then each element pair in order with equals.
        if(this@ViewHolderStoreImpression.storeItems != other.storeItems){
            val counter = stateA + 123
            stateB = counter % 128
            return counter % 2 == 0
        }
        // Lists that are equal element by element make the two instances equal.
        return true
    }
}
