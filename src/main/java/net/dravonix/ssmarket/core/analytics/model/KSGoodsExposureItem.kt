/*
 * Holds one exposure record of String fields and moves it between objects and JSON. Construction
 * fills rsIdx from stored preferences. equals, hashCode and toString cover the first eighteen
 * fields, rsIdx through mbsPlanName. Reading goes from updateDrmInitData(reader) to
 * ProtoBufTypeBuilder once per field index; writing goes from ProtoBufTypeBuilder(writer) to the
 * private updateDrmInitData; ItemJsonSerializer builds a JsonObject holding all thirty-five
 * fields. The labels in toString and the serializer's first eighteen keys are produced on every
 * call by companion helpers, which find static methods through ReflectionCache and call them via
 * invokeCached; invokeCached caches each Method under an integer key.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import java.lang.reflect.Method
import java.lang.reflect.Type
import x.AppSettings
import x.FieldIndexReader
import x.FieldIndexWriter
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.network.ReflectionCache
import app.network.SerializedName
import x.TypeAdapterLookup
import com.google.gson.reflect.TypeToken
import x.DecodeState2
import x.CharPairCursor
import app.network.DecodeState4

/**
 * ========================================
 * 상품 모델
 * ========================================
 */
data class KSGoodsExposureItem(

    // 스토어 인덱스
    @SerializedName("rsIdx")
    var rsIdx: String = "",

    @SerializedName("wsIdx")
    var wsIdx: String? = null,

    @SerializedName("wgIdx")
    var wgIdx: String? = null,

    @SerializedName("cdIdx")
    var cdIdx: String? = null,

    // 순서
    @SerializedName("index")
    var index: String? = null,

    @SerializedName("layoutType")
    var layoutType: String? = null,

    // 광고 코드
    @SerializedName("adCode")
    var adCode: String? = null,

    @SerializedName("isSchoice")
    var isSchoice: String? = null,

    // AB 실험
    @SerializedName("abExperiment")
    var abExperiment: String? = null,

    // 검색 타입
    @SerializedName("searchType")
    var searchType: String? = null,

    // 카테고리 랭킹
    @SerializedName("rankCategoryIdx")
    var rankCategoryIdx: String? = null,

    @SerializedName("rankTerm")
    var rankTerm: String? = null,

    // 검색어
    @SerializedName("query")
    var query: String? = null,

    @SerializedName("sourceId")
    var sourceId: String? = null,

    // 리퀘스트 ID(RequestID)
    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("imageId")
    var imageId: String? = null,

    @SerializedName("isMbsShootExist")
    var isMbsShootExist: String = "",

    @SerializedName("mbsPlanName")
    var mbsPlanName: String = "",

    // 광고 상품의 추적 값 (KinesisHelper.getKSExposureItem)
    @SerializedName("redirectUrl") var redirectUrl: String? = null,
    @SerializedName("accountId") var accountId: String? = null,
    @SerializedName("adRequestId") var adRequestId: String? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("trId") var trId: String? = null,
    @SerializedName("goodsNo") var goodsNo: String? = null,
    @SerializedName("tagId") var tagId: String? = null,
    @SerializedName("pos") var pos: String? = null,
    @SerializedName("isFakeDoorShip") var isFakeDoorShip: String? = null,
    @SerializedName("vt") var vt: String? = null,
    @SerializedName("trLogSn") var trLogSn: String? = null,
    @SerializedName("reco") var reco: String? = null,
    @SerializedName("prdtName") var prdtName: String? = null,
    @SerializedName("predictSource") var predictSource: String? = null,
    @SerializedName("isPick") var isPick: String? = null,
    @SerializedName("log") var log: String? = null,
) {

    // Runs after the primary constructor has assigned every property. Any rsIdx passed by a caller
    // or by copy() is therefore replaced by the stored Long written as decimal text; with no
    // STORE_IDX entry the default 0L gives "0". AppSettings.prefs() has to be usable before any
    // instance is created.
    init {
        // 저장된 스토어 인덱스로 rsIdx를 채운다
        rsIdx = AppSettings.prefs().preferences.getLong("STORE_IDX", 0L).toString()
    }

    /**
     * ========================================
     * String으로 변환
     * ========================================
     */
    override fun toString(): String {
        // Builds the text as alternating labels and field values. Each label comes from
        // decodeBytes or decodePairs, whose arguments are computed from platform calls on fixed
        // inputs, and is interned. Nothing is cached here, so every toString call repeats the
        // decoding and its reflective calls. A null field is appended as the text null, and the
        // ad-tracking fields after mbsPlanName are not appended.
        val sb = StringBuilder(decodeBytes(byteArrayOf(), 127 - floatSign(AudioTrack.getMinVolume()), null, null).intern())
            .append(this.rsIdx)
            .append(decodePairs(floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 8, charArrayOf(),
                (126 - Process.getElapsedCpuTime().compareTo(0L)).toByte()).intern())
            .append(this.wsIdx)
            .append(decodePairs(8 - TextUtils.indexOf("", "", 0, 0), charArrayOf(),
                (53 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()).intern())
            .append(this.wgIdx)
            .append(decodePairs(9 - SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(),
                (33 - TextUtils.indexOf("", "")).toByte()).intern())
            .append(this.cdIdx)
            .append(decodeBytes(byteArrayOf(), 127 - TextUtils.getTrimmedLength(""), null, null).intern())
            .append(this.index)
            .append(decodePairs(View.combineMeasuredStates(0, 0) + 13, charArrayOf(),
                (Gravity.getAbsoluteGravity(0, 0) + 11).toByte()).intern())
            .append(this.layoutType)
            .append(decodeBytes(byteArrayOf(), Color.green(0) + 127, null, null).intern())
            .append(this.adCode)
            .append(decodePairs(13 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf(),
                (TextUtils.indexOf("", "", 0, 0) + 51).toByte()).intern())
            .append(this.isSchoice)
            .append(decodeBytes(byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0'), null, null).intern())
            .append(this.abExperiment)
            .append(decodePairs(13 - Color.blue(0), charArrayOf(),
                (View.combineMeasuredStates(0, 0) + 126).toByte()).intern())
            .append(this.searchType)
            .append(decodeBytes(byteArrayOf(), 127 - TextUtils.getCapsMode("", 0, 0), null, null).intern())
            .append(this.rankCategoryIdx)
            .append(decodePairs(Color.green(0) + 11, charArrayOf(),
                (67 - floatSign(AudioTrack.getMinVolume())).toByte()).intern())
            .append(this.rankTerm)
            .append(decodeBytes(byteArrayOf(), 127 - TextUtils.getOffsetAfter("", 0), null, null).intern())
            .append(this.query)
            .append(decodeBytes(byteArrayOf(), Color.rgb(0, 0, 0) + 16777343, null, null).intern())
            .append(this.sourceId)
            .append(decodeBytes(byteArrayOf(), 128 - floatSign(AudioTrack.getMaxVolume()), null, null).intern())
            .append(this.requestId)
            .append(decodePairs(10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(),
                (((Process.getThreadPriority(0) + 20) shr 6) + 52).toByte()).intern())
            .append(this.imageId)
            .append(decodeBytes(byteArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126, null, null).intern())
            .append(this.isMbsShootExist)
            .append(decodeBytes(byteArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null).intern())
            .append(this.mbsPlanName)
            .append(decodePairs(1 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf('\u362f'),
                (124 - ExpandableListView.getPackedPositionType(0L)).toByte()).intern())
        return sb.toString()
    }

    /**
     * ========================================
     * hashCode
     * ◇ hashCode는 두 객체가 같은 객체임을 식별하는데 사용
     * ========================================
     */
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier scheme over the same eighteen fields that equals compares,
        // so equal items hash alike; products wrap around on Int overflow. A null field adds 0:
        // for example, a result of 7 followed by a null wsIdx gives 217.
        var result = rsIdx.hashCode()
        result = 31 * result + (wsIdx?.hashCode() ?: 0)
        result = 31 * result + (wgIdx?.hashCode() ?: 0)
        result = 31 * result + (cdIdx?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (layoutType?.hashCode() ?: 0)
        result = 31 * result + (adCode?.hashCode() ?: 0)
        result = 31 * result + (isSchoice?.hashCode() ?: 0)
        result = 31 * result + (abExperiment?.hashCode() ?: 0)
        result = 31 * result + (searchType?.hashCode() ?: 0)
        result = 31 * result + (rankCategoryIdx?.hashCode() ?: 0)
        result = 31 * result + (rankTerm?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        // isMbsShootExist and mbsPlanName are non-null Strings, so they need no null fallback.
        result = 31 * result + isMbsShootExist.hashCode()
        result = 31 * result + mbsPlanName.hashCode()
        return result
    }

    /**
     * ========================================
     * equals
     * ◇ equals는 두 객체가 동일함을 식별하는데 사용
     * ========================================
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is compared.
        if (this === other) return true
        // Anything that is not a KSGoodsExposureItem, including null, is unequal.
        if (other !is KSGoodsExposureItem) return false

        // Compares field by field with ==, which treats two nulls as equal. Fields from
        // redirectUrl to log take no part, so items differing only there count as equal and share
        // a hash code.
        return rsIdx == other.rsIdx &&
                wsIdx == other.wsIdx &&
                wgIdx == other.wgIdx &&
                cdIdx == other.cdIdx &&
                index == other.index &&
                layoutType == other.layoutType &&
                adCode == other.adCode &&
                isSchoice == other.isSchoice &&
                abExperiment == other.abExperiment &&
                searchType == other.searchType &&
                rankCategoryIdx == other.rankCategoryIdx &&
                rankTerm == other.rankTerm &&
                query == other.query &&
                sourceId == other.sourceId &&
                requestId == other.requestId &&
                imageId == other.imageId &&
                isMbsShootExist == other.isMbsShootExist &&
                mbsPlanName == other.mbsPlanName
    }

    // Shared state for decodeBytes, decodePairs and methodName. All of it is val, so the tables
    // and keys read on every decode never change after initialisation.
    companion object {
        // 메서드 이름을 만드는 데 쓰는 바이트
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with 1, 0xa or 0xe to pick the base passed to methodName; for instance, 55 and
         * 0xa is 2.
         */
        private const val NAME_SEED = 55
        private val byteTable: CharArray? = charArrayOf()
        /**
         * Passed through a cached reflective call to obtain the Int that decodeBytes subtracts
         * from every table character.
         */
        private val byteTableKey = 1200303681
        /**
         * These flags choose decodeBytes' input: bytes when useByteInput is set, otherwise chars
         * when useCharInput is set, otherwise ints. With both true, only the byte array is read.
         */
        private val useByteInput = true
        private val useCharInput = true
        private val pairTable: CharArray? = charArrayOf()
        /**
         * Turned by a cached reflective call into the Char whose code serves as the row width in
         * decodePairs' table arithmetic.
         */
        private val pairKey = '\uc6b5'

        // 바이트(또는 문자, 정수) 색인으로 표에서 문자를 뒤에서부터 골라 문자열을 만든다
        private fun decodeBytes(bytes: ByteArray?, offset: Int, ints: IntArray?, chars: CharArray?): String {
            // Holds the loop position in BuiltInFictitiousFunctionClassFactory and the input
            // length in updateDrmInitData. The byte and char loops hand the cursor to a reflective
            // call to move forward.
            val cursor = DecodeState2()
            var table = byteTable
            // Each table character is replaced by the Char returned for its code by a cached
            // one-argument static method. A null table skips this step, and any later table!!
            // access then throws NullPointerException.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    // Cache key -1637078282 is also used by decodeKeyBytes, so whichever Method is
                    // stored first serves both functions, whatever owner each lambda would look
                    // up.
                    mapped[position] = invokeCached(-1637078282, table[position].code) {
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                            Color.argb(0, 0, 0, 0).toChar(),
                            7 - TextUtils.getCapsMode("", 0, 0),
                            105 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        // NAME_SEED and 1 is 1 and start is -1, so methodName gets lengthKey 0 and
                        // builds a one-character name.
                        val seed = (NAME_SEED and 1).toByte()
                        val start = (-seed).toByte()
                        owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // The cache key -566731763 is shared with decodeKeyBytes, so the Method stored first
            // produces the key for both functions.
            val key = invokeCached(-566731763, byteTableKey) {
                (ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                    (389 - TextUtils.indexOf("", '0')).toChar(),
                    TextUtils.indexOf("", '0') + 6,
                    442 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            } as Int
            if (useByteInput) {
                // bytes must not be null here; the !! throws NullPointerException before any
                // output is built.
                cursor.updateDrmInitData = bytes!!.size
                val out = CharArray(cursor.updateDrmInitData)
                cursor.BuiltInFictitiousFunctionClassFactory = 0
                while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                    // Reads the input back to front and adds offset to turn a possibly negative
                    // byte into a table position. With three bytes, output 0 comes from bytes[2]
                    // and output 2 from bytes[0]. A position outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    out[cursor.BuiltInFictitiousFunctionClassFactory] =
                        table!![bytes[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory] + offset] - key
                    // 커서를 다음 위치로 옮긴다
                    invokeCached(-1881859347, cursor, cursor) {
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            391 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        // The loop body has no increment of its own, so it ends only because this
                        // call, given the cursor, moves BuiltInFictitiousFunctionClassFactory
                        // forward. Here 55 and 0xa is 2 and start is 2 - 3 = -1, which again gives
                        // lengthKey 0.
                        val seed = (NAME_SEED and 0xa).toByte()
                        val start = (seed - 3).toByte()
                        owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            // Characters are used by their code, and offset is subtracted rather than added, the
            // reverse of the byte path. chars!! throws if the array is null.
            if (useCharInput) {
                cursor.updateDrmInitData = chars!!.size
                val out = CharArray(cursor.updateDrmInitData)
                cursor.BuiltInFictitiousFunctionClassFactory = 0
                while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                    out[cursor.BuiltInFictitiousFunctionClassFactory] =
                        table!![chars[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory].code - offset] - key
                    invokeCached(-1881859347, cursor, cursor) {
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            MotionEvent.axisFromString("") + 6,
                            392 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val seed = (NAME_SEED and 0xa).toByte()
                        val start = (seed - 3).toByte()
                        owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            // Reached only when both flags are false. This path moves the cursor itself with ++
            // instead of through a reflective call.
            cursor.updateDrmInitData = ints!!.size
            val out = CharArray(cursor.updateDrmInitData)
            cursor.BuiltInFictitiousFunctionClassFactory = 0
            while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                out[cursor.BuiltInFictitiousFunctionClassFactory] =
                    table!![ints[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory] - offset] - key
                cursor.BuiltInFictitiousFunctionClassFactory++
            }
            return String(out)
        }

        // 문자 쌍을 표의 행과 열로 바꿔 문자열을 만든다
        private fun decodePairs(length: Int, chars: CharArray, shift: Byte): String {
            // The cursor holds the position (BuiltInFictitiousFunctionClassFactory), the current
            // two characters, and the values ProtoBufTypeBuilder, Ed25519KeyFormat,
            // UserApiClientshippingAddresses1 and accessgetALLcp used in the table arithmetic
            // below. Those four are read only after reflective calls that receive the cursor.
            val cursor = DecodeState4()
            var table = pairTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    // Maps each table character the same way decodeBytes does. Key 349311696 is
                    // used again for the modulus lookup below, so both lookups share one cached
                    // Method.
                    mapped[position] = invokeCached(349311696, table[position].code) {
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            TextUtils.lastIndexOf("", '0') + 313
                        ) as Class<*>
                        val seed = (NAME_SEED and 0xe).toByte()
                        val start: Byte = -1
                        owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // modulus acts as the row width: a table position is row * modulus + column, so row 2,
            // column 3 with modulus 5 gives 13.
            val modulus = invokeCached(349311696, pairKey.code) {
                val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    5 - Color.blue(0),
                    312 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>
                val seed = (NAME_SEED and 0xe).toByte()
                val start: Byte = -1
                owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                    Int::class.javaPrimitiveType)
            } as Char
            val out = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one character without a partner. That character is shifted on
            // its own and left out of pairing, so length 5 pairs positions 0 to 3 and shifts
            // position 4.
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = chars[pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            // With zero or one characters to pair there is nothing to do, and the loop is skipped.
            if (pairedLength > 1) {
                cursor.BuiltInFictitiousFunctionClassFactory = 0
                while (cursor.BuiltInFictitiousFunctionClassFactory < pairedLength) {
                    cursor.updateDrmInitData = chars[cursor.BuiltInFictitiousFunctionClassFactory]
                    cursor.isValidPerfMetric = chars[cursor.BuiltInFictitiousFunctionClassFactory + 1]
                    // Two identical characters are not looked up in the table; each is simply
                    // lowered by shift.
                    if (cursor.updateDrmInitData == cursor.isValidPerfMetric) {
                        out[cursor.BuiltInFictitiousFunctionClassFactory] = cursor.updateDrmInitData - shift.toInt()
                        out[cursor.BuiltInFictitiousFunctionClassFactory + 1] = cursor.isValidPerfMetric - shift.toInt()
                    } else {
                        // The Int result is compared with accessgetALLcp to choose one of three
                        // cases. This call and the column call below receive the cursor several
                        // times, and the fields read afterwards depend on what those calls leave
                        // in it.
                        val row = invokeCached(165720032, cursor, cursor, modulus.code, cursor, cursor, modulus.code,
                            cursor, cursor, modulus.code, cursor, cursor, modulus.code, cursor) {
                            val first = TextUtils.indexOf("", "").toChar()
                            val fractionSign = floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                            (ReflectionCache.BuiltInFictitiousFunctionClassFactory(first, 5 - fractionSign,
                                19 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                        } as Int
                        // First case: the result matched accessgetALLcp, and the first character
                        // comes from the table position returned by a second cached call.
                        if (row == cursor.accessgetALLcp) {
                            val column = invokeCached(-1935366355, cursor, cursor, modulus.code, modulus.code, cursor,
                                cursor, modulus.code, modulus.code, cursor, modulus.code, cursor) {
                                val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                                    (28269 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                    268 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val seed: Byte = 0
                                val start = (seed - 1).toByte()
                                owner.getMethod(methodName(seed.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            } as Int
                            // The second character still uses the plain formula; for
                            // Ed25519KeyFormat 1, accessgetALLcp 4 and modulus 5 it reads
                            // table[9].
                            val second = cursor.Ed25519KeyFormat * modulus.code + cursor.accessgetALLcp
                            out[cursor.BuiltInFictitiousFunctionClassFactory] = table!![column]
                            out[cursor.BuiltInFictitiousFunctionClassFactory + 1] = table[second]
                        } else if (cursor.ProtoBufTypeBuilder == cursor.Ed25519KeyFormat) {
                            cursor.UserApiClientshippingAddresses1 =
                                (cursor.UserApiClientshippingAddresses1 + modulus.code - 1) % modulus.code
                            // Adding modulus - 1 before % keeps the value non-negative; with
                            // modulus 5, 0 becomes 4 and 3 becomes 2.
                            cursor.accessgetALLcp = (cursor.accessgetALLcp + modulus.code - 1) % modulus.code
                            val first = cursor.ProtoBufTypeBuilder * modulus.code + cursor.UserApiClientshippingAddresses1
                            val second = cursor.Ed25519KeyFormat * modulus.code + cursor.accessgetALLcp
                            out[cursor.BuiltInFictitiousFunctionClassFactory] = table!![first]
                            out[cursor.BuiltInFictitiousFunctionClassFactory + 1] = table[second]
                        } else {
                            // Third case: each character keeps its own ProtoBufTypeBuilder or
                            // Ed25519KeyFormat value but takes the other character's column value,
                            // so the two are crossed.
                            val first = cursor.ProtoBufTypeBuilder * modulus.code + cursor.accessgetALLcp
                            val second = cursor.Ed25519KeyFormat * modulus.code + cursor.UserApiClientshippingAddresses1
                            out[cursor.BuiltInFictitiousFunctionClassFactory] = table!![first]
                            out[cursor.BuiltInFictitiousFunctionClassFactory + 1] = table[second]
                        }
                    }
                    // Advances by a whole pair. Since pairedLength is even, the last position read
                    // is pairedLength - 1 and never the odd leftover.
                    cursor.BuiltInFictitiousFunctionClassFactory += 2
                }
            }
            // Runs after all cases and over every position, including an odd leftover, so each
            // final character is the produced one xor 0x359a.
            for (position in 0 until length) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // 누적 바이트로 메서드 이름을 만든다
        private fun methodName(base: Short, offset: Int, lengthKey: Int): String {
            // Builds a name of last + 1 bytes: the first is 111 - base, and each next byte adds
            // the following nameBytes entry. Every caller passes start + 1 with start -1, so
            // lengthKey is 0, last is 0, and the name is a single byte with no nameBytes read.
            val last = 0 - lengthKey * 3
            var value = 111 - base
            val source = nameBytes
            var index = offset + 4
            // 1 - lengthKey * 3 must be positive. lengthKey -1 gives four bytes, while any
            // positive lengthKey throws NegativeArraySizeException.
            val result = ByteArray(1 - lengthKey * 3)
            var position = 0
            // Without a byte source the first value comes from index and last instead; the !!
            // below still throws if more than one byte is needed.
            if (source == null) {
                value = index + last
            }
            // index is advanced before the end check, so the first entry added is nameBytes[offset
            // + 5]; with offset -1 that is nameBytes[4].
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    return asciiString(result)
                }
                position++
                value += source!![index]
            }
        }
    }

    /**
     * ========================================
     * JSON 객체의 필드를 읽어 값을 채운다
     * ========================================
     */
    fun updateDrmInitData(gson: Gson, reader: JsonReader, fieldReflectionFactory: FieldIndexReader) {
        // reader.ProtoBufTypeBuilder runs once first. Each member is then handled while
        // getPercentDownloaded returns true, and reader.Ed25519KeyFormat runs once after the loop.
        // Properties whose index never turns up keep the values they already had.
        reader.ProtoBufTypeBuilder()
        while (reader.getPercentDownloaded()) {
            // The field index comes from fieldReflectionFactory for the current member, so the
            // numbers in ProtoBufTypeBuilder's when must agree with that reader's mapping.
            ProtoBufTypeBuilder(gson, reader, fieldReflectionFactory.Ed25519KeyFormat(reader))
        }
        reader.Ed25519KeyFormat()
    }

    // Called once per member with the index the reader supplied, and sets at most one property.
    private fun ProtoBufTypeBuilder(gson: Gson, reader: JsonReader, fieldIndex: Int) {
        var isValidStatus = false

        // isValidStatus is false only when the next token is JSON null. This peek happens before
        // the skip flag is checked.
        if (reader.canKeepMediaPeriodHolder() != JsonToken.NULL) {
            isValidStatus = true
        }

        // 설정에 따라 값을 읽지 않고 건너뛴다
        if (gson.Ed25519KeyFormat.updateDrmInitData) {
            // While gson.Ed25519KeyFormat.updateDrmInitData is true, every member, null or not, is
            // skipped and no property changes.
            reader.SomeCategoryFragmentItemBinding()
            return
        }

        // Only the eighteen fields from rsIdx to mbsPlanName have a branch; any other index falls
        // to else, so this path never sets redirectUrl through log. A member that appears twice
        // leaves the later value.
        when (fieldIndex) {
            // rsIdx
            38 -> {
                if (isValidStatus) {
                    // A non-null value is read with Gson's String adapter, and every branch below
                    // follows this pattern under its own index.
                    rsIdx = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    // JSON null gives "" rather than null because rsIdx is non-nullable, and this
                    // also replaces the value set in init. setMaxEms is called on the reader in
                    // place of an adapter read.
                    rsIdx = ""
                    reader.setMaxEms()
                }
            }
            //wsidx
            16 -> {
                if (isValidStatus) {
                    wsIdx = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    // For nullable properties, JSON null clears the field to null.
                    wsIdx = null
                    reader.setMaxEms()
                }
            }
            // wgIdx
            19 -> {
                if (isValidStatus) {
                    wgIdx = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    wgIdx = null
                    reader.setMaxEms()
                }
            }
            // cdIdx
            21 -> {
                if (isValidStatus) {
                    cdIdx = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    cdIdx = null
                    reader.setMaxEms()
                }
            }
            // index
            99 -> {
                if (isValidStatus) {
                    index = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    index = null
                    reader.setMaxEms()
                }
            }
            // layoutType
            26 -> {
                if (isValidStatus) {
                    layoutType = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    layoutType = null
                    reader.setMaxEms()
                }
            }
            // adCode
            54 -> {
                if (isValidStatus) {
                    adCode = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    adCode = null
                    reader.setMaxEms()
                }
            }
            // isSchoice
            8 -> {
                if (isValidStatus) {
                    isSchoice = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    isSchoice = null
                    reader.setMaxEms()
                }
            }
            // abExperiment
            4 -> {
                if (isValidStatus) {
                    abExperiment = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    abExperiment = null
                    reader.setMaxEms()
                }
            }
            // searchType
            82 -> {
                if (isValidStatus) {
                    searchType = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    searchType = null
                    reader.setMaxEms()
                }
            }
            // rankCategoryIdx
            51 -> {
                if (isValidStatus) {
                    rankCategoryIdx = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    rankCategoryIdx = null
                    reader.setMaxEms()
                }
            }
            // rankTerm
            10 -> {
                if (isValidStatus) {
                    rankTerm = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    rankTerm = null
                    reader.setMaxEms()
                }
            }
            // query
            28 -> {
                if (isValidStatus) {
                    query = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    query = null
                    reader.setMaxEms()
                }
            }
            // sourceId
            2 -> {
                if (isValidStatus) {
                    sourceId = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    sourceId = null
                    reader.setMaxEms()
                }
            }
            // requestId
            0 -> {
                if (isValidStatus) {
                    requestId = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    requestId = null
                    reader.setMaxEms()
                }
            }
            // imageId
            93 -> {
                if (isValidStatus) {
                    imageId = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    imageId = null
                    reader.setMaxEms()
                }
            }
            // isMbsShootExist
            67 -> {
                if (isValidStatus) {
                    isMbsShootExist = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    // Like rsIdx and mbsPlanName, this non-nullable field falls back to "" on JSON
                    // null.
                    isMbsShootExist = ""
                    reader.setMaxEms()
                }
            }
            // mbsPlanName
            31 -> {
                if (isValidStatus) {
                    mbsPlanName = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(String::class.java)).read(reader)
                } else {
                    mbsPlanName = ""
                    reader.setMaxEms()
                }
            }
            else -> {
                // Skips the value of any member that has no branch here.
                reader.SomeCategoryFragmentItemBinding()
            }
        }
    }

    // 각 필드를 이름 순서대로 필드 색인과 함께 쓴다
    private fun updateDrmInitData(gson: Gson, writer: JsonWriter, context: FieldIndexWriter) {
        // While the flag is set no members are written, though the public caller still calls the
        // writer before and after this method.
        if (gson.Ed25519KeyFormat.updateDrmInitData) {
            return
        }

        // Each member is written as a field index passed to context, followed by its value through
        // the String adapter from TypeAdapterLookup. Members go in alphabetical order of property
        // name, from abExperiment to wsIdx.
        context.isValidPerfMetric(writer, 72)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, abExperiment).write(writer, abExperiment)

        context.isValidPerfMetric(writer, 78)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, adCode).write(writer, adCode)

        context.isValidPerfMetric(writer, 50)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, cdIdx).write(writer, cdIdx)

        context.isValidPerfMetric(writer, 0)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, imageId).write(writer, imageId)

        context.isValidPerfMetric(writer, 55)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, index).write(writer, index)

        context.isValidPerfMetric(writer, 58)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, isMbsShootExist).write(writer, isMbsShootExist)

        context.isValidPerfMetric(writer, 6)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, isSchoice).write(writer, isSchoice)

        context.isValidPerfMetric(writer, 81)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, layoutType).write(writer, layoutType)

        context.isValidPerfMetric(writer, 68)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, mbsPlanName).write(writer, mbsPlanName)

        context.isValidPerfMetric(writer, 19)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, query).write(writer, query)

        context.isValidPerfMetric(writer, 40)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, rankCategoryIdx).write(writer, rankCategoryIdx)

        context.isValidPerfMetric(writer, 44)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, rankTerm).write(writer, rankTerm)

        context.isValidPerfMetric(writer, 73)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, requestId).write(writer, requestId)

        context.isValidPerfMetric(writer, 25)
        // The written index differs from the one read for the same field (rsIdx is 25 here and 38
        // in the reader), so a change to one set of numbers does not carry over to the other.
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, rsIdx).write(writer, rsIdx)

        context.isValidPerfMetric(writer, 8)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, searchType).write(writer, searchType)

        context.isValidPerfMetric(writer, 47)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, sourceId).write(writer, sourceId)

        context.isValidPerfMetric(writer, 10)
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, wgIdx).write(writer, wgIdx)

        context.isValidPerfMetric(writer, 85)
        // redirectUrl through log are not written by this path; ItemJsonSerializer is where they
        // are emitted.
        TypeAdapterLookup.isValidPerfMetric(gson, String::class.java, wsIdx).write(writer, wsIdx)
    }

    // Public entry for writing: writer.Ed25519KeyFormat is called before the members and
    // writer.updateDrmInitData after them.
    fun ProtoBufTypeBuilder(gson: Gson, writer: JsonWriter, fieldWriter: FieldIndexWriter) {
        writer.Ed25519KeyFormat()
        updateDrmInitData(gson, writer, fieldWriter)
        writer.updateDrmInitData()
    }

    // Gson JsonSerializer that turns an item into a JsonObject with one key per property. Unlike
    // the reader and writer above, it includes the ad-tracking fields.
    class ItemJsonSerializer : JsonSerializer<KSGoodsExposureItem> {

        // 각 필드를 풀어낸 키로 JSON 객체에 담는다
        override fun serialize(item: KSGoodsExposureItem, type: Type, context: JsonSerializationContext): JsonElement {
            val result = JsonObject()
            // Every put passes the value to context.updateDrmInitData and substitutes JsonNull
            // when that returns null, so each key is present even for null fields.
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126, null, null).intern(),
                context.updateDrmInitData(item.rsIdx) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), 127 - Color.green(0), null, null).intern(),
                context.updateDrmInitData(item.wsIdx) ?: JsonNull.INSTANCE)
            // Keys for some fields come from decodeKeyBlocks and others from decodeKeyBytes; each
            // key is decoded again on every serialize call and then interned.
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(Color.alpha(0) + 5, charArrayOf()).intern(),
                context.updateDrmInitData(item.wgIdx) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks((ViewConfiguration.getPressedStateDuration() shr 16) + 5, charArrayOf()).intern(),
                context.updateDrmInitData(item.cdIdx) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), KeyEvent.normalizeMetaState(0) + 127, null, null).intern(),
                context.updateDrmInitData(item.index) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), 128 - SystemClock.currentThreadTimeMillis().compareTo(-1L), null, null).intern(),
                context.updateDrmInitData(item.layoutType) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(floatSign(AudioTrack.getMinVolume()) + 6, charArrayOf()).intern(),
                context.updateDrmInitData(item.adCode) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), 128 - SystemClock.currentThreadTimeMillis().compareTo(-1L), null, null).intern(),
                context.updateDrmInitData(item.isSchoice) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), floatSign(AudioTrack.getMinVolume()) + 127, null, null).intern(),
                context.updateDrmInitData(item.abExperiment) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), 127 - View.combineMeasuredStates(0, 0), null, null).intern(),
                context.updateDrmInitData(item.searchType) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126, null, null).intern(),
                context.updateDrmInitData(item.rankCategoryIdx) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(7 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern(),
                context.updateDrmInitData(item.rankTerm) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), 127 - (Process.myPid() shr 22), null, null).intern(),
                context.updateDrmInitData(item.query) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBytes(byteArrayOf(), TextUtils.indexOf("", "", 0) + 127, null, null).intern(),
                context.updateDrmInitData(item.sourceId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(10 - floatSign(AudioTrack.getMaxVolume()), charArrayOf()).intern(),
                context.updateDrmInitData(item.requestId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(TextUtils.indexOf("", '0', 0) + 8, charArrayOf()).intern(),
                context.updateDrmInitData(item.imageId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(15 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf()).intern(),
                context.updateDrmInitData(item.isMbsShootExist) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put(
                decodeKeyBlocks(Process.getElapsedCpuTime().compareTo(0L) + 10, charArrayOf()).intern(),
                context.updateDrmInitData(item.mbsPlanName) ?: JsonNull.INSTANCE)
            // The seventeen ad-tracking keys are plain literals and follow the eighteen decoded
            // ones.
            result.Ed25519KeyFormat.put("redirectUrl", context.updateDrmInitData(item.redirectUrl) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("accountId", context.updateDrmInitData(item.accountId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("adRequestId", context.updateDrmInitData(item.adRequestId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("sessionId", context.updateDrmInitData(item.sessionId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("companyId", context.updateDrmInitData(item.companyId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("trId", context.updateDrmInitData(item.trId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("goodsNo", context.updateDrmInitData(item.goodsNo) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("tagId", context.updateDrmInitData(item.tagId) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("pos", context.updateDrmInitData(item.pos) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("isFakeDoorShip", context.updateDrmInitData(item.isFakeDoorShip) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("vt", context.updateDrmInitData(item.vt) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("trLogSn", context.updateDrmInitData(item.trLogSn) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("reco", context.updateDrmInitData(item.reco) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("prdtName", context.updateDrmInitData(item.prdtName) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("predictSource", context.updateDrmInitData(item.predictSource) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("isPick", context.updateDrmInitData(item.isPick) ?: JsonNull.INSTANCE)
            result.Ed25519KeyFormat.put("log", context.updateDrmInitData(item.log) ?: JsonNull.INSTANCE)
            return result
        }

        /**
         * Inputs for decodeKeyBlocks, decodeKeyBytes and keyMethodName, all fixed after
         * initialisation.
         */
        companion object {
            // 메서드 이름을 만드는 데 쓰는 바이트
            private val keyNameBytes: ByteArray? = byteArrayOf()
            /**
             * useKeyBytes being true sends decodeKeyBytes down the byte path; if it were false,
             * useKeyChars true would pick chars and false would pick ints.
             */
            private val useKeyChars = true
            private val useKeyBytes = true
            private val keyTable: CharArray? = charArrayOf()
            /**
             * Like byteTableKey, this is turned into the subtracted Int by a reflective call. It
             * shares that call's cache key, so the Method found first is used for both.
             */
            private val keyTableKey = 1200303699
            /**
             * These four keys feed decodeKeyBlocks. The two shift keys are xored with a 64-bit
             * constant and cut to 16 bits; the two mix keys go straight to the reflective call.
             */
            private val secondMixKey = '\u68b0'
            private val secondShiftKey = '\uc3ba'
            private val firstShiftKey = '\u366b'
            private val firstMixKey = '\ud5aa'

            // 두 글자씩 16번 섞어 풀어낸 뒤 앞의 length 글자로 문자열을 만든다
            private fun decodeKeyBlocks(length: Int, chars: CharArray): String {
                // Only Ed25519KeyFormat is used, as the index of the current pair; a reflective
                // call moves it on.
                val cursor = CharPairCursor()
                // The output has the input's size and is cut to length only at the end.
                val out = CharArray(chars.size)
                cursor.Ed25519KeyFormat = 0
                val pair = CharArray(2)
                // Each step reads chars[i + 1], so an odd-sized input throws
                // ArrayIndexOutOfBoundsException on its last pair.
                while (cursor.Ed25519KeyFormat < chars.size) {
                    pair[0] = chars[cursor.Ed25519KeyFormat]
                    pair[1] = chars[cursor.Ed25519KeyFormat + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending
                    // at -589824, well within Int range.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = pair[1]
                        val left = pair[0]
                        // mixed adds sum to the left character and xors the result with left
                        // shifted by four plus a 16-bit term from firstShiftKey; toChar keeps only
                        // the low 16 bits of the xor.
                        val mixed = (left.code + sum) xor ((left.code shl 4) +
                                (firstShiftKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                        // ushr 5 keeps the shift unsigned, and for a character code below 65536 it
                        // yields at most 2047.
                        val shifted = left.code ushr 5
                        // The new right character comes from a cached four-Int static method given
                        // the old right, mixed, shifted and firstMixKey. Both half-rounds use key
                        // -374158954, so both get the same Method.
                        val newRight = invokeCached(-374158954, right.code, mixed, shifted, firstMixKey.code) {
                            val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 45197).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                70 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            owner.getMethod(keyMethodName(0, 0, 0x28), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                        // The right half must be stored before the left half is computed, because
                        // mixedRight is derived from newRight.
                        pair[1] = newRight
                        val nextLeft = pair[0]
                        // Same mixing as above, applied to the new right character with
                        // secondShiftKey.
                        val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                                (secondShiftKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val newLeft = invokeCached(-374158954, nextLeft.code, mixedRight, shiftedRight, secondMixKey.code) {
                            val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                                (45198 - KeyEvent.keyCodeFromString("")).toChar(),
                                5 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.indexOf("", "", 0) + 70
                            ) as Class<*>
                            owner.getMethod(keyMethodName(0, 0, 0x28), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                        pair[0] = newLeft
                        // After the first round sum is 17721.
                        sum -= 40503
                    }
                    out[cursor.Ed25519KeyFormat] = pair[0]
                    // The pair's final halves go back to the positions they came from. The loop
                    // never advances Ed25519KeyFormat itself, so it ends only because the
                    // following call, given the cursor, moves it on.
                    out[cursor.Ed25519KeyFormat + 1] = pair[1]
                    // 커서를 다음 쌍으로 옮긴다
                    invokeCached(1069219899, cursor, cursor) {
                        val first = (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar()
                        val second = View.getDefaultSize(0, 0) + 5
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(first, second,
                            91 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)) as Class<*>
                        owner.getMethod(keyMethodName(0, 0, 0x25), Any::class.java, Any::class.java)
                    }
                }
                // Only the first length characters are kept; a length larger than chars.size
                // throws IndexOutOfBoundsException.
                return String(out, 0, length)
            }

            // 바이트(또는 문자, 정수) 색인으로 표에서 문자를 뒤에서부터 골라 문자열을 만든다
            private fun decodeKeyBytes(bytes: ByteArray?, offset: Int, ints: IntArray?, chars: CharArray?): String {
                // Same table lookup as decodeBytes, using keyTable and keyTableKey, but the flag
                // tests differ: bytes come first, then ints only when useKeyChars is false,
                // otherwise chars.
                val cursor = DecodeState2()
                var table = keyTable
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (position in table.indices) {
                        // Cache key -1637078282 is shared with decodeBytes, so this mapping uses
                        // whichever Method was cached first; keyMethodName(0, 0, 0) yields a
                        // one-byte name.
                        mapped[position] = invokeCached(-1637078282, table[position].code) {
                            val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                                View.resolveSize(0, 0).toChar(),
                                SystemClock.uptimeMillis().compareTo(0L) + 6,
                                105 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            owner.getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Char
                    }
                    table = mapped
                }
                val key = invokeCached(-566731763, keyTableKey) {
                    (ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                        (TextUtils.getOffsetBefore("", 0) + 390).toChar(),
                        6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 441
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Int
                // With useKeyBytes true this is the path taken, and the reflective call that
                // receives the cursor is what advances the loop.
                if (useKeyBytes) {
                    cursor.updateDrmInitData = bytes!!.size
                    val out = CharArray(cursor.updateDrmInitData)
                    cursor.BuiltInFictitiousFunctionClassFactory = 0
                    while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                        // Reads back to front with offset added, as in decodeBytes; with two
                        // bytes, output 0 uses bytes[1].
                        out[cursor.BuiltInFictitiousFunctionClassFactory] =
                            table!![bytes[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory] + offset] - key
                        invokeCached(-1881859347, cursor, cursor) {
                            val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                (Process.myTid() shr 22) + 5,
                                -16776824 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            owner.getMethod(keyMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        }
                    }
                    return String(out)
                }
                // Note the negation: ints are used only when useKeyChars is false, and that loop
                // increments the cursor directly.
                if (!useKeyChars) {
                    cursor.updateDrmInitData = ints!!.size
                    val out = CharArray(cursor.updateDrmInitData)
                    cursor.BuiltInFictitiousFunctionClassFactory = 0
                    while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                        out[cursor.BuiltInFictitiousFunctionClassFactory] =
                            table!![ints[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory] - offset] - key
                        cursor.BuiltInFictitiousFunctionClassFactory++
                    }
                    return String(out)
                }
                // Character codes minus offset index the table; chars!! throws on null.
                cursor.updateDrmInitData = chars!!.size
                val out = CharArray(cursor.updateDrmInitData)
                cursor.BuiltInFictitiousFunctionClassFactory = 0
                while (cursor.BuiltInFictitiousFunctionClassFactory < cursor.updateDrmInitData) {
                    out[cursor.BuiltInFictitiousFunctionClassFactory] =
                        table!![chars[cursor.updateDrmInitData - 1 - cursor.BuiltInFictitiousFunctionClassFactory].code - offset] - key
                    invokeCached(-1881859347, cursor, cursor) {
                        val owner = ReflectionCache.BuiltInFictitiousFunctionClassFactory(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 4,
                            392 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        owner.getMethod(keyMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }

            // 누적 바이트로 메서드 이름을 만든다
            private fun keyMethodName(base: Short, offset: Int, lengthKey: Int): String {
                // Builds base * 3 + 1 bytes: the first is 110 - lengthKey, and each next byte adds
                // a keyNameBytes entry. All callers pass base 0, so names are one byte,
                // keyNameBytes is never read, and lengthKey alone sets that byte.
                val last = base * 3
                val source = keyNameBytes
                var value = 110 - lengthKey
                var index = offset * 2 + 4
                // A negative base makes the size zero or negative; base -1 gives size -2 and
                // throws NegativeArraySizeException.
                val result = ByteArray(last + 1)
                var position = 0
                // Without a byte source the first value comes from index and last, and index skips
                // one extra entry.
                if (source == null) {
                    value = index + last
                    index++
                }
                // Unlike methodName, index moves only after an entry is read, so the first entry
                // used is keyNameBytes[offset * 2 + 4].
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        return asciiString(result)
                    }
                    position++
                    val next = source!![index]
                    index++
                    value += next
                }
            }
        }
    }
}

// 캐시된 메서드를 찾거나 만들어 호출하고, 호출 중 난 예외는 원인으로 풀어 던진다
private fun invokeCached(key: Int, vararg args: Any?, methodSource: () -> Method): Any? {
    // Any Throwable from the lookup or the invocation lands in the catch below.
    try {
        // Lookups are keyed only by the integer, so two call sites that use one key share the
        // first Method stored; methodSource runs only on a miss.
        var method = ReflectionCache.KSRabbitItemJsonSerializer.get(key)
        if (method == null) {
            method = methodSource()
            ReflectionCache.KSRabbitItemJsonSerializer.put(key, method)
        }
        // Invoked with a null receiver, so each cached Method must be static. args are spread as
        // the parameters, with Int values boxed.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrows the cause when there is one, so an InvocationTargetException surfaces as the
        // exception the invoked method threw. Exceptions without a cause, such as a failed
        // getMethod lookup, are rethrown unchanged.
        throw e.cause ?: e
    }
}

// 양수면 1, 0이면 0, 그 밖(NaN 포함)은 -1
private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// 상위 바이트 0으로 바이트 배열을 문자열로 만든다
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
