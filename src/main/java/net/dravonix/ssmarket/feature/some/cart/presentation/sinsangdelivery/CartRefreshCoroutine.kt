/*
 * When a cart response arrives, this code stops the refresh indicator and shows any notice. It
 * then either empties the item list or maps the items into models, stores them with the summary
 * and promotions, and forwards the amounts to CartTracker. Every write to mutableUiState is a
 * read, copy and compareAndSet retry loop, so a concurrent change to other fields is not
 * overwritten. After that it settles a pending selection or a target item, recomputes the
 * selection, and for a non-empty cart emits a keyed event and runs the first-load hook once. The
 * text keys come from decodeText, which hands back its string through a one-element array.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.AppLog
import shared.CallSeeds
import shared.CartItemMappers
import app.network.CartResponse
import shared.CartTracker
import shared.DecodeState3
import shared.FrozenLists
import app.network.KeyedRequest
import app.network.ListConverter
import app.network.ReflectionCache
import java.lang.reflect.Method

// Applies a refreshed cart response to the view model: UI state, tracking and pending item events.
internal class CartRefreshCoroutine(
    private val model: SomeSinsangDeliveryCartViewModel
) : suspend (CartResponse) -> Unit {

    override suspend fun invoke(
        response: CartResponse
    ) {
        // Runs first and unconditionally, so the indicator stops on empty and non-empty responses
        // alike.
        model.setRefreshing(false)

        // An empty notice message produces no snackbar.
        if (response.data.notice.message.isNotEmpty()) {
            model.emitSnackBar(response.data.notice.message)
        }

        // The empty branch clears the items and the error, sets the count to zero and marks the
        // state initialized. Because onFirstLoad is only reached after the early return below,
        // later non-empty responses will also skip onFirstLoad once this flag is set.
        if (response.data.items.isEmpty()) {
            val emptyState = model.mutableUiState
            // The loop rereads the value and retries until compareAndSet succeeds, meaning no
            // other writer changed the state between the read and the write.
            do {
                val current = emptyState.value
            } while (!emptyState.compareAndSet(
                    current,
                    current.copy(items = FrozenLists.empty(), errorMessage = "")
                )
            )
            model.setCartItemCount(0)
            val loadedState = model.mutableUiState
            do {
                val current = loadedState.value
            } while (!loadedState.compareAndSet(current, current.copy(isInitialized = true)))
        } else {
            // Only grouped items with at least one option use the grouped mapper; grouped items
            // without options fall back to toModel with itemContext. map keeps the response order,
            // so the indices computed from response.data.items further down match this list.
            val items = response.data.items.map { item ->
                if (item.isGrouped && item.options.isNotEmpty()) CartItemMappers.toGroupedModel(item)
                else CartItemMappers.toModel(item, model.itemContext)
            }
            // One atomic update replaces the items, clears the error, and copies isAllSelected,
            // the summary and promotions. isInitialized is left as it is and set at the end of
            // invoke.
            val itemsState = model.mutableUiState
            do {
                val current = itemsState.value
            } while (!itemsState.compareAndSet(
                    current,
                    current.copy(
                        items = items,
                        errorMessage = "",
                        isAllSelected = response.data.notice.isAllSelected,
                        summary = response.data.summary,
                        promotions = ListConverter.toFrozenList(response.data.promotions)
                    )
                )
            )

            // The summary travels in a one-element argument array. The first two values drawn from
            // CallSeeds are passed in later positions, while fresh draws fill the slots between
            // them.
            val trackArgs = arrayOf<Any?>(response.data.summary)
            val trackSeedA = CallSeeds.Group.Bucket.Entry.next()
            val trackSeedB = CallSeeds.Group.Bucket.Entry.next()
            CartTracker.dispatch(
                -1083038978,
                CallSeeds.Group.Bucket.Entry.next(),
                trackArgs,
                trackSeedA,
                CallSeeds.Group.Bucket.Entry.next(),
                trackSeedB,
                1083038978
            )
            // The individual amounts are pushed to the tracker after dispatch, one setter each.
            CartTracker.setTotalAmount(response.data.totalAmount)
            CartTracker.setProductAmount(response.data.productAmount)
            CartTracker.setQuantity(response.data.quantity)
            CartTracker.setShippingFee(response.data.shippingFee)
            CartTracker.setDiscountAmount(response.data.discountAmount)

            // The debug line is the decoded prefix followed directly by the total amount, with no
            // separator added here.
            val tag = model.logTag
            val totalAmount = response.data.totalAmount
            val prefixOutput = arrayOfNulls<Any>(1)
            decodeText(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 12).toByte(),
                Color.green(0) - 29945,
                TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 1044043715,
                (KeyEvent.getModifierMetaStateMask().toByte() - 5).toShort(),
                SystemClock.uptimeMillis().compareTo(0L) + 1320913594,
                prefixOutput
            )
            // The cast relies on decodeText always writing output[0] before it returns normally;
            // intern returns the canonical instance of that text.
            val prefix = (prefixOutput[0] as String).intern()
            AppLog.debug(tag, StringBuilder(prefix).append(totalAmount).toString())
        }

        // The model is passed to invokeOutlined and the result is cast to Long?, where null means
        // there is no pending item and control falls through to the target-item branch.
        val pendingArgs = arrayOf<Any?>(model)
        val pendingSeedA = CallSeeds.Group.Bucket.Entry.next()
        val pendingSeedB = CallSeeds.Group.Bucket.Entry.next()
        val pendingSeedC = CallSeeds.Group.Bucket.Entry.next()
        val pendingId = SomeSinsangDeliveryCartViewModel.invokeOutlined(
            1619931493,
            CallSeeds.Group.Bucket.Entry.next(),
            -1619931480,
            pendingArgs,
            pendingSeedB,
            pendingSeedA,
            pendingSeedC
        ) as Long?
        if (pendingId != null) {
            val selectArgs = arrayOf<Any?>(model)
            val selectSeedA = CallSeeds.Group.Bucket.Entry.next()
            val selectSeedB = CallSeeds.Group.Bucket.Entry.next()
            val selectSeedC = CallSeeds.Group.Bucket.Entry.next()
            // The same call is repeated with the same constant arguments to fetch the id for
            // selection; the !! below throws NullPointerException if this second call returns
            // null.
            val selectedId = SomeSinsangDeliveryCartViewModel.invokeOutlined(
                1619931493,
                CallSeeds.Group.Bucket.Entry.next(),
                -1619931480,
                selectArgs,
                selectSeedB,
                selectSeedA,
                selectSeedC
            ) as Long?
            model.selectItem(selectedId!!)
        } else if (model.targetItemId != null) {
            // The index is searched in the raw response list, which has the same order as the
            // mapped items; -1 means the target is not in this cart.
            val index = response.data.items.indexOfFirst { item -> item.id == model.targetItemId }
            // The target is cleared before the index check, so an id that is not found is dropped
            // and never retried on a later refresh.
            model.resetTargetItemId()
            if (index >= 0) {
                val keyOutput = arrayOfNulls<Any>(1)
                decodeText(
                    (AudioTrack.getMinVolume().compareTo(0f) + 69).toByte(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 29945,
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1043994095,
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 33).toShort(),
                    1304136385 - Color.rgb(0, 0, 0),
                    keyOutput
                )
                val key = (keyOutput[0] as String).intern()
                // The event carries the decoded key and the position of the target item in the
                // list.
                model.emitEvent(KeyedRequest(key, index))
            }
        }

        // Runs on every response, including empty ones, after any selection or scroll event has
        // been emitted.
        model.updateSelection()

        val isStoreEmpty = response.data.items.isEmpty()
        // For an empty cart, nothing below runs: no keyed event and no first-load handling.
        if (isStoreEmpty) return

        val eventOutput = arrayOfNulls<Any>(1)
        decodeText(
            (SystemClock.uptimeMillis().compareTo(0L) - 21).toByte(),
            TextUtils.indexOf("", "") - 29945,
            TextUtils.indexOf("", "") + 1043994096,
            (Color.green(0) - 25).toShort(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1320913622,
            eventOutput
        )
        // This request is built with only a key and no index, unlike the target-item event.
        val event = KeyedRequest((eventOutput[0] as String).intern())
        model.emitEvent(event)

        // The check reads the public uiState. onFirstLoad runs before the flag is set, and the
        // flag then prevents any further call on later responses.
        if (!model.uiState.value.isInitialized) {
            model.onFirstLoad()
            val initState = model.mutableUiState
            do {
                val current = initState.value
            } while (!initState.compareAndSet(current, current.copy(isInitialized = true)))
        }
    }

    private companion object {

        /**
         * Every table entry and counter is XORed with this 64-bit constant and then narrowed to
         * Int and to Byte or Short, so only its low bits affect the result.
         */
        private const val XOR_KEY = -0x620400ef317cb515L

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_SEED = 249

        /**
         * When this is null, decodeText reads from encodedShorts instead of a byte table.
         */
        private var encodedBytes: ByteArray? = null

        /**
         * These three counters are stored XORed with XOR_KEY and are decoded the same way at each
         * use.
         */
        private var decodeCounter = 2143764383

        private var decodeIndex = -830259693

        private var decodeValue = 256286910

        private var encodedShorts: ShortArray = shortArrayOf()

        // Rebuilds an obfuscated string through reflectively resolved helpers and stores it in output[0].
        private fun decodeText(
            timestamp: Byte,
            length: Int,
            argument: Int,
            lockPoint: Short,
            seed: Int,
            output: Array<Any?>
        ) {
            // state carries the read position, the current and previous characters, and the loop
            // count between the helper call and the loop below.
            val state = DecodeState3()
            val decoded = StringBuilder()
            val key = decodeIndex

            // The length comes from a two-int helper taken from ReflectionCache, which is loaded
            // and cached on a miss. A result of -1 means the length must be read from a table
            // instead.
            var count: Int = try {
                val method = ReflectionCache.lookup(-1118253316) ?: run {
                    val nameStart = (NAME_SEED and 7).toByte()
                    val nameMiddle = (nameStart - 1).toByte()
                    ReflectionCache.load(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38522).toChar(),
                        MotionEvent.axisFromString("") + 199,
                        6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        -1907155947,
                        false,
                        decodeMethodName(nameStart.toInt(), nameMiddle.toInt(), (nameMiddle - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, length, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                // rethrowing the cause brings back the original exception.
                throw e.cause ?: e
            }

            val fromTable = count == -1
            if (fromTable) {
                // The converted array only replaces the local bytes. encodedBytes itself is not
                // changed, and the later reads use the field directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        converted[index] = try {
                            val method = ReflectionCache.lookup(983226167) ?: ReflectionCache.load(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                TextUtils.indexOf("", "", 0) + 559,
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = decodeCounter
                    val position = try {
                        val method = ReflectionCache.lookup(-1118253316) ?: run {
                            val nameStart = (NAME_SEED and 7).toByte()
                            val nameMiddle = (nameStart - 1).toByte()
                            ReflectionCache.load(
                                (38522 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                198 - TextUtils.indexOf("", ""),
                                6 - ViewConfiguration.getScrollFriction().compareTo(0f),
                                -1907155947,
                                false,
                                decodeMethodName(nameStart.toInt(), nameMiddle.toInt(), (nameMiddle - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, seed, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry is decoded, added to the decoded decodeIndex and narrowed to
                    // a byte, so a length read this way is at most 127.
                    count = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (decodeIndex.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short table is indexed from seed plus the decoded decodeCounter, and the
                    // sum is narrowed to Short.
                    count = ((encodedShorts[seed + (decodeCounter.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (decodeIndex.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all decoding, and output[0] becomes an empty string.
            if (count > 0) {
                // The start position is one further along when the length was taken from the
                // table.
                state.position = seed + count - 2 + (decodeCounter.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val table = decodeValue
                // The four-argument helper gets the state, the builder, argument and decodeValue,
                // and returns the builder to which the first character is appended.
                val target = try {
                    val method = ReflectionCache.lookup(472781643) ?: run {
                        val nameStart: Byte = 0
                        val nameMiddle = nameStart
                        ReflectionCache.load(
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 48805).toChar(),
                            240 - AudioTrack.getMinVolume().compareTo(0f),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            791003554,
                            false,
                            decodeMethodName(nameStart.toInt(), nameMiddle.toInt(), (nameMiddle - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, argument, table, decoded)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                // The choice between the byte table and the short table depends only on whether
                // encodedBytes is null.
                val useBytes = bytes != null

                // Each further character is derived from the previous one and the next table entry.
                state.count = 1
                // Entries are read backwards because position is decremented after each read. Each
                // character is the previous code plus ((entry + lockPoint), narrowed, XOR
                // timestamp). For example, a previous code of 65, a narrowed sum of 3 and a
                // timestamp of 1 give 65 + (3 xor 1) = 67.
                while (state.count < count) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + lockPoint).toByte().toInt() xor timestamp.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + lockPoint).toShort().toInt() xor timestamp.toInt())).toChar()
                    }
                    decoded.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            // Reached on every normal return, so callers can cast output[0] without a null check.
            output[0] = decoded.toString()
        }

        // Builds the name of a reflectively resolved helper from nameBytes.
        private fun decodeMethodName(start: Int, middle: Int, end: Int): String {
            // The result has 1 - 2*middle bytes. With middle 0, one byte equal to 109 - 5*start is
            // returned and nameBytes is never read.
            var position = end + 4
            val doubled = middle * 2
            var value = 109 - start * 5
            val source: ByteArray? = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // With a null source, value is shifted by last. This path is not taken here because
            // nameBytes is initialised to an empty array.
            if (source == null) {
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // The String constructor with a high byte of 0 maps each byte to the char with
                    // the same low eight bits, with no charset decoding.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += source!![position]
            }
        }
    }
}
