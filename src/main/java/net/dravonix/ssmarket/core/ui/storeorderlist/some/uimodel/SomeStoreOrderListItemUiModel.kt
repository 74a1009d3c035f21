/*
 * Holds one row of a store order list as an immutable, parcelable UI model and converts it into
 * the chat layer's OrderList4.OrderItem. The nested Creator rebuilds an instance by reading values
 * in exactly the order writeToParcel writes them, so the two must always change together.
 * toResultChatOrderListItem chooses a status label for each OrderStatus by calling the companion's
 * decode, which resolves helper methods through ReflectionCache, works out a length and assembles
 * characters from key tables into a one-slot output array. The companion's key fields and counters
 * are set once by its init block, and decode calls keep updating them.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.CartGoods
import app.network.OrderList4
import app.network.DecodeState
import app.network.ListViewType
import app.network.ReflectionCache
import app.network.Defaults as SmallStableList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

/**
 * Every property has a default, so an instance can be built with no arguments. ListViewType
 * receives the fixed value 1. describeContents and writeToParcel are overrides, so the supertype
 * carries the Parcelable contract that Creator and CREATOR complete.
 */
data class SomeStoreOrderListItemUiModel(
    val wsIdx: Long = 0L,
    val orderNumber: Long = 0L,
    val orderStatus: OrderStatus = OrderStatus.NONE,
    val carryingMethod: String = "",
    val payMethod: String = "",
    val imageUrl: String = "",
    val storeName: String = "",
    val buildingName: String = "",
    val floor: String = "",
    val room: String = "",
    val goodsName: String = "",
    val price: Long = 0L,
    val unreadChatCount: Long = 0L,
    val orderTimestamp: Long = 0L,
    val showStateChangedBadge: Boolean = false,
    val isInactiveStore: Boolean = false,
    val showAgbName: Boolean = false,
    val agbStoreName: String = "",
    val agRsIdx: Long = 0L,
    val orderGoods: ImmutableList<CartGoods> = SmallStableList.empty(),
    val orderGoodsCount: Long = 0L,
    val isChecked: Boolean = false,
) : ListViewType(1) {
    /**
     * A status crosses a parcel as its name and is restored with valueOf, so renaming a constant
     * changes what is written and read.
     */
    enum class OrderStatus {
        NONE,
        ORDERED, //주분완료
        RECEIVED, //접수완료
        PACKED, //포장완료
        COMPLETE_REQUESTED, //구매완료 요청
        COMPLETED, //구매완료
        DELETED, //삭제됨
    }

    /**
     * Reads must mirror writeToParcel one for one: longs, the status name, nine strings, three
     * longs, three int flags, a string, a long, the goods count and goods, then the goods total.
     * Any mismatch shifts every later read.
     */
    class Creator : Parcelable.Creator<SomeStoreOrderListItemUiModel> {
        override fun createFromParcel(source: Parcel): SomeStoreOrderListItemUiModel {
            val wsIdx = source.readLong()
            val orderNumber = source.readLong()
            // valueOf throws IllegalArgumentException if the name matches no constant, and the !!
            // throws if a null string was read.
            val orderStatus = OrderStatus.valueOf(source.readString()!!)
            // The !! holds because writeToParcel only writes non-null String properties.
            val carryingMethod = source.readString()!!
            val payMethod = source.readString()!!
            val imageUrl = source.readString()!!
            val storeName = source.readString()!!
            val buildingName = source.readString()!!
            val floor = source.readString()!!
            val room = source.readString()!!
            val goodsName = source.readString()!!
            val price = source.readLong()
            val unreadChatCount = source.readLong()
            val orderTimestamp = source.readLong()
            // Booleans travel as ints, and any non-zero value reads back as true, matching the 1
            // or 0 that the writer emits.
            val showStateChangedBadge = source.readInt() != 0
            val isInactiveStore = source.readInt() != 0
            val showAgbName = source.readInt() != 0
            val agbStoreName = source.readString()!!
            val agRsIdx = source.readLong()
            // This int is orderGoods.size as written by writeInt, and it controls how many
            // parcelables are read next.
            val orderGoodsCount = source.readInt()
            val orderGoods = buildList<CartGoods> {
                repeat(orderGoodsCount) {
                    // This class's loader is passed so the CartGoods parcelables can be resolved.
                    // A null entry fails at the !!.
                    add(source.readParcelable(SomeStoreOrderListItemUiModel::class.java.classLoader)!!)
                }
            }.toImmutableList()
            // The trailing long is orderGoodsCount. It is stored separately from the list, so it
            // need not equal orderGoods.size.
            val orderGoodsTotalCount = source.readLong()

            // The arguments are positional and follow the constructor order. isChecked is not
            // passed, so a restored item always has its default false.
            return SomeStoreOrderListItemUiModel(
                wsIdx,
                orderNumber,
                orderStatus,
                carryingMethod,
                payMethod,
                imageUrl,
                storeName,
                buildingName,
                floor,
                room,
                goodsName,
                price,
                unreadChatCount,
                orderTimestamp,
                showStateChangedBadge,
                isInactiveStore,
                showAgbName,
                agbStoreName,
                agRsIdx,
                orderGoods,
                orderGoodsTotalCount,
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SomeStoreOrderListItemUiModel?> = arrayOfNulls(size)
    }

    /**
     * Builds the chat order item, with rsIdx supplied by the caller and every other value taken
     * from this model. The status text is resolved first because OrderItem takes it as a
     * constructor argument.
     */
    fun toResultChatOrderListItem(rsIdx: Long): OrderList4.OrderItem {
        // NONE reaches the else branch and yields an empty label. Every other status runs decode
        // with its own five key arguments.
        val statusText = when (orderStatus) {
            OrderStatus.ORDERED -> {
                // Each branch computes its key arguments from platform calls with fixed inputs and
                // passes a fresh one-element array that decode fills at index 0. The result is
                // then cast to String and interned, so equal labels share one instance.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val out = arrayOfNulls<Any>(1)
                decode(
                    ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) - 1).toByte(),
                    (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 41,
                    -50906272 - Color.blue(0),
                    View.getDefaultSize(0, 0).toShort(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) - 638278083,
                    out,
                )
                (out[0] as String).intern()
            }
            // Same pattern as ORDERED, with different key arguments for this status.
            OrderStatus.RECEIVED -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val out = arrayOfNulls<Any>(1)
                decode(
                    (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                    View.MeasureSpec.getMode(0) - 40,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 50906273,
                    (AndroidCharacter.getMirror('0').code - 48).toShort(),
                    -638278095 - View.resolveSizeAndState(0, 0, 0),
                    out,
                )
                (out[0] as String).intern()
            }
            // Same pattern. The sign of the elapsed CPU time feeds the start argument.
            OrderStatus.PACKED -> {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val out = arrayOfNulls<Any>(1)
                decode(
                    View.resolveSize(0, 0).toByte(),
                    -40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -50906271 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    -638278100 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    out,
                )
                (out[0] as String).intern()
            }
            // Same pattern. The sign of the packed group position feeds the start argument.
            OrderStatus.DELETED -> {
                val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val out = arrayOfNulls<Any>(1)
                decode(
                    ExpandableListView.getPackedPositionType(0L).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) - 40,
                    (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) - 50906283,
                    TextUtils.indexOf("", "").toShort(),
                    -638278104 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    out,
                )
                (out[0] as String).intern()
            }
            // Same pattern. The modifier mask is narrowed to a byte before it is combined into
            // start.
            OrderStatus.COMPLETE_REQUESTED -> {
                val out = arrayOfNulls<Any>(1)
                decode(
                    ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
                    -40 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    -50906270 - TextUtils.lastIndexOf("", '0', 0),
                    Color.green(0).toShort(),
                    KeyEvent.getModifierMetaStateMask().toByte() - 638278118,
                    out,
                )
                (out[0] as String).intern()
            }
            // Same pattern, with this status's own key values.
            OrderStatus.COMPLETED -> {
                val out = arrayOfNulls<Any>(1)
                decode(
                    (-1 - MotionEvent.axisFromString("")).toByte(),
                    Color.argb(0, 0, 0, 0) - 40,
                    -50906284 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 638278127,
                    out,
                )
                (out[0] as String).intern()
            }
            else -> ""
        }

        // The goods name, image and thumbnail come from the first entry of orderGoods, not from
        // this model's goodsName and imageUrl fields. An empty list gives empty strings for all
        // three. Each CartGoods and its options map one to one onto OrderGoods and GoodsOption.
        return OrderList4.OrderItem(
            carryingMethod,
            orderGoodsCount,
            orderGoods.firstOrNull()?.goodsName ?: "",
            orderGoods.firstOrNull()?.imageUrl ?: "",
            orderTimestamp,
            orderGoods.map { goods ->
                OrderList4.OrderItem.OrderGoods(
                    goods.goodsName,
                    goods.imageUrl,
                    goods.options.map { option ->
                        OrderList4.OrderItem.OrderGoods.GoodsOption(option.color, option.count, option.ogiIdx, option.size)
                    },
                    goods.wgIdx,
                )
            },
            orderNumber,
            payMethod,
            price,
            rsIdx,
            agRsIdx,
            wsIdx,
            statusText,
            storeName,
            agbStoreName,
            resizeThumbnailUrl = orderGoods.firstOrNull()?.imageUrl?.toResizedImageUrl3Column() ?: "",
        )
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order is fixed and must match Creator.createFromParcel exactly. isChecked is not
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wsIdx)
        dest.writeLong(orderNumber)
        // Writes the enum name rather than its ordinal, so reordering constants does not change
        // the parcel.
        dest.writeString(orderStatus.name)
        dest.writeString(carryingMethod)
        dest.writeString(payMethod)
        dest.writeString(imageUrl)
        dest.writeString(storeName)
        dest.writeString(buildingName)
        dest.writeString(floor)
        dest.writeString(room)
        dest.writeString(goodsName)
        dest.writeLong(price)
        dest.writeLong(unreadChatCount)
        dest.writeLong(orderTimestamp)
        dest.writeInt(if (showStateChangedBadge) 1 else 0)
        dest.writeInt(if (isInactiveStore) 1 else 0)
        dest.writeInt(if (showAgbName) 1 else 0)
        dest.writeString(agbStoreName)
        dest.writeLong(agRsIdx)
        // Writes the size first so the reader knows how many parcelables follow. The separate
        // orderGoodsCount goes last.
        dest.writeInt(orderGoods.size)
        orderGoods.forEach { dest.writeParcelable(it, flags) }
        dest.writeLong(orderGoodsCount)
    }
    /**
     * Written by hand rather than generated, and it leaves isChecked out.
     */
    override fun toString(): String = "SomeStoreOrderListItemUiModel(wsIdx=$wsIdx, orderNumber=$orderNumber, orderStatus=$orderStatus, carryingMethod=$carryingMethod, payMethod=$payMethod, imageUrl=$imageUrl, storeName=$storeName, buildingName=$buildingName, floor=$floor, room=$room, goodsName=$goodsName, price=$price, unreadChatCount=$unreadChatCount, orderTimestamp=$orderTimestamp, showStateChangedBadge=$showStateChangedBadge, isInactiveStore=$isInactiveStore, showAgbName=$showAgbName, agbStoreName=$agbStoreName$agRsIdx, orderGoods=$orderGoods, orderGoodsCount=$orderGoodsCount)"

    /**
     * Holds the Parcelable entry point plus the keys, tables and counters shared by every decode
     * call.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SomeStoreOrderListItemUiModel> = Creator()

        /**
         * Every stored key is XORed with this constant and truncated to Int before use, so the raw
         * fields are never used directly.
         */
        private const val DECODE_KEY = -0x620400EF317CB515L
        private val nameBytes = byteArrayOf()
        /**
         * keyOffset, keyAdd and keySeed are filled by initDecodeTables before any decode call
         * runs.
         */
        private var keyOffset = 0
        private var keyAdd = 0
        private var keySeed = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        /**
         * These two counters are advanced modulo 128 throughout decode, and their parity selects
         * branches.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        /**
         * Runs once when the companion is initialized, so the keys and byteTable are set before
         * the first decode.
         */
        init {
            initDecodeTables()
        }

        /**
         * Assigns the three key integers and an empty, non-null byteTable. shortTable is left
         * null.
         */
        private fun initDecodeTables() {
            keyOffset = -393735420
            keyAdd = -830256436
            keySeed = -846492156
            byteTable = byteArrayOf()
        }

        // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
        private fun decode(mask: Byte, lengthKey: Int, charKey: Int, shift: Short, start: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the previous and current
            // characters between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyAdd
            // The first reflective call turns lengthKey and keyAdd into the number of characters
            // to build.
            var length: Int = try {
                // Methods are cached under an integer key. On a miss, ReflectionCache.load
                // resolves the method from the given arguments and name, with two int parameter
                // types.
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = ReflectionCache.load(
                        (38522 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        199 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        -1907155947,
                        false,
                        lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the helper's own exception.
                throw e.cause ?: e
            }

            // tableFlag stays 0 unless the helper returned -1. It later adds one to the starting
            // read index.
            var tableFlag = 0
            // Only the -1 result goes to the table lookup. With an odd counter sum, the length is
            // then recomputed from a table.
            if (length == -1) {
                val counter = decodeCounterA + 9
                decodeCounterB = counter % 128
                tableFlag = if (counter % 2 != 0) 1 else 0
            }

            // Counter parity gates this block. An odd check value throws before any table is read.
            if (tableFlag != 0) {
                var counter = decodeCounterB
                val check = counter + 47
                decodeCounterA = check % 128
                var table: ByteArray? = byteTable
                if (check % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                // Maps each byteTable entry through a second reflective single-int helper into a
                // new array. Only the local reference is replaced, not byteTable.
                if (table != null) {
                    counter += 11
                    decodeCounterA = counter % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = ReflectionCache.load(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 558,
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // When a byte table is present, the length comes from one entry of byteTable at an
                // index that a reflective helper derives from start and keyOffset. Otherwise it
                // comes from shortTable.
                if (table != null) {
                    val tableCounter = decodeCounterB + 55
                    decodeCounterA = tableCounter % 128
                    val source = byteTable
                    val offsetKey = keyOffset
                    val keyIndex = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38522).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 199,
                                53 - AndroidCharacter.getMirror('0').code,
                                -1907155947,
                                false,
                                lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and keyAdd are each unmasked with DECODE_KEY, added, and narrowed
                    // to a byte, so the length falls within the byte range.
                    length = ((source!![keyIndex].toLong() xor DECODE_KEY).toInt().toByte() +
                        (keyAdd.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
                } else {
                    // This is the short-table variant. It indexes at start plus the unmasked
                    // keyOffset and narrows the sum to a short.
                    length = ((shortTable!![start + (keyOffset.toLong() xor DECODE_KEY).toInt()].toLong() xor DECODE_KEY)
                        .toInt().toShort() + (keyAdd.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
                }
            }

            // With a length of zero or less, nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                // Reading starts at the far end of the span, start + length - 2, shifted by the
                // unmasked keyOffset and tableFlag, then walks downward.
                state.index = start + length - 2 + (keyOffset.toLong() xor DECODE_KEY).toInt() + tableFlag
                val seedValue = keySeed
                // A third reflective helper receives state, charKey, keySeed and the builder. It
                // sets state.current for the first character and returns the builder.
                val target = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (48806 - Color.blue(0)).toChar(),
                            240 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            791003554,
                            false,
                            lookupName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, charKey, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed relative to this previous one.
                state.previous = state.current
                // A non-null byteTable makes useBytes 1, so the loop below reads bytes instead of
                // shorts.
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    val counter = decodeCounterA + 111
                    decodeCounterB = counter % 128
                    var index = 0
                    while (index < size) {
                        val check = decodeCounterA + 37
                        decodeCounterB = check % 128
                        if (check % 2 == 0) {
                            decoded[index] = (table[index] * -7062771142951220501L).toInt().toByte()
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor DECODE_KEY).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                // Position starts at 1 because the first character is already in the builder, so
                // length - 1 more characters are added.
                state.position = 1
                // Each step reads the entry at state.index and then decrements the index. It
                // unmasks the entry with DECODE_KEY, adds shift, narrows, XORs with mask, and adds
                // the result to the previous character's code.
                while (state.position < length) {
                    val check = decodeCounterA + 75
                    decodeCounterB = check % 128
                    if (check % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    } else if (useBytes == 0) {
                        val value = (shortTable!![state.index--].toLong() xor DECODE_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor DECODE_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The only output is this slot. The caller casts it to String.
            out[0] = builder.toString()
        }

        // Builds the method name used for the reflective lookups above.
        private fun lookupName(indexSeed: Short, valueSeed: Byte, count: Int): String {
            // For count 0, last is 0 and bytes has one slot. The loop writes the starting value
            // and returns at position 0 before reading source.
            var index = 4 - indexSeed * 2
            var value = valueSeed * 5 + 104
            val source = nameBytes
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            // nameBytes is a non-null empty array, so this adjustment does not run with the shown
            // fields.
            if (source == null) {
                value += last
                index++
            }
            // Each pass writes the running value, then adds the next source byte, for count * 4
            // additions in total. The bytes are read as ISO-8859-1, one character per byte.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[index]
                position++
                value += next
                index++
            }
        }
    }
}
