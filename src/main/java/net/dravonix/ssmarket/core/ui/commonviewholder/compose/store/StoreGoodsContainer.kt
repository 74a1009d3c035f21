/*
 * Renders one store block in Compose: an optional inset divider, a tappable header drawn by
 * StoreCompose, and below it a row of equally weighted goods tiles built by GoodsContainer. Header
 * taps go to onClickProductOption and tile taps to onClickProduct with that tile's item. The
 * preview fills the block from StoreGoodsPreviewParameterProvider and shows a plus icon only when
 * the trade status differs from two strings built by decrypt. decrypt runs a 16-round
 * Feistel-style loop over int pairs, with its key and round step taken from methods that
 * ReflectionCache looks up by id, and decodeName builds the names those lookups use.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.commonviewholder.util.debugInfo
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import app.network.BlockCipher
import app.network.Defaults
import app.network.ReflectionCache
import app.network.StoreItem2
import app.network.StringCipher

/**
 * Source table for decodeName, read forward from index offset * 3 + 4, one byte per extra char.
 */
private val nameBytes = byteArrayOf()
/**
 * Each entry is passed through a reflected int-to-int method to build decrypt's key; its length
 * sets the key size, and decrypt reads key[16] and key[17], so it needs at least 18 entries.
 */
private val keySchedule = intArrayOf()

/**
 * Nullable text parameters default to "" and are passed through orEmpty, so StoreCompose never
 * gets null; onClickPlus becomes StoreCompose's content slot and may be null.
 */
@Composable
fun StoreGoodsContainer(
    unitRank: String? = "",
    unitName: String? = "",
    productIdx: Long = 0L,
    storeIdx: Long = 0L,
    productName: String? = "",
    tradeStatus: String? = "",
    rank: String? = "",
    showMembershipBadge: Boolean = false,
    goodsList: ImmutableList<StoreItem2> = Defaults.empty(),
    isVisiblePrice: Boolean = false,
    showDivider: Boolean = false,
    productOptionExtraInfo: String = "",
    onClickProductOption : () -> Unit = {},
    onClickProduct: (StoreItem2) -> Unit = {},
    onClickPlus: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The divider sits above the header with 16dp horizontal inset and is left out entirely
        // when showDivider is false.
        if (showDivider) {
            HorizontalDivider(color = DravonixColor.g20, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
        // The ripple click area wraps both the header and the goods row, so a tap on padding or
        // gaps calls onClickProductOption, while taps on a tile are handled by that tile's own
        // clickable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .rippleClickable(
                    onClick = onClickProductOption,
                )
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Header arguments after the modifier are positional, so their order must match
            // StoreCompose's parameter order; productOptionExtraInfo is passed as debugText.
            StoreCompose(
                Modifier.fillMaxWidth(),
                unitRank.orEmpty(),
                unitName.orEmpty(),
                productIdx,
                storeIdx,
                productName.orEmpty(),
                tradeStatus.orEmpty(),
                rank.orEmpty(),
                showMembershipBadge = showMembershipBadge,
                debugText = productOptionExtraInfo,
                content = onClickPlus,
            )

            // With an empty list the row is not composed, so no extra 12dp spacing gap is added
            // under the header.
            if (goodsList.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .disableSplitMotionEvents(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each tile takes weight 1f, so tiles share the width equally after the 4dp
                    // gaps; for 3 tiles in a row of width W each is (W - 8dp) / 3.
                    goodsList.forEach { goods ->
                        GoodsContainer(
                            goods = goods,
                            modifier = Modifier.weight(1f),
                            isVisiblePrice = isVisiblePrice,
                            onClick = { onClickProduct(goods) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tile: image, optional price, and a debug overlay, all reporting clicks through
 * onClick.
 */
@Composable
private fun GoodsContainer(
    goods: StoreItem2,
    modifier: Modifier = Modifier,
    isVisiblePrice: Boolean = false,
    onClick: () -> Unit
) {
    // A Box lets the debug text overlay the tile instead of stacking below it.
    Box(modifier = modifier) {
        // clip comes before clickable, so the click ripple is cut to the same 6dp rounded corners
        // as the image.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // aspectRatio 0.75 makes height = width / 0.75; a 90dp-wide tile gets a 120dp-tall
            // image.
            DravonixPlaceholderImage(
                imageUrl = goods.imageUrl.toResizedImageUrl3Column(),
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
                modifier = Modifier
                    .aspectRatio(0.75f)
            )

            // The price is limited to one line so tiles in the same row keep equal heights for
            // single-line prices.
            if (isVisiblePrice) {
                DravonixText(
                    text = goods.price.exchangedTextCompose(),
                    style = DravonixFont.b4sb12,
                    color = DravonixColor.g100,
                    maxLines = 1
                )
            }
        }

        // Drawn last inside the Box, so the debug text sits on top of the image when
        // StringCipher.enabled() returns true.
        if (StringCipher.enabled()) {
            TextGoodsItemDebug(text = goods.debugInfo)
        }
    }
}

/**
 * Preview driven by each Param from StoreGoodsPreviewParameterProvider; names are random text and
 * both ids are fixed.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(provider = StoreGoodsPreviewParameterProvider::class) param: StoreGoodsPreviewParameterProvider.Param
) {
    StoreGoodsContainer(
        unitName = getRandomText(),
        productIdx = 11111L,
        storeIdx = 11111L,
        productName = getRandomText(),
        tradeStatus = param.tradeStatus,
        rank = param.rank,
        showMembershipBadge = param.showMembershipBadge,
        goodsList = param.goodsList,
        isVisiblePrice = param.isVisiblePrice,
        onClickPlus = {
            val tradeStatus = param.tradeStatus
            val firstStatus = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 7, firstStatus)
            if (tradeStatus != (firstStatus[0] as String).intern()) {
                // The plus icon is drawn only when tradeStatus equals neither decoded string; each
                // decrypt call writes its result into slot 0 of a one-element array.
                val secondStatus = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 7 - (ViewConfiguration.getWindowTouchSlop() shr 8), secondStatus)
                if (param.tradeStatus != (secondStatus[0] as String).intern()) {
                    Icon(
                        R.drawable.ic_pluscircle,
                        24.dp,
                        {},
                        Modifier.padding(4.dp),
                        DravonixColor.primary05
                    )
                }
            }
        }
    )
}

// Decodes [data] into a string of [length] chars stored in out[0]; each pair of ints is one block
// run through 16 rounds with a key resolved through reflectively loaded methods.
private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
    // cipher carries index, left and right between steps and is handed as an argument to the
    // reflected methods; result holds two chars per input int.
    val cipher = BlockCipher()
    val block = CharArray(4)
    val result = CharArray(data.size * 2)

    var schedule = keySchedule
    val resolved = IntArray(schedule.size)
    for (i in schedule.indices) {
        val value = try {
            val args = arrayOf<Any?>(schedule[i])
            var method = ReflectionCache.get(1869716954)
            if (method == null) {
                val distance = PointF.length(0.0f, 0.0f)
                method = ReflectionCache.load(
                    (26618 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 260,
                    AndroidCharacter.getMirror('0').code - 43,
                    1551519539,
                    false,
                    decodeName(0, 1, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // rethrown when present and the exception itself otherwise.
            throw e.cause ?: e
        }
        resolved[i] = value
    }
    schedule = resolved

    // The key has one slot per keySchedule entry, because both resolved arrays are built at
    // keySchedule's length.
    val keySize = schedule.size
    val key = IntArray(keySize)
    var secondSchedule = keySchedule
    val secondResolved = IntArray(secondSchedule.size)
    // A second pass resolves the schedule again through the same lookup id, and its values are the
    // ones copied into key.
    for (i in secondSchedule.indices) {
        val value = try {
            val args = arrayOf<Any?>(secondSchedule[i])
            var method = ReflectionCache.get(1869716954)
            if (method == null) {
                method = ReflectionCache.load(
                    (Process.getGidForName("") + 26619).toChar(),
                    TextUtils.indexOf("", '0') + 261,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                    1551519539,
                    false,
                    decodeName(0, 1, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        secondResolved[i] = value
    }
    secondSchedule = secondResolved
    System.arraycopy(secondSchedule, 0, key, 0, keySize)

    // The loop ends once the reflected step below moves index to data.size or beyond; each pass
    // reads data[index] and data[index + 1].
    cipher.index = 0
    while (cipher.index < data.size) {
        // Each int is split into high and low 16-bit chars and then rejoined, so left and right
        // equal the input ints; 0x00410042 gives chars 0x41 and 0x42 and left = 0x00410042.
        block[0] = (data[cipher.index] shr 16).toChar()
        block[1] = data[cipher.index].toChar()
        block[2] = (data[cipher.index + 1] shr 16).toChar()
        block[3] = data[cipher.index + 1].toChar()
        cipher.left = (block[0].code shl 16) + block[1].code
        cipher.right = (block[2].code shl 16) + block[3].code
        BlockCipher.prepareKey(key)
        // Each round XORs left with key[round], mixes it through roundFunction, gets the new right
        // half from the reflected method, and moves the old right into left.
        for (round in 0 until 16) {
            cipher.left = cipher.left xor key[round]
            val mixed = BlockCipher.roundFunction(cipher.left)
            val next = try {
                val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                var method = ReflectionCache.get(109855307)
                if (method == null) {
                    method = ReflectionCache.load(
                        Color.argb(0, 0, 0, 0).toChar(),
                        TextUtils.indexOf("", "", 0) + 559,
                        ExpandableListView.getPackedPositionChild(0L) + 6,
                        898076834,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipher.left = cipher.right
            cipher.right = next
        }
        // Undoes the last round's swap, then whitens the halves with key[16] and key[17], the two
        // entries past the 16 round keys.
        val swapped = cipher.left
        cipher.left = cipher.right
        cipher.right = swapped
        cipher.right = cipher.right xor key[16]
        cipher.left = cipher.left xor key[17]
        // ushr keeps the shift unsigned, so each half splits back into two 16-bit chars even when
        // its top bit is set.
        block[0] = (cipher.left ushr 16).toChar()
        block[1] = cipher.left.toChar()
        block[2] = (cipher.right ushr 16).toChar()
        block[3] = cipher.right.toChar()
        BlockCipher.prepareKey(key)
        // A pair at index i fills result[2i] to result[2i + 3]; index 2 writes slots 4 to 7.
        result[cipher.index * 2] = block[0]
        result[cipher.index * 2 + 1] = block[1]
        result[cipher.index * 2 + 2] = block[2]
        result[cipher.index * 2 + 3] = block[3]
        // advances the block index
        try {
            val args = arrayOf<Any?>(cipher, cipher)
            var method = ReflectionCache.get(-1112987834)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                method = ReflectionCache.load(
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    280 - View.resolveSizeAndState(0, 0, 0),
                    4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    -1901922897,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept; a length above data.size * 2 makes the String
    // constructor throw IndexOutOfBoundsException.
    out[0] = String(result, 0, length)
}

// Builds a method name from [nameBytes]; each byte becomes one char.
private fun decodeName(offset: Byte, seed: Byte, shift: Short): String {
    val source = nameBytes
    // count = 1 - 3 * shift, so shift 0 yields one char and never reads the table, each step below
    // zero adds three chars, and shift 1 or more gives a count of zero or less, which fails at the
    // array write or allocation.
    val count = 1 - shift * 3
    var position = offset * 3 + 4
    // The first char's code is 122 - 54 * seed, and each later char is the previous code minus the
    // next table byte.
    var value = 122 - seed * 54
    val bytes = ByteArray(count)
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (++index == count) {
            // The low 8 bits of each byte become one char, so table values are read as unsigned.
            return String(CharArray(count) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        value += -source[position]
        position++
    }
}
