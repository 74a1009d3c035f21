/*
 * Adds the current goods to the cart and reacts to each result the request emits, using the event
 * name decoder nested below. On success it issues a reflective dispatch, shows a snackbar and logs
 * an event. On failure it shows the server message, calls handleCartFailure and logs an event.
 * EventNameCipher builds the names from a character table and a grid width, both produced by
 * reflectively invoked methods that MethodCache finds by numeric id. Cart and share calls are
 * forwarded to the constructor arguments through Kotlin `by` delegation.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import java.lang.reflect.Method
import app.network.BadgeCounter
import app.network.CartRepository
import app.network.CipherState
import app.network.CompatActionSafeInvalidator
import app.network.DetailActionHandler
import app.network.DispatchKey
import app.network.EventLogger
import app.network.MethodCache
import app.network.ProductQuery
import app.network.ProductShareOption
import app.network.ResourceIds
import app.network.ResultWrapper

/**
 * cartRepository and productShareOption are not stored as properties; they only back the `by`
 * delegation, so every CartRepository and ProductShareOption member not overridden here goes
 * straight to them. The ad, badge and zzim interfaces are implemented by this class itself.
 */
class SomeGoodsDetailViewModel(
    private val productQuery: ProductQuery,
    cartRepository: CartRepository,
    productShareOption: ProductShareOption,
    private val actionInvalidator: CompatActionSafeInvalidator,
    private val detailActionHandler: DetailActionHandler,
) : BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate, BadgeCounter,
    ZzimManagerDelegate, ProductShareOption by productShareOption, CartRepository by cartRepository {

    private var actionFlag = false

    // Sends the cart request for the current goods and reports the outcome
    // through a snackbar and an event log entry.
    fun addToCart() {
        productQuery.addToCart(getGoodsId())
            .let { flow ->
                onEachApiInViewModelScope(flow) {
                    when (it) {
                        is ResultWrapper.Success -> {
                            // Static dispatch with this view model and false as arguments
                            val first = DispatchKey.next()
                            val second = DispatchKey.next()
                            val last = DispatchKey.next()
                            dispatch(
                                first,
                                -350645987,
                                second,
                                DispatchKey.next(),
                                350645990,
                                arrayOf<Any>(this@SomeGoodsDetailViewModel, false),
                                last
                            )
                            emitSnackBar(ResourceIds.StringIds.loc_cart_51)
                            // The length and key byte are computed from platform calls and passed
                            // with an empty char array; intern() returns the pooled instance of
                            // the decoded name before it is logged with the goods id.
                            EventLogger.log(
                                EventNameCipher.decode(
                                    TextUtils.getOffsetBefore("", 0) + 47,
                                    charArrayOf(),
                                    (TextUtils.indexOf("", "") + 29).toByte()
                                ).intern(),
                                getGoodsId()
                            )
                        }
                        is ResultWrapper.Failure -> {
                            // The snackbar text is the message from the failure body's meta, not a
                            // local string resource as in the success branch.
                            emitSnackBar(it.body.meta.message)
                            handleCartFailure()
                            // The sign of the minimum volume, mapped to -1, 0 or 1, is added to
                            // the key byte, so the failure key depends on this runtime value;
                            // shifting the fling velocity right by 16 drops its low 16 bits.
                            val minVolume = AudioTrack.getMinVolume()
                            EventLogger.log(
                                EventNameCipher.decode(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47,
                                    charArrayOf(),
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29).toByte()
                                ).intern(),
                                getGoodsId()
                            )
                        }
                        ResultWrapper.Loading -> {
                        }
                    }
                }
            }
    }

    // Decodes the event names that are logged after a cart request.
    private object EventNameCipher {
        private val nameBytes = byteArrayOf()
        private val keyTable = charArrayOf()
        private val tableSeed = '\u107c'

        fun decode(length: Int, chars: CharArray, key: Byte): String {
            val state = CipherState()
            // table has one entry per keyTable character, each the Char returned by the cached
            // method 38851467 applied to that character's code.
            val table = CharArray(keyTable.size)
            for (i in keyTable.indices) {
                table[i] = invokeCached(38851467, arrayOf<Any>(keyTable[i].code)) {
                    MethodCache.resolve(
                        (View.MeasureSpec.getMode(0) + 32616).toChar(),
                        Process.getGidForName("") + 129,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                        828047714,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                } as Char
            }
            // width is the grid width used for every row and column calculation below, obtained by
            // passing tableSeed's code through the same method as the table entries.
            val width = (invokeCached(38851467, arrayOf<Any>(tableSeed.code)) {
                MethodCache.resolve(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 32616).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 129,
                    View.MeasureSpec.getMode(0) + 5,
                    828047714,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            } as Char).code

            val decoded = CharArray(length)
            var count = length
            // An odd length leaves one trailing character that is decoded alone by subtracting the
            // key, so the pair loop sees an even count; for length 5, count becomes 4, index 4 is
            // handled here and pairs (0,1) and (2,3) go through the loop.
            if (length % 2 != 0) {
                count = length - 1
                decoded[count] = (chars[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters skips the grid and is only shifted back by
                    // the key, one character at a time.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // state and width are the only arguments; the row and column fields read
                        // in the branches below are taken from state as this call leaves it.
                        val position = invokeCached(
                            -1224004776,
                            arrayOf<Any>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) {
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType!!
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cpuTime = Process.getElapsedCpuTime()
                            MethodCache.resolve(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 215,
                                6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                -2080310863,
                                false,
                                decodeName(0, 0, 3),
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                            )
                        } as Int
                        // Same-column branch: the first index comes from another cached method,
                        // the second is row times width plus column, e.g. width 5, secondRow 2,
                        // secondColumn 3 gives index 13.
                        if (position == state.secondColumn) {
                            val index = invokeCached(
                                -863649263,
                                arrayOf<Any>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) {
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType!!
                                MethodCache.resolve(
                                    View.resolveSize(0, 0).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 255,
                                    5 - View.combineMeasuredStates(0, 0),
                                    -7466760,
                                    false,
                                    decodeName(0, 0, 2),
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                )
                            } as Int
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[index]
                            decoded[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row branch: each column moves one step left with wrap-around;
                            // adding width before subtracting 1 keeps the value non-negative, so
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[first]
                            decoded[state.index + 1] = table[second]
                        } else {
                            // Rectangle branch: the two characters swap columns and keep their
                            // rows; with width 5, first (1,0) and second (3,4) give indexes
                            // 1*5+4=9 and 3*5+0=15.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[first]
                            decoded[state.index + 1] = table[second]
                        }
                    }
                    // The index steps by 2 because each iteration fills exactly two output
                    // positions.
                    state.index += 2
                }
            }
            // The XOR runs last and over every position, including the odd trailing character and
            // the identical pairs, so each of the three decoding paths ends with this step.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Looks up a cached method (resolving it when missing) and calls it,
        // rethrowing the underlying cause of a failed call.
        private inline fun invokeCached(id: Int, args: Array<Any>, resolve: () -> Any?): Any? =
            try {
                // The cache is tried first and resolve runs only on a miss; invoke gets a null
                // receiver, so the resolved method must be static. A failing reflective call is
                // wrapped by Method.invoke, so the catch rethrows its cause, or the throwable
                // itself when there is none.
                val method = MethodCache.lookup(id) ?: resolve()
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The output holds 1 - 2*doubledBase bytes, starts at 115 - shift and reads deltas from
         * nameBytes at 4 - 3*offset. Every call here passes doubledBase 0 and offset 0, so the
         * result is one byte and the loop returns before reading nameBytes.
         */
        private fun decodeName(doubledBase: Byte, offset: Short, shift: Int): String {
            var position = 4 - offset * 3
            val doubled = doubledBase * 2
            var value = 115 - shift
            val source = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them into wide values.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
