/*
 * Binds one goods entry of the dome home list into a RecyclerView row. setDataOnView casts the
 * row's ClickedItem to GoodsList.GoodsItem, then fills in the image, selection check, badge,
 * price, tags and name. initBinding routes a tap on the root layout to onViewClick with
 * EVENT_CLICK_GOODS. Before loading the image, setDataOnView gets a prefix from the companion's
 * decodeString and expands matching URLs with toFullUrl unless they already start with
 * contentBaseUrl. decodeString builds its key and substitution grid through methods cached by
 * ReflectionCache, then maps characters in pairs over that grid, and the companion's counters are
 * shared by every instance of the holder.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.network.ListConverter as CategoryNodes
import app.network.ClickedItem
import app.network.contentBaseUrl
import app.network.toFullUrl
import app.network.DecodeState4
import app.network.GoodsList
import app.network.ReflectionCache
import app.network.TagCompose
import app.network.TagExtractor
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsListItemBinding

/**
 * Row holder built on ViewHolderGeneralAbstract, whose binding property exposes the
 * DomeHomeGoodsListItemBinding views used below.
 */
class DomeHomeGoodsListItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeGoodsListItemBinding>(itemView) {

    companion object {
        /**
         * Passed to onViewClick when the root layout is tapped.
         */
        const val EVENT_CLICK_GOODS = 333

        /**
         * seedChar and charTable are the inputs decodeString turns into its key and grid; both are
         * read again on each call.
         */
        private var seedChar: Char = '\u1078'
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = ((stateSlotA + 113) % 128)
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var charTable: CharArray = charArrayOf()
        private var stateSlotC: Int = 0
        private var stateSlotD: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private val cipherSeed: Int = 82

        // Builds a short lookup key from the encoded byte table.
        private fun decodeBytes(base: Byte, start: Byte, count: Short): String {
            // Reading starts at index base*3+4 and produces count*3+1 bytes: the first is
            // start+112, and each later one subtracts the next table byte from the running value.
            // Every caller in this file passes count 0, so the loop breaks right after writing the
            // first byte, the table is never read and the result is a single character.
            var index = base.toInt() * 3 + 4
            val bytes = encodedBytes
            val last = count.toInt() * 3
            var value = start + 112
            val decoded = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                value = index + -last
                index++
            }
            while (true) {
                decoded[++position] = (value).toByte()
                if (position == last) break
                value += -bytes[index]
                index++
            }
            // Each byte is masked to 0..255 before becoming a Char, so negative bytes map to codes
            // 128..255 instead of sign-extending.
            return decoded.map { it.toInt().and(255).toChar() }.joinToString("")
        }

        /**
         * T is erased at runtime, so the cast never fails and the original throwable is thrown
         * unchanged, letting decodeString throw checked exceptions without declaring them.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): Nothing { throw thrown as T }

        // Decodes the pair-encoded characters and stores the resulting string in out[0].
        private fun decodeString(
            length: Int,
            encoded: CharArray,
            offset: Byte,
            out: Array<Any?>
        ) {
            try {
                val remainder = 2 % 2
                val state = DecodeState4()
                // The grid is a fresh copy: each char of charTable is passed through the cached
                // single-int method and written to decodedTable, leaving charTable itself
                // untouched.
                var table: CharArray? = charTable
                if (table != null) {
                    val tableLength = table.size
                    val decodedTable = CharArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        val tableStep = counterA + 109
                        counterB = tableStep % 128
                        val tableParity = tableStep % 2
                        val tableChar = table[index]
                        val decodedChar = try {
                            val args: Array<Any?> = arrayOf(
                                tableChar.code
                            )
                            // Cache id 38851467 is shared with the key lookup below; both sites
                            // resolve a method taking one primitive int, so whichever runs first
                            // fills the cache for the other.
                            var method: Any? = ReflectionCache.getCached(38851467)
                            if (method == null) {
                                val keyChar: Char = (32615 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val keyOffset: Int = TextUtils.getCapsMode("", 0, 0) + 128
                                val minVolume = AudioTrack.getMinVolume()
                                val keyLength: Int = 5 - (if (minVolume > 0.0f) 1 else (if (minVolume == 0.0f) 0 else -1))
                                val zero: Byte = 0
                                val three: Byte = (zero + 3).toByte()
                                method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 828047714,
                                    false, decodeBytes(zero, three, (three - 3).toByte().toShort()),
                                    arrayOf(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // rethrowing its cause surfaces the original exception, and the outer
                            // catch passes it on through rethrow.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = decodedChar
                        index++
                    }
                    table = decodedTable
                }
                // The key char comes from seedChar through the same method; its code is the grid
                // width used in every row*width+column index below.
                val seed = seedChar
                val key: Char = try {
                    val args: Array<Any?> = arrayOf(
                        seed.code
                    )
                    var method: Any? = ReflectionCache.getCached(38851467)
                    if (method == null) {
                        val keyChar: Char = (32616 - TextUtils.indexOf("", "")).toChar()
                        val keyOffset: Int = 128 - KeyEvent.getDeadChar(0, 0)
                        val keyLength: Int = 4 - TextUtils.indexOf("", '0')
                        val zero: Byte = 0
                        val three: Byte = (zero + 3).toByte()
                        method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, 828047714,
                            false, decodeBytes(zero, three, (three - 3).toByte().toShort()),
                            arrayOf(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(length)
                val pairedLength: Int
                // An odd length leaves the last encoded char without a partner, so it is decoded
                // alone by subtracting offset and the pair loop stops one short; for length 5,
                // pairedLength is 4 and result[4] is set here.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = (encoded[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                // Pairs are read at positions 0,1 then 2,3 and so on; pairedLength is even here,
                // so position+1 stays inside encoded as long as it holds at least length chars.
                if (pairedLength > 1) {
                    state.position = 0
                    while (state.position < pairedLength) {
                        state.firstChar = encoded[state.position]
                        state.secondChar = encoded[state.position + 1]
                        // A pair of identical chars skips the grid lookup and is written with
                        // offset arithmetic instead.
                        if (state.firstChar == state.secondChar) {
                            val pairStep = counterB + 27
                            counterA = pairStep % 128
                            if (pairStep % 2 != 0) {
                                result[state.position] = (state.firstChar.code * offset).toChar()
                                val unusedPosition = state.position
                                result[0] = (state.secondChar.code - offset).toChar()
                            } else {
                                // Both chars are shifted down by offset, the same rule used for an
                                // unpaired last char.
                                result[state.position] = (state.firstChar.code - offset).toChar()
                                result[state.position + 1] = (state.secondChar.code - offset).toChar()
                            }
                        } else {
                            // The state object is handed to a cached reflected method several
                            // times together with the grid width; the returned column and state's
                            // row and column fields decide which of the three grid rules below
                            // applies.
                            val column: Int = try {
                                val args: Array<Any?> = arrayOf(
                                    state, state, key.code, state, state, key.code, state, state, key.code, state, state, key.code, state
                                )
                                var method: Any? = ReflectionCache.getCached(-1224004776)
                                if (method == null) {
                                    val keyChar: Char = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                    val keyOffset: Int = 214 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                                    val keyLength: Int = 6 - (if (zoomControlsTimeout < 0) -1 else (if (zoomControlsTimeout == 0L) 0 else 1))
                                    val zero: Byte = 0
                                    val sameZero: Byte = zero
                                    method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -2080310863,
                                        false, decodeBytes(zero, sameZero, sameZero.toShort()),
                                        arrayOf(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When the returned value matches secondColumn, the first output index
                            // comes from a second reflected call while the second is computed
                            // straight from state.
                            if (column == state.secondColumn) {
                                val columnStep = counterB + 59
                                counterA = columnStep % 128
                                val columnParity = columnStep % 2
                                val firstIndex: Int = try {
                                    val args: Array<Any?> = arrayOf(
                                        state, state, key.code, key.code, state, state, key.code, key.code, state, key.code, state
                                    )
                                    var method: Any? = ReflectionCache.getCached(-863649263)
                                    if (method == null) {
                                        val keyChar: Char = TextUtils.getCapsMode("", 0, 0).toChar()
                                        val keyOffset: Int = 255 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                        val keyLength: Int = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                                        val zero: Byte = 0
                                        val one: Byte = (zero + 1).toByte()
                                        method = ReflectionCache.resolve(keyChar, keyOffset, keyLength, -7466760,
                                            false, decodeBytes(zero, one, (one - 1).toByte().toShort()),
                                            arrayOf(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java)
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Grid index is row*width+column; with width 5, row 2 and column 3
                                // give index 13.
                                val secondIndex: Int = state.secondRow * key.code + state.secondColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table!![secondIndex]
                            } else {
                                if (state.firstRow == state.secondRow) {
                                    // Same row: each column moves one to the left with wraparound,
                                    // because adding width-1 modulo width equals subtracting one;
                                    // with width 5, column 0 becomes 4 and column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                    state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                    val firstIndex: Int = state.firstRow * key.code + state.firstColumn
                                    val secondIndex: Int = state.secondRow * key.code + state.secondColumn
                                    result[state.position] = table!![firstIndex]
                                    result[state.position + 1] = table!![secondIndex]
                                } else {
                                    // Different rows and columns: rows are kept and columns
                                    // swapped, so each output is the opposite corner of the
                                    // rectangle the pair spans; with width 5, positions (1,0) and
                                    // (3,4) give indices 9 and 15.
                                    val firstIndex: Int = state.firstRow * key.code + state.secondColumn
                                    val secondIndex: Int = state.secondRow * key.code + state.firstColumn
                                    result[state.position] = table!![firstIndex]
                                    result[state.position + 1] = table!![secondIndex]
                                }
                            }
                        }
                        // The position always advances by two, so an unpaired last char written
                        // earlier is never overwritten.
                        state.position += 2
                        val loopStep = counterB + 81
                        counterA = loopStep % 128
                        val loopParity = loopStep % 2
                    }
                }
                // As the last step, every char, including an unpaired last one, is XORed with the
                // same constant.
                run {
                    var index = 0
                    while (index < length) {
                        result[index] = (result[index].code xor 13722).toChar()
                        ++index
                    }
                }
                // The result is passed back through out[0] instead of a return value; callers pass
                // a one-element array and cast the entry to String.
                out[0] = String(result)
                return
            } catch (err: Throwable) {
                // Any failure, including ones from reflection or array indexing, is rethrown as
                // is.
                throw rethrow<RuntimeException>(err)
            }
        }
    }

    override fun initBinding() {
        val remainder = 2 % 2
        // A tap anywhere on the root layout forwards EVENT_CLICK_GOODS to onViewClick; the lambda
        // itself carries no item data.
        binding.rootLayout.setOnClickListener {
            val clickRemainder = 2 % 2
            val clickStep = stateSlotD + 59
            stateSlotC = clickStep % 128
            val clickParity = clickStep % 2
            onViewClick(EVENT_CLICK_GOODS)
            val doneStep = stateSlotD + 63
            stateSlotC = doneStep % 128
            if (doneStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        val bindStep = stateSlotC + 123
        stateSlotD = bindStep % 128
        if (bindStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setDataOnView(
        items: ArrayList<ClickedItem>,
        itemForRecycler: ClickedItem,
        position: Int
    ) {
        val remainder = 2 % 2
        // The cast assumes the row's obj is a GoodsList.GoodsItem; any other type throws
        // ClassCastException before anything is bound.
        val goods = (itemForRecycler.obj as GoodsList.GoodsItem)
        binding.setGoodsItem(goods)
        var imageUrl = goods.imageUrl
        val encodedPrefix = charArrayOf()
        val prefixOffset = (35 + (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
        val prefixBase = -16777212
        val black = Color.rgb(0, 0, 0)
        val decoded = arrayOfNulls<Any>(1)
        // The length argument is prefixBase minus Color.rgb(0, 0, 0), which is 0xFF000000 or
        // -16777216, so it works out to 4.
        decodeString((prefixBase - black), encodedPrefix, prefixOffset, decoded)
        // Only URLs starting with the decoded prefix are examined; of those, ones already under
        // contentBaseUrl stay as they are and the rest are expanded with toFullUrl, while all
        // other URLs pass through unchanged.
        if (imageUrl.startsWith((decoded[0] as String).intern())) {
            val prefixStep = stateSlotC + 71
            stateSlotD = prefixStep % 128
            val prefixParity = prefixStep % 2
            if (!imageUrl.startsWith(contentBaseUrl)) {
                imageUrl = imageUrl.toFullUrl()
            }
        }

        // The selection state is written on every bind, so a recycled row does not keep the
        // previous item's check.
        binding.checkImage.isSelected = goods.isSelected
        // The card shows imageUrl clipped to 6dp rounded corners, using the GOODS placeholder
        // state and the GRAY placeholder colour state.
        binding.goodsCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DravonixPlaceholderImage(
                imageUrl,
                RoundedCornerShape(6.dp),
                PlaceholderState.GOODS,
                PlaceholderColorState.GRAY
            )
        }
        // Refresh the thumbnail once the view is attached to a window.
        val thumbnailView = binding.goodsCard
        val attachStep: Int
        // If the card is already attached, a layout request is posted right away; otherwise a
        // listener waits for attachment, removes itself first so it fires only once, and then
        // posts the same request.
        if (thumbnailView.isAttachedToWindow) {
            thumbnailView.post { thumbnailView.requestLayout() }
            attachStep = stateSlotD + 113
            stateSlotC = attachStep % 128
        } else {
            thumbnailView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    thumbnailView.removeOnAttachStateChangeListener(this)
                    thumbnailView.post { thumbnailView.requestLayout() }
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
            attachStep = stateSlotC + 27
            stateSlotD = attachStep % 128
        }
        val attachParity = attachStep % 2

        // A badge is needed when either the MBS shoot flag or the video flag is set; the video
        // flag is only read when the shoot flag is false.
        val hasBadge: Boolean = if (!goods.isMbsShootExist) {
            val badgeStep = stateSlotD + 73
            stateSlotC = badgeStep % 128
            if (badgeStep % 2 != 0) {
                goods.video.exists
                throw NullPointerException()
            }
            goods.video.exists
        } else {
            true
        }
        // The values are View.GONE (8) and View.VISIBLE (0), so the badge card is hidden exactly
        // when no badge is needed.
        binding.badgeCard.visibility = if (hasBadge.xor(true)) {
            val visibilityStep = stateSlotC + 75
            stateSlotD = visibilityStep % 128
            val visibilityParity = visibilityStep % 2
            8
        } else {
            0
        }
        // Badge content is set only when the card is shown; GoodsThumbnailBadgeCompose gets both
        // flags, the inverse of isSales and the width available inside BoxWithConstraints, with
        // only the bottom-start corner rounded by 4dp.
        if (hasBadge) {
            binding.badgeCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                BoxWithConstraints {
                    val modifier = Modifier.clip(RoundedCornerShape(bottomStart = 4.dp))
                    GoodsThumbnailBadgeCompose(
                        goods.isMbsShootExist,
                        goods.video.exists,
                        !goods.isSales,
                        maxWidth,
                        modifier
                    )
                }
            }
        }

        // Price and name are written on every bind; initTags runs between them, and its early
        // return leaves only initTags, so the name is still set.
        binding.priceText.text = goods.price.symbolFormattedText()
        initTags(goods)

        binding.nameText
            .let { it.text = goods.name }

        val endStep = stateSlotC + 109
        stateSlotD = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Shows the item's tags in tagCard. Tags are extracted from the item and converted with
     * CategoryNodes.toItemList; an empty list hides the card and returns before any content is
     * set, otherwise the card is made visible and TagCompose renders the list at full width.
     */
    private fun initTags(item: GoodsList.GoodsItem) {
        val remainder = 2 % 2
        val tagStep = stateSlotC + 67
        stateSlotD = tagStep % 128
        val tags = if (tagStep % 2 == 0) {
            CategoryNodes.toItemList(TagExtractor.extractTags(item))
                .also {
                    val empty = it.isEmpty()
                    val unusedQuotient = 94 / 0
                    if (empty) {
                        binding.tagCard.visibility = View.GONE
                        return
                    }
                }
        } else {
            CategoryNodes.toItemList(TagExtractor.extractTags(item))
                .also {
                    // This return leaves initTags entirely, so a row with no tags never reaches
                    // the visibility and content steps below.
                    if (it.isEmpty()) {
                        binding.tagCard.visibility = View.GONE
                        return
                    }
                }
        }
        // Visibility is set back explicitly because a recycled card may have been hidden by an
        // earlier item with no tags.
        binding.tagCard.visibility = View.VISIBLE
        binding.tagCard
            .run {
                this.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    TagCompose(Modifier.fillMaxWidth(), tags)
                }
            }
        val endStep = stateSlotC + 89
        stateSlotD = endStep % 128
        if (endStep % 2 == 0) {
            val unusedQuotient = 46 / 0
        }
    }
}
