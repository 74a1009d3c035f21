/*
 * Binds one store entry of an approval list into a Compose-backed recycler row, drawing an
 * optional divider, a store summary card and a trailing menu icon. setDataOnView casts the row
 * payload to a store item and derives a badge text, a rank label and spacing from it. It hands
 * these to StoreCompose inside content that is disposed when the view detaches or is released from
 * the pool. Taps on the card and on the icon go through onViewClick with one of two event-type
 * constants and the item as the extra object. The companion's decodeString and decodeName build
 * the badge text one character at a time through methods resolved by reflection.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder

import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.DecodeState7
import app.network.ReflectionCache
import app.network.ResourceIds2
import x.AppEnvironment
import app.network.TradeStatusList as StoreApprovalData
import app.network.TypedValue2 as TypedValue
import java.lang.reflect.Method
import java.util.ArrayList

class SomeApprovalItemViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    /**
     * Called per bind; all composed values are recomputed here, so a recycled holder never keeps
     * state from a previous item.
     */
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int
    ) {
        // The cast throws ClassCastException if the row's payload is not a StoreItem, so the
        // adapter must only route store items to this holder.
        val item = itemForRecycler.obj as StoreApprovalData.StoreItem
        // index and wsIdx are joined with no separator, so index 3 with wsIdx 7 shows as
        // "index[37]"; release builds pass an empty string.
        val debugInfo = if (AppEnvironment.isDebugMode()) { "index[${item.index}${item.wsIdx}]" } else ""

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Only main-trade stores get a badge; all others pass an empty badge text to
            // StoreCompose.
            val badgeText = if (item.isMainTrade) {
                // A one-slot array serves as the output parameter that decodeString fills with the
                // finished String.
                val decoded = arrayOfNulls<Any>(1)
                // The first and fourth arguments come from runtime platform calls rather than
                // literals, and the three char arrays are passed empty.
                decodeString(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    charArrayOf(),
                    charArrayOf(),
                    (Process.myPid() shr 22).toChar(),
                    charArrayOf(),
                    decoded
                )
                (decoded[0] as String).intern()
            } else ""
            // Only the first wholesale rank is shown; an empty list yields an empty label, and
            // stringResource formats rank.rank into the localized suffix.
            val rankText = item.wholesaleRanks.firstOrNull()?.let { rank ->
                "${rank.name} ${stringResource(ResourceIds2.string.loc_text_3340, rank.rank)}"
            } ?: ""
            // Items with index 0 or 1 get no divider, so the divider only separates later entries
            // from the ones above them.
            val showDivider = item.index > 1

            Column(modifier = Modifier.fillMaxWidth()) {
                if (showDivider) {
                    HorizontalDivider(
                        DravonixColor.G20,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    )
                }
                // Top padding depends on the adapter position, not on item.index, so the spacing
                // and the divider can disagree if the two numberings differ.
                StoreCompose(
                    Modifier.fillMaxWidth()
                        .clickable { onStoreClick(item) }
                        .padding(
                            start = 16.dp,
                            top = if (position > 1) 20.dp else 8.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        ),
                    item.imageUrl,
                    item.storeName,
                    item.tradeCount,
                    item.goodsCount,
                    item.location,
                    badgeText,
                    rankText,
                    item.isInactiveStore,
                    showMembershipBadge = item.mbsPlanType.isPremiumOrTrial(),
                    debugText = debugInfo
                ) {
                    // The trailing slot holds the overflow icon; its click handler is the third
                    // argument and routes to onMenuClick with the same item.
                    Icon(
                        R.drawable.ic_more_vert,
                        24.dp,
                        { onMenuClick(item) },
                        Modifier.padding(4.dp),
                        DravonixColor.Primary05
                    )
                }
            }
        }
    }

    /**
     * Forwards the card tap to the shared listener as a store-click event carrying the item.
     */
    private fun onStoreClick(item: StoreApprovalData.StoreItem) {
        onViewClick(EVENT_TYPE_STORE_CLICK, extraObject = item)
    }

    /**
     * Forwards the icon tap as a menu-click event, so the listener can tell it apart from a card
     * tap by the event type alone.
     */
    private fun onMenuClick(item: StoreApprovalData.StoreItem) {
        onViewClick(EVENT_TYPE_MENU_CLICK, extraObject = item)
    }

    companion object {
        /**
         * Listeners compare the event type against these two values to choose between opening the
         * store and showing its menu.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
        const val EVENT_TYPE_MENU_CLICK = 1

        /**
         * These key constants are XORed into every output character in decodeString's final step.
         */
        private const val KEY_LONG = 1178513780421813862L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\uc933'
        /**
         * The unsigned literal is reinterpreted as the same 64 bits in a signed Long.
         */
        private val KEY_MASK = 0x85912742d13fc933UL.toLong()
        /**
         * decodeName reads its byte deltas from this array.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string; the index steps run through methods resolved by reflection.
        private fun decodeString(
            offset: Int,
            seed: CharArray,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop index and a value between the reflective calls,
            // which read and update it in place.
            val state = DecodeState7()
            // Working copies keep the caller's arrays unchanged while the seed and table slots are
            // rewritten on each step.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            // Only the first seed character is mixed with the mask before the loop starts.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output character per input character in data, so the result length
            // always equals data.size.
            while (state.index < data.size) {
                val firstIndex = try {
                    // Each method is cached under an integer key and resolved only when the lookup
                    // misses.
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (41584 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 40,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            82 - (KeyEvent.getMaxKeyCode() shr 16),
                            View.MeasureSpec.getSize(0) + 5,
                            29714770,
                            false,
                            decodeName(-1, 3, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles over the first four seed slots, so the seed needs at
                // least four characters.
                val seedValue = seedCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[firstIndex]
                // This call returns nothing used here; its effect is the update of state, whose
                // value is read below.
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 94,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            -1139900172,
                            false,
                            decodeName(-1, 2, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seedValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSeed = seedCopy[secondIndex].code * 32718
                val mixedTable = tableCopy[firstIndex]
                // The returned character replaces a table slot, so later steps read a table
                // changed by earlier ones.
                val nextChar = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (38522 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            198 - (ViewConfiguration.getScrollBarSize() shr 8),
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            -1149681326,
                            false,
                            decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedSeed, mixedTable.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[secondIndex] = nextChar
                // The seed slot takes the value this step left in state, and the output character
                // below uses that updated slot.
                seedCopy[secondIndex] = state.value.toChar()
                // The output is the XOR of the updated seed character, the input character and
                // three terms derived from the keys, truncated to a 16-bit char.
                result[state.index] = (seedCopy[secondIndex].code.toLong() xor
                        data[state.index].code.toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result goes out through the array slot because the function itself returns Unit.
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES using the deprecated hibyte String constructor.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Short, base: Byte, length: Int): String {
            val source = NAME_BYTES
            // value holds the current byte and grows by each delta read from the source.
            var value = base + 103
            var pos = start + 4
            // With length 0, as in every call here, size is 1, so the loop stores the single byte
            // base + 103 and returns before reading NAME_BYTES.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    // A hibyte of 0 makes each byte the low 8 bits of a char with the high 8 bits
                    // zero.
                    return java.lang.String(bytes, 0).toString()
                }
                // pos moves forward before each read, so the first delta taken is at start + 5.
                pos++
                value += source[pos]
                i = next
            }
        }
    }
}
