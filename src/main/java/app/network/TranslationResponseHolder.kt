/*
 * Models a translation reply whose message carries type, service, version and a result holding the
 * source and target languages and the translated text. As an ApiResponse2 it implements
 * updateMeta, which sets meta.status from whether translatedText is non-empty, then sets a
 * localized message when meta is not failed. The success status is not a literal but is built at
 * runtime by decodeString. decodeString splits an int array into 64-bit blocks and runs each
 * through sixteen keyed rounds, some steps done by methods fetched through ReflectionCache, before
 * cutting the chars to a given length. decryptString builds the short string arguments passed to
 * those lookups.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Every constructor parameter here and in the nested classes has a default, so Kotlin also
 * generates a no-argument constructor, and an empty holder has non-null nested objects.
 */
data class TranslationResponseHolder(
    @field:SerializedName(value = "message")
    var message: ApiResponse = ApiResponse()
) : ApiResponse2(), Releasable {

    data class ApiResponse(
        @field:SerializedName(value = "type")
        var type: String = "",
        @field:SerializedName(value = "service")
        var service: String = "",
        @field:SerializedName(value = "version")
        var version: String = "",
        @field:SerializedName(value = "result")
        var result: TranslationData = TranslationData()
    ) {
        data class TranslationData(
            @field:SerializedName(value = "srcLangType")
            var srcLangType: String = "",
            @field:SerializedName(value = "tarLangType")
            var tarLangType: String = "",
            @field:SerializedName(value = "translatedText")
            var translatedText: String = ""
        ) {
            override fun toString(): String =
                "c(srcLangType=$srcLangType, tarLangType=$tarLangType, translatedText=$translatedText)"
        }

        override fun toString(): String =
            "e(type=$type, service=$service, version=$version, result=$result)"
    }

    override fun updateMeta() {
        // If reading translatedText throws, for example because deserialization left it null
        // despite its type, the catch yields false and the status becomes "fail".
        meta.status = if (
            try {
                message.result.translatedText.length > 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        ) {
            // results is a one-slot out parameter; decodeString stores its String in slot 0, which
            // is then cast and interned.
            val results = arrayOfNulls<Any>(1)
            // Two key ints form one 64-bit block, giving four chars before truncation to the
            // length argument.
            decodeString(intArrayOf(
                -1865171422,
                -2117432274
            ), KeyEvent.getDeadChar(0, 0) + 2, results)
            (results[0] as String).intern()
        } else {
            "fail"
        }
        // The localized message is written only when meta.isFailed is false; otherwise the
        // existing message is left as it is.
        if (!meta.isFailed) {
            meta.message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
        }
    }

    override fun toString(): String = "cmO(message=$message)"

    private companion object {
        /**
         * Read only by decryptString, from an offset set by its b1 argument.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Source of the round keys; decodeString reads entries 0 to 17 of the derived table, so it
         * needs at least 18 entries.
         */
        private val keyTable: IntArray = intArrayOf()

        /**
         * 암호화된 정수 배열을 블록 단위로 복호화해 results[0]에 문자열로 넣는다.
         * 라운드 연산 일부는 리플렉션으로 찾은 메서드에 위임된다.
         */
        private fun decodeString(keys: IntArray, textLength: Int, results: Array<Any?>) {
            // blockCipher carries the current left and right halves and blockIndex, and it is
            // handed to the reflective methods, which read or change that state.
            val blockCipher = BlockCipher()
            val chars = CharArray(4)
            // Each key int yields two 16-bit chars.
            val decodedChars = CharArray(keys.size * 2)

            // 키 테이블의 각 값을 리플렉션으로 찾은 메서드로 변환 (결과는 길이만 사용)
            val mappedTable = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                val keyChunk = keyTable[index]
                mappedTable[index] = try {
                    // The cached method is reused when find returns it; only on a miss is it
                    // loaded with the computed arguments.
                    val method = ReflectionCache.find(1869716954)
                        ?: run {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            ReflectionCache.load(
                                ((if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 26618).toChar(),
                                260 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                1551519539,
                                false,
                                decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                    (method as Method).invoke(null, keyChunk) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so the underlying cause is rethrown when one
                    // exists.
                    throw e.cause ?: e
                }
            }

            // 실제 라운드 키로 쓰일 테이블 변환
            val roundKeys = IntArray(keyTable.size)
            // Each roundKeys entry is the reflective method's Int result for the matching keyTable
            // entry.
            for (index in keyTable.indices) {
                val keyChunk = keyTable[index]
                roundKeys[index] = try {
                    val method = ReflectionCache.find(1869716954)
                        ?: run {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            ReflectionCache.load(
                                (26619 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                261 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                1551519539,
                                false,
                                decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                    (method as Method).invoke(null, keyChunk) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decodingArray = IntArray(mappedTable.size)
            System.arraycopy(roundKeys, 0, decodingArray, 0, mappedTable.size)

            // blockIndex starts at zero, and each pass consumes keys[blockIndex] and
            // keys[blockIndex + 1] as one block.
            blockCipher.blockIndex = 0
            while (blockCipher.blockIndex < keys.size) {
                // shr 16 keeps the high half and toChar keeps the low 16 bits, so each int splits
                // into two chars.
                chars[0] = (keys[blockCipher.blockIndex] shr 0x10).toChar()
                chars[1] = keys[blockCipher.blockIndex].toChar()
                chars[2] = (keys[blockCipher.blockIndex + 1] shr 0x10).toChar()
                chars[3] = keys[blockCipher.blockIndex + 1].toChar()

                // Rejoining the halves restores the original ints; for example 0x00010002 splits
                // into chars 0x0001 and 0x0002, and (1 shl 16) + 2 gives 0x00010002 again.
                blockCipher.left  = (chars[0].code shl 0x10) + chars[1].code
                blockCipher.right = (chars[2].code shl 0x10) + chars[3].code

                BlockCipher.expandKeys(decodingArray)

                // Each round XORs the left half with that round's key, passes the substituted
                // value to the reflective mixer, then moves the old right half to the left.
                for (round in 0 until 16) {
                    blockCipher.left = blockCipher.left xor decodingArray[round]
                    val substituted = BlockCipher.substitute(blockCipher.left)
                    val mixed = try {
                        val method = ReflectionCache.find(109855307)
                            ?: ReflectionCache.load(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                KeyEvent.normalizeMetaState(0) + 559,
                                5 - Gravity.getAbsoluteGravity(0, 0),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, blockCipher, substituted, blockCipher, blockCipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockCipher.left = blockCipher.right
                    blockCipher.right = mixed
                }

                // 마지막 라운드
                val temp = blockCipher.left
                // Swapping back undoes the exchange made by the last round, and entries 16 and 17
                // are then XORed into the halves.
                blockCipher.left = blockCipher.right
                blockCipher.right = temp
                blockCipher.right = blockCipher.right xor decodingArray[16]
                blockCipher.left  = blockCipher.left xor decodingArray[17]

                // ushr shifts zeros into the top bits, so a negative half still splits into two
                // correct 16-bit chars.
                chars[0] = (blockCipher.left ushr 0x10).toChar()
                chars[1] = blockCipher.left.toChar()
                chars[2] = (blockCipher.right ushr 0x10).toChar()
                chars[3] = blockCipher.right.toChar()

                BlockCipher.expandKeys(decodingArray)
                // The block's four chars are written starting at blockIndex * 2.
                decodedChars[blockCipher.blockIndex * 2]     = chars[0]
                decodedChars[blockCipher.blockIndex * 2 + 1] = chars[1]
                decodedChars[blockCipher.blockIndex * 2 + 2] = chars[2]
                decodedChars[blockCipher.blockIndex * 2 + 3] = chars[3]

                // 다음 블록으로 진행 (리플렉션으로 찾은 메서드가 처리)
                try {
                    // No other step in this loop changes blockIndex, so whether the loop advances
                    // and ends depends on this call.
                    val method = ReflectionCache.find(-1112987834)
                        ?: ReflectionCache.load(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 280,
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            -1901922897,
                            false,
                            decryptString(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, blockCipher, blockCipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // textLength must not exceed decodedChars.size, or the String constructor throws; any
            // chars beyond it are dropped.
            results[0] = String(decodedChars, 0, textLength)
        }

        /**
         * 바이트 누적 합으로 짧은 문자열을 만든다.
         */
        private fun decryptString(
            s: Short,
            s1: Short,
            b1: Byte
        ): String {
            // Builds a byte string by running sums: the first byte comes from s1 alone, and each
            // later byte adds the next source byte to the previous value.
            val source = encodedBytes
            val doubled = s * 2
            // b1 moves the read start in steps of four bytes.
            var sourceIndex = 4 - b1 * 4
            var value = s1 * 54 + 68
            // The output length is 1 - 2 * s, so s must be zero or negative; for example, s = -1
            // gives three bytes.
            val out = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var outIndex = 0

            while (true) {
                // toByte keeps only the low eight bits of the running Int sum.
                out[outIndex] = value.toByte()
                // With s = -1, lastIndex is 2, so three bytes are written and two source bytes are
                // read; with s = 0 the loop returns before reading the source at all.
                if (outIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                outIndex++
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
