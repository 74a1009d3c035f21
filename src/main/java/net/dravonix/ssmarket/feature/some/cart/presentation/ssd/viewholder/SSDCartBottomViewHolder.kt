/*
 * Renders the cart's bottom buying-fee section as Compose content inside a recycler view holder,
 * and reports taps back through onViewClick with fixed event codes. setDataOnView builds one
 * CartBottomState from every CartItem in the adapter list, then picks one of three composables by
 * testing the feature flag's current value against prefixes that decodeString writes into one-slot
 * arrays. decodeString reads companion state (key, tables, seeds) set once by the companion init,
 * and calls reflected methods obtained from MethodResolver to get a length, a start index and the
 * first character before building the rest in a loop. lookupName builds the method names handed to
 * that resolver.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.currentComposer
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import shared.BuyingFeeContent
import shared.BuyingFeeDetailContent
import shared.CartBottomState
import shared.CartItem
import shared.DecodeState3
import shared.FeatureFlag
import shared.ItemWrapper
import x.MethodResolver
import shared.dispatchBuyingFeeContent

class SSDCartBottomViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    /**
     * The output depends only on srcList: the state is rebuilt from the whole list on every bind,
     * not from item alone.
     */
    override fun setDataOnView(srcList: ArrayList<ItemWrapper>, item: ItemWrapper, pos: Int) {
        // When the flag check fails, the method returns before setContent, so the container gets
        // no new content on this bind.
        if (!FeatureFlag.isEnabled(FeatureFlag.currentValue())) return
        val list = srcList.map { it.obj }
        // Wrappers whose obj is not a CartItem, including nulls, are dropped; an empty result is
        // still passed to createBottomState.
        val info = list.filterIsInstance<CartItem>()
        // Built outside the composable lambda, so every recomposition of this content sees the
        // snapshot taken at bind time.
        val bottomState: CartBottomState = FeatureFlag.createBottomState(info)
        // Throws ClassCastException if the holder was inflated with any other binding type.
        val cvItem = (binding as ViewholderComposeContainerBinding).cvItem
        cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The flag value is read again inside the lambda, so a recomposition can pick a
            // different branch than the first composition did, while bottomState stays fixed.
            val variant = FeatureFlag.currentValue()
            val firstPrefix = arrayOfNulls<Any>(1)
            // decodeString always assigns out[0], so the String cast below reads the decoded text;
            // the five numeric arguments decide which text is produced.
            decodeString(
                -984830745 - Color.blue(0),
                Color.green(0) - 53,
                (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                -583041637 - TextUtils.getOffsetBefore("", 0),
                (-67 - Gravity.getAbsoluteGravity(0, 0)).toShort(),
                firstPrefix
            )
            // Branches are tested in order and the first matching prefix wins; intern() gives the
            // canonical instance, but startsWith compares by content.
            if (variant.startsWith((firstPrefix[0] as String).intern())) {
                // Unlike the other two branches, this one passes no buyingFeeAmount.
                BuyingFeeContent(
                    averageDeliveryFeeForNormalReward = bottomState.averageDeliveryFeeForNormalReward,
                    averageDeliveryFeeForRocketReward = bottomState.averageDeliveryFeeForRocketReward,
                    totalNBDeliveryFeePerDelivery = bottomState.totalNBDeliveryFeePerDelivery,
                    expectBuyingFeeUsageCount = bottomState.expectBuyingFeeUsageCount,
                    checkDeliveryFee = { this@SSDCartBottomViewHolder.onClickCheckDeliveryFee() },
                    onClickInfo = { this@SSDCartBottomViewHolder.onClickInfo() },
                )
            } else {
                // Reads the flag again instead of reusing variant.
                val secondVariant = FeatureFlag.currentValue()
                val secondPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    View.MeasureSpec.getMode(0) - 984830742,
                    -54 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    ImageFormat.getBitsPerPixel(0) - 583041634,
                    (View.resolveSize(0, 0) + 65).toShort(),
                    secondPrefix
                )
                if (secondVariant.startsWith((secondPrefix[0] as String).intern())) {
                    val checkDeliveryFee: () -> Unit = { this@SSDCartBottomViewHolder.onClickCheckDeliveryFee() }
                    val onClickInfo: () -> Unit = { this@SSDCartBottomViewHolder.onClickInfo() }
                    // Positional arguments: slots 0 to 4 are state fields, 5 and 6 the callbacks,
                    // 7 the composer, and 8 and 9 zeros, so the order must match what
                    // dispatchBuyingFeeContent expects.
                    val args = arrayOfNulls<Any>(10)
                    args[0] = bottomState.averageDeliveryFeeForNormalReward
                    args[1] = bottomState.averageDeliveryFeeForRocketReward
                    args[2] = bottomState.buyingFeeAmount
                    args[3] = bottomState.totalNBDeliveryFeePerDelivery
                    args[4] = bottomState.expectBuyingFeeUsageCount
                    args[5] = checkDeliveryFee
                    args[6] = onClickInfo
                    // currentComposer is only valid while a composition runs, which is why it is
                    // read here inside the content lambda.
                    args[7] = currentComposer
                    args[8] = 0
                    args[9] = 0
                    dispatchBuyingFeeContent(args, 1461600855, -1461600855, 0)
                } else {
                    // Fallback branch; it passes all eight amounts by position, so swapping two
                    // arguments of the same type would still compile.
                    BuyingFeeDetailContent(
                        bottomState.averageDeliveryFeeForNormalReward,
                        bottomState.normalRewardAmount,
                        bottomState.averageDeliveryFeeForRocketReward,
                        bottomState.rocketRewardAmount,
                        bottomState.totalNBDeliveryFeePerDelivery,
                        bottomState.buyingFeeAmount,
                        bottomState.buyingFeeDiscount,
                        bottomState.expectBuyingFeeUsageCount,
                        this@SSDCartBottomViewHolder::onClickCheckDeliveryFee,
                        this@SSDCartBottomViewHolder::onClickInfo,
                    )
                }
            }
        }
    }

    /**
     * Both handlers run only from the composable callbacks, and they forward a distinct event code
     * to the inherited onViewClick.
     */
    private fun onClickInfo() {
        onViewClick(EVENT_CLICK_INFO)
    }

    private fun onClickCheckDeliveryFee() {
        onViewClick(EVENT_CLICK_CHECK_DELIVERY_FEE)
    }

    companion object {
        /**
         * Event codes handed to onViewClick; each must stay unique among the codes this holder's
         * listener handles.
         */
        const val EVENT_OPEN_SSD_BUYING_FEE_GUIDE = 777
        const val EVENT_OPEN_SSD_DELIVERY_FEE_GUIDE = 778
        const val EVENT_CLICK_INFO = 779
        const val EVENT_CLICK_CHECK_DELIVERY_FEE = 780

        /**
         * Every use XORs a value widened to Long and then calls toInt(), so only the low 32 bits
         * of this key affect any result.
         */
        private val TABLE_KEY = 0xa35dbf2aa6074814uL.toLong()

        private val nameBytes = byteArrayOf()
        /**
         * Table and seeds read by decodeString; they are set only in initTables.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var byteTableOffset: Int = 0
        private var byteSeed: Int = 0
        private var tableSeed: Int = 0

        /**
         * Runs once, on first access to the companion, before any decodeString call.
         */
        init {
            initTables()
        }

        private fun initTables() {
            byteTableOffset = -2067281295
            byteSeed = -1509472212
            tableSeed = -1665918092
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string from the lookup tables and stores it in out[0].
        private fun decodeString(
            charSeed: Int,
            lengthSeed: Int,
            xorKey: Byte,
            indexSeed: Int,
            addKey: Short,
            out: Array<Any?>
        ) {
            val state = DecodeState3()
            val builder = StringBuilder()
            // The seed is captured once; later steps read byteSeed directly.
            val seed = byteSeed
            // The length comes from a reflected (Int, Int) method, which is resolved only when the
            // resolver cache has no entry for this key.
            var length = try {
                var resolver = MethodResolver.cached(-1388395755)
                if (resolver == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val nameByte = (nameBytes[3] - 1).toByte()
                    resolver = MethodResolver.resolve(
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 211,
                        (ExpandableListView.getPackedPositionType(0L) + 19744).toChar(),
                        -1698712017,
                        false,
                        lookupName(nameByte.toShort(), nameByte.toShort(), nameByte),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (resolver as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the original error; a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            // A result of -1 means the real length must be read from a table.
            val fromByteTable = length == -1
            if (fromByteTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte passes through a reflected one-int method into a local copy; the
                    // byteTable field itself is left unchanged.
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val byteValue = try {
                            var resolver = MethodResolver.cached(377316410)
                            if (resolver == null) {
                                resolver = MethodResolver.resolve(
                                    ExpandableListView.getPackedPositionChild(0L) + 6,
                                    KeyEvent.keyCodeFromString("") + 10,
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    570167552,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (resolver as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = byteValue
                    }
                    table = decoded
                }
                // The index comes from the same reflected method, but the length is read from the
                // original byteTable, not from the decoded copy.
                if (table != null) {
                    val sourceTable = byteTable
                    val offset = byteTableOffset
                    val index = try {
                        var resolver = MethodResolver.cached(-1388395755)
                        if (resolver == null) {
                            val nameByte = (nameBytes[3] - 1).toByte()
                            resolver = MethodResolver.resolve(
                                TextUtils.indexOf("", '0') + 6,
                                View.resolveSizeAndState(0, 0, 0) + 211,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 19744).toChar(),
                                -1698712017,
                                false,
                                lookupName(nameByte.toShort(), nameByte.toShort(), nameByte),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (resolver as Method).invoke(null, indexSeed, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so this length falls in -128..127.
                    length = ((sourceTable!![index].toLong() xor TABLE_KEY).toInt().toByte() +
                            (byteSeed.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    // Same scheme over shortTable, so the truncation is to a short instead.
                    length = ((shortTable!![indexSeed + (byteTableOffset.toLong() xor TABLE_KEY).toInt()].toLong()
                            xor TABLE_KEY).toInt().toShort() +
                            (byteSeed.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, and out[0] is then the empty builder's
            // text.
            if (length > 0) {
                // The start index sits at the far end of the run, because the loop below walks the
                // table downward.
                state.index = indexSeed + length - 2 + (byteTableOffset.toLong() xor TABLE_KEY).toInt() +
                        (if (fromByteTable) 1 else 0)
                // A reflected four-argument method gets the state, charSeed, tableSeed and
                // builder; it sets state.current to the first character and returns a
                // StringBuilder.
                val result = try {
                    var resolver = MethodResolver.cached(345113946)
                    if (resolver == null) {
                        val nameByte = nameBytes[3]
                        val nextByte = (nameByte - 1).toByte()
                        resolver = MethodResolver.resolve(
                            TextUtils.lastIndexOf("", '0') + 6,
                            121 - TextUtils.getTrimmedLength(""),
                            View.resolveSize(0, 0).toChar(),
                            588476512,
                            false,
                            lookupName(nameByte.toShort(), nextByte.toShort(), nextByte),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    (resolver as Method).invoke(null, state, charSeed, tableSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether a byte table exists matters here; the loop reads the byteTable and
                // shortTable fields, not this copy.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromTable = table != null
                // Starts at 1 because the first character is already appended, so the output holds
                // exactly length characters; with length 3, positions 1 and 2 add two more and the
                // index steps down by two.
                state.position = 1
                while (state.position < length) {
                    if (fromTable) {
                        // Each character is a delta from the previous one: a previous char of 65,
                        // a table value of 1, an addKey of 2 and an xorKey of 0 give 65 + 3 = 68.
                        val value = (byteTable!![state.index--].toLong() xor TABLE_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor TABLE_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Assigned on every path, including when length is zero or less.
            out[0] = builder.toString()
        }

        // Builds the name of a method resolved by reflection from the name bytes.
        private fun lookupName(first: Short, second: Short, third: Byte): String {
            // The output has 1 - count bytes, so second must be zero or negative; with second =
            // -1, count is -3 and four bytes are written.
            val count = second * 3
            val source = nameBytes
            // The source bytes are read from index third * 4 + 4 upward, one byte per output byte
            // after the first.
            var sourceIndex = third * 4 + 4
            // The first output byte is first + 106, and each later byte adds the next source byte
            // to the running value.
            var value = first + 106
            val result = ByteArray(1 - count)
            val last = 0 - count
            var resultIndex = 0
            while (true) {
                result[resultIndex] = value.toByte()
                val nextIndex = resultIndex + 1
                // The check comes after the write, so index last, which equals -count, is the
                // final byte filled in.
                if (resultIndex == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has the same
                    // length as the array.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[sourceIndex]
                sourceIndex++
                resultIndex = nextIndex
            }
        }
    }
}
