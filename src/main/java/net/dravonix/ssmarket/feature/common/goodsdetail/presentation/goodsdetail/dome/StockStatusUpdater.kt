/*
 * Applies a goods item's new sale status after a stock change. It clears the refreshing flag, then
 * takes one of two paths depending on whether the filter's sale type is RESALE: the item and all
 * its options are marked either as on sale or as sold out. Each path shows a toast, posts a
 * (goodsId, flag) event under a name rebuilt at run time by decodeString, and rewrites the view
 * model's UI state with a compare-and-set loop. It also flips the sold-out flag on the view
 * model's option objects and sends an analytics event. decodeString works through reflective
 * helpers found via ReflectionCache, and methodName builds the names it passes when loading them.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import app.network.DecodeState3
import app.network.ReflectionCache
import app.network.ResourceIds3
import app.network.ListConverter
import app.network.UiStateStore
import app.network.LifecycleFlowRegistry
import app.network.ToastUtil
import app.network.DomeGoodsDetailUiState
import app.network.KeyedRequest
import app.network.OrderFilter
import app.network.SaleType
import app.network.ApiResponse2
import app.network.ProductOption
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.GoodsItemSpacerContent

/**
 * Keeps no state of its own beyond the view model and filter, and each invoke call reads
 * filter.saleType afresh, so the same instance follows later changes to the filter.
 */
internal class StockStatusUpdater(
    private val viewModel: DomeGoodsDetailViewModel,
    private val filter: OrderFilter,
) {
    suspend operator fun invoke(scope: ApiResponse2) {
        // Refreshing is turned off before the branch, so it is cleared whichever sale type
        // applies.
        viewModel.setRefreshing(false)

        // RESALE takes the restock path, where options become not sold out; every other sale type
        // takes the sold-out path below.
        if (filter.saleType == SaleType.RESALE) {
            ToastUtil.showToast(ToastUtil.shared, AppUtils.getString(ResourceIds3.StringIds.toast_complete_restockGoods))
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            // decodeString always writes a String into out[0], which is why the cast below holds;
            // the arguments arrive as key, lengthArg, charArg, shift and offset.
            decodeString(
                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
                TextUtils.lastIndexOf("", '0') - 28,
                TextUtils.getOffsetBefore("", 0) - 2065968735,
                View.MeasureSpec.getMode(0).toShort(),
                KeyEvent.getDeadChar(0, 0) - 304313567,
                out
            )
            LifecycleFlowRegistry.post((out[0] as String).intern(), Pair(viewModel.goodsId, true))

            // 판매 상태를 UI 상태와 옵션 목록에 반영
            val stateStore = DomeGoodsDetailViewModel.uiStateStoreOf(viewModel)
            // If compareAndSet fails because another writer changed the store after current() was
            // read, the loop re-reads and rebuilds, so that change is not overwritten with stale
            // data; both taskState and rankQuery get isOnSale true and every option copy gets
            // isSoldOut false.
            do {
                val current = stateStore.current()
                val state = current as DomeGoodsDetailUiState
                val updated = state.copy(
                    taskState = state.taskState.copy(isOnSale = true),
                    rankQuery = state.rankQuery.copy(
                        isOnSale = true,
                        options = ListConverter.from(state.rankQuery.options.map { it.copy(isSoldOut = false) }),
                    ),
                )
            } while (!stateStore.compareAndSet(current, updated))

            val firstKey = GoodsItemSpacerContent.nextKey()
            val secondKey = GoodsItemSpacerContent.nextKey()
            // The cast checks only that dispatch returned an ArrayList; the element type is
            // checked when each element is used in the loop.
            @Suppress("UNCHECKED_CAST")
            val productOptions = DomeGoodsDetailViewModel.dispatch(
                GoodsItemSpacerContent.nextKey(), 1622799090, -1622799087, arrayOf<Any?>(viewModel),
                GoodsItemSpacerContent.nextKey(), secondKey, firstKey
            ) as ArrayList<ProductOption>
            // These option objects are changed in place, separately from the copied options
            // written into the UI state above, so both views of the options agree.
            for (productOption in productOptions) {
                productOption.updateSoldOut(false)
            }

            // The analytics event is named "restock" and carries the goods id as a string; the
            // remaining slots are passed as given.
            val logArgs = arrayOf<Any?>(AnalyticsLogger2.shared, "restock", viewModel.goodsId.toString(), null, null, 12)
            val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            AnalyticsLogger2.dispatch(
                995536125, logKey2, logKey1, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                -995536122, logArgs, logKey3
            )
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                Gravity.getAbsoluteGravity(0, 0).toByte(),
                -30 - Process.getGidForName(""),
                -2065968735 - View.resolveSize(0, 0),
                (-1 - MotionEvent.axisFromString("")).toShort(),
                -304313566 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
                out
            )
            // Same event name source as the RESALE path but with false; here the event is posted
            // before the toast, the reverse of the other branch.
            LifecycleFlowRegistry.post((out[0] as String).intern(), Pair(viewModel.goodsId, false))
            ToastUtil.showToast(ToastUtil.shared, AppUtils.getString(ResourceIds3.StringIds.toast_complete_soldoutGoods))

            // 판매 상태를 UI 상태와 옵션 목록에 반영
            val stateStore = DomeGoodsDetailViewModel.uiStateStoreOf(viewModel)
            // Mirrors the RESALE loop with isOnSale false and isSoldOut true on every option copy.
            do {
                val current = stateStore.current()
                val state = current as DomeGoodsDetailUiState
                val updated = state.copy(
                    taskState = state.taskState.copy(isOnSale = false),
                    rankQuery = state.rankQuery.copy(
                        isOnSale = false,
                        options = ListConverter.from(state.rankQuery.options.map { it.copy(isSoldOut = true) }),
                    ),
                )
            } while (!stateStore.compareAndSet(current, updated))

            val firstKey = GoodsItemSpacerContent.nextKey()
            val secondKey = GoodsItemSpacerContent.nextKey()
            @Suppress("UNCHECKED_CAST")
            val productOptions = DomeGoodsDetailViewModel.dispatch(
                GoodsItemSpacerContent.nextKey(), 1622799090, -1622799087, arrayOf<Any?>(viewModel),
                GoodsItemSpacerContent.nextKey(), secondKey, firstKey
            ) as ArrayList<ProductOption>
            for (productOption in productOptions) {
                productOption.updateSoldOut(true)
            }

            // The same analytics dispatch as the RESALE path, but the event is named "soldout".
            val logArgs = arrayOf<Any?>(AnalyticsLogger2.shared, "soldout", viewModel.goodsId.toString(), null, null, 12)
            val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            AnalyticsLogger2.dispatch(
                995536125, logKey2, logKey1, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                -995536122, logArgs, logKey3
            )
        }

        // Emitted after either branch has finished writing the state store and the option objects.
        viewModel.emitEvent(KeyedRequest("EVENT_UPDATE_IMAGESLIDE"))
        viewModel.emitEvent(KeyedRequest("EVENT_UPDATE_TOP_INFO"))
    }

    companion object {
        /**
         * Every use masks a value with this key via toLong() xor and then truncates to Int, Byte
         * or Short, so only the low bits of the key affect each result.
         */
        private const val XOR_KEY = -0x620400EF317CB515L
        private val NAME_TABLE: ByteArray = ByteArray(0)
        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = ByteArray(0)
        /**
         * The seeds are passed to the reflective helpers and are also masked with XOR_KEY inside
         * the index and length arithmetic.
         */
        private val indexSeed: Int = -593478092
        private val lengthSeed: Int = -830256393
        private val charSeed: Int = -1247321000

        // Rebuilds an encoded string from the static tables and stores it in out[0].
        private fun decodeString(key: Byte, lengthArg: Int, charArg: Int, shift: Short, offset: Int, out: Array<Any?>) {
            val state = DecodeState3()
            val builder = StringBuilder()
            // The first helper maps lengthArg and lengthSeed to the output length; a result of -1
            // means the length must instead be read from a table below.
            var length: Int = try {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 38522).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 198,
                        5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        -1907155947, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthArg, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception, falling back to e
                // itself when there is no cause.
                throw e.cause ?: e
            }
            val hasBytes = length == -1
            if (hasBytes) {
                // Each byte of encodedBytes goes through a one-argument helper into a new array,
                // and the static array itself is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        decoded[index] = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    559 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The table position comes from a helper given offset and indexSeed, the same
                    // helper loaded for the length lookup above.
                    val position: Int = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            method = ReflectionCache.load(
                                (38522 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                198 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1),
                                View.MeasureSpec.getSize(0) + 5,
                                -1907155947, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On the byte path the entry at position is masked, added to the masked
                    // lengthSeed and truncated to a byte, so the length falls in -128..127.
                    length = ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short path reads encodedShorts at offset plus the masked indexSeed and
                    // truncates to a short instead.
                    length = ((encodedShorts!![offset + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, leaving the builder empty so
            // out[0] becomes an empty string.
            if (length > 0) {
                // The start index points at the last entry to read, because the loop below walks
                // backwards with state.index--; the byte path starts one entry further along.
                state.index = offset + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + (if (hasBytes) 1 else 0)
                // This helper receives state and builder and returns the builder; the first
                // character it leaves in state.current is appended and becomes previous.
                val appended: Any? = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.load(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 48806).toChar(),
                            241 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0', 0) + 6,
                            791003554, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, charArg, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes chooses the byte table whenever encodedBytes is non-null and the short
                // table otherwise.
                val useBytes = bytes != null
                state.count = 1
                // count starts at 1 because the first character is already appended, so exactly
                // length characters are produced. Each next one is the previous code plus ((masked
                // entry + shift) truncated, xor key); for example, previous 65, entry 2, shift 1
                // and key 0 give 65 + (3 xor 0) = 68.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // key.toInt() sign-extends a negative key, so its high bits flip too, and
                        // toChar keeps only the low 16 bits of the sum.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds count*3+1 bytes: the first is seed*5+104, and each next adds the NAME_TABLE entry
         * at cursor, which starts at 3 - start*3 and advances before each read. For example, count
         * 1 and start 0 read entries 4, 5 and 6 to give four bytes. value accumulates as an Int
         * and toByte keeps its low 8 bits.
         */
        private fun methodName(count: Int, start: Byte, seed: Int): String {
            val last = count * 3
            var cursor = 3 - start * 3
            val table = NAME_TABLE
            var value = seed * 5 + 104
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // and 0xFF turns each signed byte into a character code from 0 to 255, so the
                    // result has one character per byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                index++
                cursor++
                value += table[cursor]
            }
        }
    }
}
