/*
 * Holds a parsed list of stores and turns each store's raw goods into up to three flat StoreItem2
 * entries. After parsing, fire() copies the response-level ad stream names into each store's
 * AdInfoData and then builds the goods items from the store and goods fields. setIndexes() then
 * numbers the stores and stamps each number onto that store's goods items. The order matters:
 * fire() replaces goodsItem1..3 with new objects, so any goodsIndex set by an earlier setIndexes()
 * call is lost. The companion's toStoreItem adds ad parameters to each item, one of whose keys
 * comes from decodeString, which calls methods fetched through ReflectionCache and keeps counters
 * shared by all instances.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.google.gson.JsonObject
import net.dravonix.ssmarket.core.utils.essential.common.toJson

/**
 * Every constructor parameter has a default, so the list and each nested object can be built with
 * no arguments. The Trigger interface supplies fire(), which is the post-parse hook.
 */
class StoreList2 (

    @SerializedName(value = "items")
var items: ArrayList<Store> = arrayListOf()
) : ApiResponse2(), Trigger {
    /**
     * Numbers the stores one by one from start + 1, so start = 20 with three stores gives 21, 22
     * and 23. Call it after fire(), because fire() swaps in fresh goods items that would not carry
     * an index set earlier.
     */
    fun setIndexes(start: Int) {
        var index = start + 1

        items.forEach {
            it.index = index

            // All three slots get the store's index, including slots that fire() left at their
            // default StoreItem2 because the store had fewer goods.
            it.goodsItem1.goodsIndex = it.index
            it.goodsItem2.goodsIndex = it.index
            it.goodsItem3.goodsIndex = it.index

            // The query on each goods item is reset to "" every time the stores are renumbered.
            it.goodsItem1.query = ""
            it.goodsItem2.query = ""
            it.goodsItem3.query = ""

            index++
        }
    }

    // Fills the derived ad info and goods items after parsing
    override fun fire() {
        // Within each store the ad fields are filled before the goods items are built, because
        // toStoreItem copies store.adInfoData. Reordering these steps would give the items ad data
        // without the JSON string and stream names.
        items.forEach {
            it.adInfoData.adInfoJsonString = it.adInfoJsonObject.toJson(true)
            it.adInfoData.adStreamName = meta.adStreamName
            it.adInfoData.actionStreamName = meta.actionStreamName

            // Only the first three goods are used, and any further entries are ignored. The
            // store's plan type follows the first goods entry, so a store with no goods keeps the
            // value it already had.
            if(it._goods.size > 0) {
                it.goodsItem1 = toStoreItem(it, it._goods[0])
                it.mbsPlanType = it.goodsItem1.mbsPlanType
            }

            if(it._goods.size > 1) {
                it.goodsItem2 = toStoreItem(it, it._goods[1])
            }

            if(it._goods.size > 2) {
                it.goodsItem3 = toStoreItem(it, it._goods[2])
            }
        }
    }

    class Store(

        @SerializedName(value = "adInfo")
    var adInfoJsonObject: JsonObject = JsonObject(),

        @SerializedName(value = "goods")
    var _goods: ArrayList<Goods> = arrayListOf(),

        @SerializedName(value = "goodsCount")
    var goodsCount: Long = 0,

        @SerializedName(value = "storeName")
    var storeName: String = "",

        @SerializedName(value = "storeImageUrl")
    var storeImageUrl: String = "",

        @SerializedName(value = "buildingName")
    var buildingName: String = "",

        @SerializedName(value = "floorName")
    var floorName: String = "",

        @SerializedName(value = "storeNum")
    var storeNum: String = "",

        @SerializedName(value = "tags")
    var tags: ArrayList<String> = arrayListOf(),

        @SerializedName(value = "tradeCount")
    var tradeCount: Long = 0,

        @SerializedName(value = "wsIdx")
    var wsIdx: Long = 0,

        var mbsPlanType: PlanType = PlanType.NONE,

        var adInfoData: AdInfoData = AdInfoData(),

        var index: Int = 0,

        var requestId: String = "",

        var goodsItem1: StoreItem2 = StoreItem2(),

        var goodsItem2: StoreItem2 = StoreItem2(),

        var goodsItem3: StoreItem2 = StoreItem2(),

        ) {
        /**
         * A single raw goods entry of a store. toStoreItem copies it into a StoreItem2.
         */
        class Goods(

            @SerializedName(value = "cdIdx")
    var cdIdx: Long = 0,

            @SerializedName(value = "ncdIdx")
    var ncdIdx: Long = 0,

            @SerializedName(value = "imageUrl")
    var imageUrl: String = "",

            @SerializedName(value = "name")
    var name: String = "",

            @SerializedName(value = "price")
    var price: Long = 0,

            @SerializedName(value = "wgIdx")
    var wgIdx: Long = 0,

            @SerializedName(value = "isMbsShootExist")
    var isMbsShootExist: Boolean = false,

            @SerializedName(value = "mbsPlanType")
    var mbsPlanType: PlanType = PlanType.NONE,

            ) {
            /**
             * Two entries are equal only when all eight fields match and both have the same
             * runtime class, so a subclass instance is never equal to a Goods.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (javaClass != other?.javaClass) return false

                other as Goods

                if (cdIdx != other.cdIdx) return false

                if (ncdIdx != other.ncdIdx) return false

                if (imageUrl != other.imageUrl) return false

                if (name != other.name) return false

                if (price != other.price) return false

                if (wgIdx != other.wgIdx) return false

                if (isMbsShootExist != other.isMbsShootExist) return false

                if (mbsPlanType != other.mbsPlanType) return false

                return true

            }

            /**
             * Combines the same eight fields as equals, in the same order, with the usual
             * multiply-by-31 scheme, so equal entries hash alike. Keep the two methods in step
             * when adding a field.
             */
            override fun hashCode(): Int {
                var result = cdIdx.hashCode()
                result = result * 31 + ncdIdx.hashCode()
                result = result * 31 + imageUrl.hashCode()
                result = result * 31 + name.hashCode()
                result = result * 31 + price.hashCode()
                result = result * 31 + wgIdx.hashCode()
                result = result * 31 + isMbsShootExist.hashCode()
                result = result * 31 + mbsPlanType.hashCode()
                return result
            }

            override fun toString(): String {
                return "a(cdIdx=" + "" + cdIdx + "" + ncdIdx + ", imageUrl=" + "" + imageUrl + ", name=" + "" + name + ", price=" + "" + price + ", wgIdx=" + "" + wgIdx + ", isMbsShootExist=" + "" + isMbsShootExist + ", mbsPlanType=" + "" + mbsPlanType + ")"
            }
        }

        /**
         * Joins the three parts with single spaces and does not skip empty ones, so an empty
         * buildingName with floorName "3F" and storeNum "12" gives " 3F 12".
         */
        fun locationText() : String {
            return "$buildingName $floorName $storeNum"
        }

        /**
         * Returns the goods slots in slot order, keeping only those whose wgIdx is positive. For
         * example, wgIdx values 5, 0 and 7 give a two-item list holding the first and third slots.
         */
        fun availableItems() : ArrayList<StoreItem2> {
            val items = ArrayList<StoreItem2>()

            if(goodsItem1.wgIdx > 0) items.add(goodsItem1)

            if(goodsItem2.wgIdx > 0) items.add(goodsItem2)

            if(goodsItem3.wgIdx > 0) items.add(goodsItem3)

            return items
        }

        /**
         * trimIndent removes the leading newline and the indentation, so the text begins at
         * "index[" and continues with index, wsIdx and the ad debug text, with no separators
         * between them.
         */
        fun describe() : String {
            return """
                index[$index${wsIdx}${adInfoData.debugText()}""".trimIndent()
        }

        /**
         * Equality also covers the derived fields, such as index, adInfoData and the goods items.
         * Two stores parsed from identical JSON therefore stop being equal once setIndexes gives
         * them different numbers.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Store

            if (adInfoJsonObject != other.adInfoJsonObject) return false

            if (_goods != other._goods) return false

            if (goodsCount != other.goodsCount) return false

            if (storeName != other.storeName) return false

            if (storeImageUrl != other.storeImageUrl) return false

            if (buildingName != other.buildingName) return false

            if (floorName != other.floorName) return false

            if (storeNum != other.storeNum) return false

            if (tags != other.tags) return false

            if (tradeCount != other.tradeCount) return false

            if (wsIdx != other.wsIdx) return false

            if (mbsPlanType != other.mbsPlanType) return false

            if (adInfoData != other.adInfoData) return false

            if (index != other.index) return false

            if (requestId != other.requestId) return false

            if (goodsItem1 != other.goodsItem1) return false

            if (goodsItem2 != other.goodsItem2) return false

            if (goodsItem3 != other.goodsItem3) return false

            return true

        }

        /**
         * Mirrors equals field by field. All fields are var, so changing a Store after it is
         * placed in a hash-based set or map changes its hash.
         */
        override fun hashCode(): Int {
            var result = adInfoJsonObject.hashCode()
            result = result * 31 + _goods.hashCode()
            result = result * 31 + goodsCount.hashCode()
            result = result * 31 + storeName.hashCode()
            result = result * 31 + storeImageUrl.hashCode()
            result = result * 31 + buildingName.hashCode()
            result = result * 31 + floorName.hashCode()
            result = result * 31 + storeNum.hashCode()
            result = result * 31 + tags.hashCode()
            result = result * 31 + tradeCount.hashCode()
            result = result * 31 + wsIdx.hashCode()
            result = result * 31 + mbsPlanType.hashCode()
            result = result * 31 + adInfoData.hashCode()
            result = result * 31 + index.hashCode()
            result = result * 31 + requestId.hashCode()
            result = result * 31 + goodsItem1.hashCode()
            result = result * 31 + goodsItem2.hashCode()
            result = result * 31 + goodsItem3.hashCode()
            return result
        }

        override fun toString(): String {
            return "b(adInfoJsonObject=" + adInfoJsonObject + ", _goods=" + _goods + ", goodsCount=" + "" + goodsCount + ", storeName=" + "" + storeName + ", storeImageUrl=" + "" + storeImageUrl + ", buildingName=" + "" + buildingName + ", floorName=" + "" + floorName + ", storeNum=" + "" + storeNum + ", tags=" + tags + ", tradeCount=" + "" + tradeCount + ", wsIdx=" + "" + wsIdx + ", mbsPlanType=" + mbsPlanType + ", adInfoData=" + adInfoData + ", index=" + "" + index + ", requestId=" + "" + requestId + ", goodsItem1=" + goodsItem1 + ", goodsItem2=" + goodsItem2 + ", goodsItem3=" + goodsItem3 + ")"
        }
    }

    /**
     * Compares only items. Anything inherited from ApiResponse2, such as meta, plays no part in
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as StoreList2

        if (items != other.items) return false

        return true

    }

    /**
     * The hash is just the hash of items, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return items.hashCode().let {
            return it
        }
    }

    override fun toString(): String {
        return "cty(items=" + items + ")"
    }

    /**
     * The counters below are static and shared by every StoreList2. Each decodeString and
     * toStoreItem call reads and updates them.
     */
    companion object {

        /**
         * lookupName reads the bytes that follow the first output byte from this array.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        private val nameOffset = 254

        private var stepCount = 0

        private var stepParity = 1

        private var buildCount = 0

        private var buildParity = 1

        private val cipherKey = 6740777540658187967L

        /**
         * Method.invoke wraps any exception thrown by the invoked method, so this rethrows the
         * cause, letting callers see the original exception. When there is no cause, it rethrows
         * the caught throwable itself.
         */
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a protected string through reflectively loaded steps; the result is written to out[0]
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decoding runs in two passes over the input. The first turns each char into a long
            // with help from the invoked methods, and the second narrows each long to a char. The
            // shared CipherState carries the key and the current index between the reflective
            // calls.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Each iteration picks a branch from the parity of stepCount. Both branches fetch
                // the same two cached methods and fall back to ReflectionCache.load with
                // platform-derived arguments only when the cache returns null.
                val step = stepCount + 19
                stepParity = step % 128
                if (step % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val value = unwrapping {
                        var method = ReflectionCache.cached(-425555394)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val lookupChar = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21693).toChar()
                            val lookupOffset = 178 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val lookupLength = 5 - (Process.myTid() shr 22)
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -710321961, false,
                                lookupName(0, 1, -1), arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    }
                    // The long returned for this char is combined with cipherKey before it is
                    // stored at the position captured before the call.
                    values[position] = value xor (cipherKey xor 0x89740e5633840018uL.toLong())
                    // Nothing in this loop increments state.index, so the loop ends only because
                    // this invoked method moves the index forward.
                    unwrapping {
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val lookupChar = (MotionEvent.axisFromString("") + 48807).toChar()
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val lookupOffset = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 241
                            val lookupLength = Color.green(0) + 5
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -65531303, false,
                                lookupName(0, 0, -1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val value = unwrapping {
                        var method = ReflectionCache.cached(-425555394)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val lookupChar = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 21694).toChar()
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val lookupOffset = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 178
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val lookupLength = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 4
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -710321961, false,
                                lookupName(0, 1, -1), arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    }
                    // This branch stores the value after adding a quotient of cipherKey to it,
                    // instead of using xor.
                    values[position] = value + cipherKey / -8542186829820723176L
                    unwrapping {
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val lookupChar = (48806 - (Process.myTid() shr 22)).toChar()
                            val lookupOffset = 240 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val lookupLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -65531303, false,
                                lookupName(0, 0, -1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
            }
            // The second pass restarts at index 0 and again depends on the invoked method to
            // advance the index.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = stepCount + 87
                stepParity = step % 128
                if (step % 2 == 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    unwrapping {
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val lookupChar = (48806 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val lookupOffset = 240 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val lookupLength = Color.blue(0) + 5
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -65531303, false,
                                lookupName(0, 0, -1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    }
                    val guard = 47 / 0
                } else {
                    // Each long is narrowed to its low 16 bits by toInt().toChar(), which gives
                    // one UTF-16 unit per input position.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    unwrapping {
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val lookupChar = (Color.red(0) + 48806).toChar()
                            val lookupOffset = 240 - TextUtils.getOffsetBefore("", 0)
                            val lookupLength = View.combineMeasuredStates(0, 0) + 5
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -65531303, false,
                                lookupName(0, 0, -1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
            }
            val result = String(decoded)
            val finish = stepParity + 27
            stepCount = finish % 128
            if (finish % 2 != 0) {
                throw NullPointerException()
            }
            // The decoded text is returned through out[0] rather than as a return value. Callers
            // pass a one-slot array and cast the slot to String.
            out[0] = result
        }

        /**
         * Flattens a store and one of its goods into a StoreItem2, taking the store-level fields
         * such as wsIdx, names and location from the store and the goods-level fields from the
         * goods.
         */
        fun toStoreItem(store: Store, goods: Store.Goods): StoreItem2 {
            val item = StoreItem2().apply {
                wgIdx = goods.wgIdx

                wsIdx = store.wsIdx

                cdIdx = goods.cdIdx

                ncdIdx = goods.ncdIdx

                price = goods.price

                name = goods.name

                storeName = store.storeName

                buildingName = store.buildingName

                floorName = store.floorName

                storeNum = store.storeNum

                imageUrl = goods.imageUrl

                // Parameters are added to the object returned by store.adInfoData.copy() instead
                // of to the store's own instance.
                adInfoData = store.adInfoData.copy()

                val keyOut = arrayOfNulls<Any>(1)
                // The key for the wgIdx parameter is produced by decodeString on every call and
                // interned before use. The key argument is derived from a platform timing value.
                decodeString(charArrayOf(), 9133 - (ViewConfiguration.getPressedStateDuration() shr 16), keyOut)
                adInfoData.addParam((keyOut[0] as String).intern(), goods.wgIdx.toString())

                adInfoData.addParam("cdIdx", goods.cdIdx.toString())

                adInfoData.addParam("", goods.ncdIdx.toString())

                isMbsShootExist = goods.isMbsShootExist

                mbsPlanType = goods.mbsPlanType

                // Marks the item as built from a store listing.
                fromStore = true
            }
            // Updates the shared counters. The item is returned exactly as the apply block built
            // it.
            val counter = buildCount + 79
            buildParity = counter % 128
            return item
        }

        /**
         * Builds a string whose first byte is second * 2 + 114. Each later byte adds the next byte
         * of nameBytes, read from index third + 5 onward, to a running sum. The output has 1 -
         * first * 4 bytes, so with first set to 0 the loop returns after writing one byte and
         * never reads nameBytes.
         */
        private fun lookupName(first: Byte, second: Short, third: Byte): String {
            val source = nameBytes
            val count = first * 4
            var value = second * 2 + 114
            var position = third + 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var i: Int
            if (source == null) {
                i = 0
                value = position + last
            } else {
                i = 0
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte is read as unsigned, so every char falls between 0 and 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val b = source[position]
                i = next
                value += b
            }
        }
    }
}
