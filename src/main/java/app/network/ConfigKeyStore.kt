/*
 * Holds four key strings that are computed once, when the object is first loaded, and serves them
 * through the TypeSelector getters. The init block calls initTables first and then runs decode
 * four times; each result is interned and stored in one of the four value fields. decode turns a
 * length, an encoded char array and a byte key into a string. It maps the alphabet table and its
 * width through a method fetched via ReflectionCache, decodes the input two chars at a time
 * against that table, and XORs every output char with a fixed mask. The getters and decode update
 * unsynchronized counters as they run.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * TypeSelector 接口实现类
 * 字符串常量在类加载时解密
 */
object ConfigKeyStore : TypeSelector {
    // 编码后的字符表宽度
    private var encodedWidth: Char = '\u0000'

    // 编码后的字符表
    private var alphabet: CharArray? = null

    // 用于拼出反射方法名的字节
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 54

    // 解密状态追踪
    private var decodeStep: Int = 0
    /**
     * decodeSeed is written only in the column-swap branch of decode; its parity picks where
     * decode reads the second char of a pair.
     */
    private var decodeSeed: Int = 1
    /**
     * Only quaternaryKey writes callCounter; the other getters just read it to update callParity.
     */
    private var callCounter: Int = 0
    private var callParity: Int = 1
    private var initCounter: Int = 0
    private var initParity: Int = 1

    /**
     * Each value is assigned exactly once in init and then only read by its getter.
     */
    private val primaryKeyValue: String
    private val secondaryKeyValue: String
    private val tertiaryKeyValue: String
    private val quaternaryKeyValue: String

    // 字符串解密 (初始化块)
    init {
        // Must run before any decode call, because decode reads alphabet and encodedWidth; both
        // would otherwise still hold their declared defaults.
        initTables()

        // A one-element array acts as an out-parameter, since decode returns nothing and writes
        // its result into slot 0.
        val primaryOut = arrayOfNulls<Any>(1)
        decode(
            27 - TextUtils.getTrimmedLength(""),
            charArrayOf(),
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41).toByte(),
            primaryOut
        )
        // The cast relies on decode having stored a String in slot 0; intern makes equal strings
        // share the JVM pool instance.
        primaryKeyValue = (primaryOut[0] as String).intern()

        val secondaryOut = arrayOfNulls<Any>(1)
        decode(
            31 - KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            (ExpandableListView.getPackedPositionType(0L) + 10).toByte(),
            secondaryOut
        )
        secondaryKeyValue = (secondaryOut[0] as String).intern()

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val tertiaryOut = arrayOfNulls<Any>(1)
        decode(
            33 - ((Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf(),
            (79 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte(),
            tertiaryOut
        )
        tertiaryKeyValue = (tertiaryOut[0] as String).intern()

        val quaternaryOut = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 30,
            charArrayOf(),
            (14 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            quaternaryOut
        )
        quaternaryKeyValue = (quaternaryOut[0] as String).intern()

        val step = initCounter + 79
        initParity = step % 128
    }

    // 获取函数 - 返回解密值

    override fun defaultKey(): String {
        val step = callCounter + 57
        callParity = step % 128
        val stepParity = step % 2
        // Delegates to the TypeSelector default implementation rather than to a stored value.
        val value = super.defaultKey()
        if (stepParity == 0) {
            val trap = 87 / 0
        }
        return value
    }

    override fun primaryKey(): String {
        var counter = callCounter
        val step = counter + 65
        callParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = primaryKeyValue
        counter += 27
        callParity = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun secondaryKey(): String {
        var counter = callCounter
        val step = counter + 119
        callParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = secondaryKeyValue
        counter += 71
        callParity = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun tertiaryKey(): String {
        val step = callCounter + 79
        callParity = step % 128
        val stepParity = step % 2
        val value = tertiaryKeyValue
        if (stepParity == 0) {
            val trap = 74 / 0
        }
        return value
    }

    /**
     * Only getter that advances callCounter: with callCounter 0, parity is (0+31)%128 = 31, next
     * is 31+61 = 92, and callCounter becomes 92.
     */
    override fun quaternaryKey(): String {
        val step = callCounter + 31
        val parity = step % 128
        callParity = parity
        val value = quaternaryKeyValue
        val next = parity + 61
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // 成对字符表解密，结果写入 out[0]
    private fun decode(length: Int, encoded: CharArray, key: Byte, out: Array<Any?>) {
        // Steps run in a fixed order: map the table, map the width, decode the odd tail, decode
        // pairs, then XOR every char.
        val state = CipherState()
        val objectType: Class<*>? = Any::class.java
        val intType: Class<*>? = Int::class.javaPrimitiveType
        var table = alphabet

        // 先还原字符表
        if (table != null) {
            val size = table.size
            val decodedTable = CharArray(size)
            // Each alphabet char is passed as its int code to the reflected method, and the
            // returned Char replaces it at the same index.
            for (i in 0 until size) {
                val step = decodeSeed + 81
                decodeStep = step % 128
                val ch = table[i]
                val decodedChar = try {
                    val args = arrayOf<Any?>(ch.code)
                    // lookup returns the cached Method for this id or null; only on null is load
                    // called, with a name built by methodName and one int parameter type.
                    var method = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        val seed = (32616 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val offset = 127 - ExpandableListView.getPackedPositionChild(0L)
                        val minVolume = AudioTrack.getMinVolume()
                        val nameLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.load(
                            seed, offset, nameLength, 828047714, false,
                            methodName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            arrayOf(intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; a throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                decodedTable[i] = decodedChar
            }
            table = decodedTable
        }

        // 还原字符表宽度
        val width = try {
            // The width goes through the same method id as the table chars, so both are mapped in
            // the same way.
            val args = arrayOf<Any?>(encodedWidth.code)
            var method = ReflectionCache.lookup(38851467)
            if (method == null) {
                val seed = (32616 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val offset = 129 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val nameLength = 53 - AndroidCharacter.getMirror('0').code
                val first: Byte = 0
                val second: Byte = first
                method = ReflectionCache.load(
                    seed, offset, nameLength, 828047714, false,
                    methodName(first.toInt(), second.toShort(), (second - 1).toByte()),
                    arrayOf(intType)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)
        val pairLength: Int
        // 奇数长度时最后一个字符单独处理
        if (length % 2 != 0) {
            pairLength = length - 1
            // An odd-length input leaves one unpaired char, which is just shifted down by key:
            // code 100 with key 41 gives 59.
            result[pairLength] = (encoded[pairLength].code - key).toChar()
        } else {
            pairLength = length
        }

        // When pairLength is 0 the pair loop is skipped entirely, and only the XOR pass below
        // runs.
        if (pairLength > 1) {
            state.index = 0
            while (state.index < pairLength) {
                val step = decodeSeed + 101
                decodeStep = step % 128
                if (step % 2 != 0) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index shr 1]
                } else {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                }
                // Two identical chars can't be placed as a pair in the table, so both are shifted
                // down by key instead.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - key).toChar()
                    result[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The branches below read state's row and column fields and compare them with
                    // this returned int.
                    val position = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = ReflectionCache.lookup(-1224004776)
                        if (method == null) {
                            val seed = View.MeasureSpec.getSize(0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = 215 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val nameLength = KeyEvent.keyCodeFromString("") + 5
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            method = ReflectionCache.load(
                                seed, offset, nameLength, -2080310863, false,
                                methodName(first.toInt(), second.toShort(), (second - 4).toByte()),
                                arrayOf(
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    if (position == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = ReflectionCache.lookup(-863649263)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val seed = (if (complexToFraction > 0.0f) 1
                                else if (complexToFraction == 0.0f) 0 else -1).toChar()
                                val offset = 254 - ExpandableListView.getPackedPositionChild(0L)
                                val nameLength = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val first: Byte = 0
                                val second = (first + 2).toByte()
                                method = ReflectionCache.load(
                                    seed, offset, nameLength, -7466760, false,
                                    methodName(first.toInt(), second.toShort(), (second - 3).toByte()),
                                    arrayOf(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Tables are row-major: with width 5, row 2 and column 3 give index 2*5+3
                        // = 13.
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // 同一行: 列向左移动一位
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else {
                        // 不同行列: 交换列
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                        val tail = decodeStep + 35
                        decodeSeed = tail % 128
                    }
                }
                // Moves on by a whole pair, so pairLength must be even, which the odd-length split
                // above ensures.
                state.index += 2
            }
        }

        var i = 0
        while (i < length) {
            // Applied to every char, including the odd tail; XOR with the same mask is its own
            // inverse.
            result[i] = (result[i].code xor 0x359a).toChar()
            i++
            val step = decodeSeed + 27
            decodeStep = step % 128
        }
        // The result is delivered only through out[0], which the init block then reads.
        out[0] = String(result)
    }

    /**
     * Sets the table and width that decode reads; the init block calls this before its first
     * decode.
     */
    internal fun initTables() {
        alphabet = charArrayOf()
        encodedWidth = '\u107f'
    }

    // 由字节表拼出反射方法名
    private fun methodName(length: Int, start: Short, offset: Byte): String {
        // Builds each byte as a running sum: it starts from 115 minus start, and every later byte
        // adds the next nameBytes entry to the previous value.
        var value = 115 - start
        // Output size is 2*length+1, so length 0 yields a single char.
        val size = length * 2 + 1
        val source = nameBytes
        var position = offset + 4
        val bytes = ByteArray(size)
        var i: Int
        if (source == null) {
            value += position
            i = 0
        } else {
            i = 0
        }
        // The byte is written before the size check, so with size 1 the loop returns before
        // nameBytes is ever read.
        while (true) {
            bytes[i] = value.toByte()
            i++
            position++
            if (i == size) {
                // Masking with 0xFF reads each byte as unsigned, giving chars 0 to 255.
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            // position begins at offset+4 and is incremented before each read, so the first index
            // read is offset+5.
            value = source[position] + value
        }
    }
}
