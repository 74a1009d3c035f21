/*
 * Converts one comment response into a SavedState for the screen, copying its fields and deriving
 * only whether the comment may be reported. When the writer check is on, ownership and deletion
 * decide the flag; otherwise guide type, placeholder content, deletion and a writer-type match do.
 * That match compares against a string built at run time by decryptString. decryptString maps a
 * key table through methods resolved by reflection, decodes the input two chars at a time by table
 * row and column, and XORs the result. Mutable counters on the singleton are updated along the way
 * and persist between calls.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

// 댓글 응답을 화면 상태로 변환한다.
object CommentMapper {

    /**
     * decodeName reads from NAME_BYTES only after it has written its first output byte.
     */
    private val NAME_BYTES = byteArrayOf()
    private val NAME_SEED = 74
    /**
     * These counters are object-wide mutable state shared by every call; each update takes % 128,
     * so they stay within 0..127.
     */
    private var decodeCounter = 0
    private var decodeStep = 1
    private var branchCounter = 0
    private var branchStep = 1
    /**
     * keyTable is the source of the substitution table that decryptString builds, and keyWidth is
     * turned into that table's row width.
     */
    private val keyTable = charArrayOf('\u25b7')
    private val keyWidth = '\u107b'

    /**
     * 댓글 하나를 화면 상태로 변환한다.
     */
    @JvmStatic
    fun toSavedState(
        comment: CommentList.Comment,
        checkWriter: Boolean,
        viewerId: Long
    ): TextFieldConfig.SavedState {
        val id = comment.id
        val nickname = comment.nickname
        val content = comment.content
        val createdAt = comment.createdAt
        val isDeleted = comment.isDeleted
        val isEdited = comment.isEdited
        // Reportable starts true and is only ever cleared below; each branch lists the conditions
        // that turn it off.
        var isReportable = true
        // With checkWriter the rule is ownership: writerId 7 with viewerId 7 gives false, and
        // writerId 7 with viewerId 9 on a comment that is not deleted stays true.
        if (checkWriter) {
            val next = branchCounter + 67
            branchStep = next % 128
            if (comment.writerId != viewerId && !comment.isDeleted) {
                val step = branchStep + 49
                branchCounter = step % 128
            } else {
                isReportable = false
            }
        } else {
            val writerType = comment.writerType
            val length = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val encoded = charArrayOf('\u362b')
            val offset = (Color.alpha(0) + 94).toByte()
            val result = arrayOfNulls<Any>(1)
            // decryptString writes its output into result[0]; == on Strings compares contents with
            // equals, so intern() does not change the outcome.
            decryptString(length, encoded, offset, result)
            val writerTypeMatches = writerType == (result[0] as String).intern()
            val isGuide: Boolean
            // Either guide type marks the comment as a guide: "guide_some" is taken directly, and
            // any other type is then checked against "guide_dome".
            if (comment.commentType != "guide_some") {
                val next = branchCounter + 43
                branchStep = next % 128
                isGuide = comment.commentType == "guide_dome"
            } else {
                isGuide = true
            }
            // Content exactly equal to this fixed placeholder text counts as secret.
            val isSecret = comment.content == "비공개 댓글입니다."
            // Guide comments are never reportable. A non-guide comment stays reportable only when
            // it is not secret, not deleted and its writer type matches the decrypted string, as
            // with commentType "normal", ordinary content and a matching writer type.
            if (!isGuide) {
                val step = branchStep + 49
                branchCounter = step % 128
                if (isSecret || !writerTypeMatches || comment.isDeleted) {
                    isReportable = false
                }
            } else {
                isReportable = false
            }
        }
        val commentType = comment.commentType
        val writerType = comment.writerType
        val writerId = comment.writerId
        // Every field except isReportable is copied unchanged from the comment, so a deleted
        // comment is never reportable in either branch.
        val savedState = TextFieldConfig.SavedState(
            id, nickname, content, createdAt, isDeleted, isEdited, isReportable, commentType, writerType, writerId
        )
        val next = branchCounter + 49
        branchStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return savedState
    }

    /**
     * 난독화된 문자열을 복호화해 result[0]에 넣는다.
     */
    private fun decryptString(length: Int, encoded: CharArray, offset: Byte, result: Array<Any?>) {
        // One fb instance is reused for every pair, carrying the current index, the two chars and
        // the row and column fields that the pair branches read.
        val fb = CipherState()
        var table = keyTable
        val tableSize = table.size
        val decodedTable = CharArray(tableSize)
        // Each key char goes through the same reflectively resolved one-Int method, giving a
        // decoded table of the same size as keyTable.
        for (index in 0 until tableSize) {
            val c = table[index]
            val decoded: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // The cache is checked first, so resolve runs only while no Method is stored under
                // this id.
                var method = ReflectionCache.cached(38851467)
                if (method == null) {
                    val key = (KeyEvent.keyCodeFromString("") + 32616).toChar()
                    val nameOffset = 129 - SystemClock.elapsedRealtimeNanos().sign
                    val nameLength = SystemClock.elapsedRealtimeNanos().sign + 4
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = ReflectionCache.resolve(
                        key, nameOffset, nameLength, 828047714, false, decodeName(b1, b2.toInt(), b2.toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // Invoking with a null receiver calls a static method, and its result is cast to
                // Char.
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
                // its cause is rethrown to surface the real error; failures with no cause, such as
                // a bad cast, propagate as they are.
                throw e.cause ?: e
            }
            decodedTable[index] = decoded
        }
        val tableStepValue = decodeStep + 61
        decodeCounter = tableStepValue % 128
        table = decodedTable

        val width: Char
        try {
            // width comes from keyWidth through the same method id as the table chars, and its
            // code is used as the number of columns in each table row.
            val args = arrayOf<Any?>(keyWidth.code)
            var method = ReflectionCache.cached(38851467)
            if (method == null) {
                val key = (32616 - KeyEvent.normalizeMetaState(0)).toChar()
                val nameOffset = 128 - Color.green(0)
                val nameLength = 5 - View.getDefaultSize(0, 0)
                val b1: Byte = 0
                val b2: Byte = b1
                method = ReflectionCache.resolve(
                    key, nameOffset, nameLength, 828047714, false, decodeName(b1, b2.toInt(), b2.toInt()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            width = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val decoded = CharArray(length)
        val pairEnd: Int
        // Pairs need an even count: length 5 gives pairEnd 4, with pairs at 0-1 and 2-3 and char 4
        // handled here.
        if (length % 2 != 0) {
            // 홀수 길이면 마지막 글자는 오프셋만 뺀다.
            pairEnd = length - 1
            decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }

        // 두 글자씩 표를 이용해 복호화한다.
        if (pairEnd > 1) {
            fb.index = 0
            while (fb.index < pairEnd) {
                fb.first = encoded[fb.index]
                fb.second = encoded[fb.index + 1]

                // Two equal chars bypass the table, and each is simply shifted down by offset.
                if (fb.first == fb.second) {
                    decoded[fb.index] = (fb.first.code - offset).toChar()
                    decoded[fb.index + 1] = (fb.second.code - offset).toChar()
                } else {
                    val lookupColumn: Int
                    try {
                        // This lookup receives fb and width repeatedly, and its Int result is
                        // compared with fb.column2 to choose one of three decoding cases below.
                        val args = arrayOf<Any?>(
                            fb, fb, width.code, fb, fb, width.code, fb, fb, width.code, fb, fb, width.code, fb
                        )
                        var method = ReflectionCache.cached(-1224004776)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val nameOffset = KeyEvent.getDeadChar(0, 0) + 215
                            val nameLength = Color.red(0) + 5
                            val b1: Byte = 0
                            val b2 = (b1 + 3).toByte()
                            method = ReflectionCache.resolve(
                                key, nameOffset, nameLength, -2080310863, false,
                                decodeName(b1, b2.toInt(), (b2 - 3).toByte().toInt()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java
                                )
                            )
                        }
                        lookupColumn = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // In the matching-column case the first char's index comes from a second
                    // reflective lookup, while the second is taken at row2, column2.
                    if (lookupColumn == fb.column2) {
                        val lookupIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                fb, fb, width.code, width.code, fb, fb, width.code, width.code, fb, width.code, fb
                            )
                            var method = ReflectionCache.cached(-863649263)
                            if (method == null) {
                                val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 255
                                val nameLength = 5 - KeyEvent.keyCodeFromString("")
                                val b1: Byte = 0
                                val b2 = (b1 + 2).toByte()
                                method = ReflectionCache.resolve(
                                    key, nameOffset, nameLength, -7466760, false,
                                    decodeName(b1, b2.toInt(), (b2 - 2).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                    )
                                )
                            }
                            lookupIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Table indexes are row-major, row * width + column; with width 5, row 2
                        // and column 3 the index is 13.
                        val secondIndex = fb.row2 * width.code + fb.column2

                        decoded[fb.index] = table[lookupIndex]
                        decoded[fb.index + 1] = table[secondIndex]
                    } else if (fb.row1 == fb.row2) {
                        val step = decodeStep + 33
                        decodeCounter = step % 128
                        fb.column1 = (fb.column1 + width.code - 1) % width.code
                        fb.column2 = (fb.column2 + width.code - 1) % width.code

                        val firstIndex = fb.row1 * width.code + fb.column1
                        val secondIndex = fb.row2 * width.code + fb.column2

                        decoded[fb.index] = table[firstIndex]
                        decoded[fb.index + 1] = table[secondIndex]
                    } else {
                        // Otherwise each char takes the other char's column within its own row, so
                        // positions (1,0) and (3,4) read indexes 1*w+4 and 3*w+0.
                        val firstIndex = fb.row1 * width.code + fb.column2
                        val secondIndex = fb.row2 * width.code + fb.column1

                        decoded[fb.index] = table[firstIndex]
                        decoded[fb.index + 1] = table[secondIndex]
                    }
                }

                // The loop advances by whole pairs, and pairEnd is even, so fb.index + 1 stays
                // within bounds.
                fb.index += 2
            }
        }

        // This runs after pair decoding and covers every position, including the unpaired last
        // char of an odd length; XOR of a 16-bit code with this mask stays within 16 bits, so
        // toChar loses nothing.
        for (position in 0 until length) {
            decoded[position] = (decoded[position].code xor 0x359A).toChar()
        }

        // result is an out-parameter: the caller reads result[0] and casts it to String.
        result[0] = String(decoded)
    }

    // 리플렉션으로 찾을 메서드 이름을 만든다.
    private fun decodeName(b: Byte, i: Int, i1: Int): String {
        // value starts at 115 - i and position at b * 4 + 4; the output holds i1 * 4 + 1 bytes,
        // and each byte after the first is a running sum of the previous value and the next byte
        // read.
        var value = 115 - i
        val last = i1 * 4
        val bytes: ByteArray? = NAME_BYTES
        var position = b * 4 + 4
        val out = ByteArray(last + 1)
        var index: Int
        if (bytes == null) {
            var next = position
            next++
            index = 0
            value = position + value
            position = next
        } else {
            index = 0
        }
        while (true) {
            out[index] = value.toByte()
            // The loop ends right after writing index last; every call in this file passes 0 as
            // i1, so last is 0 and a single byte is written without reading bytes.
            if (index == last) {
                // Each byte is masked to 0..255 before widening to Char, so negative bytes become
                // codes 128..255 rather than sign-extended values.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            index++
            val read = bytes!![position]
            position++
            value = read + value
        }
    }
}
