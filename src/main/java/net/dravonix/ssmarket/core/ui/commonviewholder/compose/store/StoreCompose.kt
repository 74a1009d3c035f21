/*
 * Renders a store list row in Compose: a circular store image with optional membership badge and
 * lock overlay, then a column with status tags, the store name and an info line with counters, and
 * optional trailing content. StoreCompose passes its flags down to StoreImage, StoreState and
 * StoreInfo, and `inactive` greys out text and tags in all three. Status values are compared
 * against strings built at runtime by decodeString, which reads the file-level `decodedChars`,
 * while bytesToString builds short strings from `cipherBytes`. The only shared state is these
 * top-level arrays; the composables hold no state of their own.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import app.network.AppUtils
import app.network.IndexHolder2
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SomeHistoryTokenHolder
import app.network.ValueRegistry

/**
 * Step table read by bytesToString; each byte is added to a running value to produce the next
 * output byte.
 */
private val cipherBytes = byteArrayOf()
private const val magicKey = 165
private var stateIndexA = 0
private var stateIndexB = 1
private var stateOffsetA = 0
private var stateOffsetB = 1
/**
 * Source characters for decodeString; every call maps the whole array before slicing, so its size
 * bounds the `offset + length` a caller may request.
 */
private var decodedChars: CharArray = charArrayOf()

@Composable
fun StoreCompose(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    storeName: String = "",
    visitCount: Long = 0,
    secondaryCount: Long? = 0,
    info: String = "",
    tradeStatus: String = "",
    rank: String = "",
    inactive: Boolean = false,
    inaccessible: Boolean = false,
    showMembershipBadge: Boolean = false,
    debugText: String = "",
    content: @Composable (() -> Unit)? = null,
) {
    // Box stacks its children, so the debug text drawn last overlays the top-left of the row
    // instead of being laid out beside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StoreImage(imageUrl, inactive, inaccessible, showMembershipBadge)

            HorizontalSpacer(12.dp)

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Setting `inactive` alone is enough to show the state row, because StoreState
                // always adds the inactive tag in that case.
                if (tradeStatus.isNotEmpty() || rank.isNotEmpty() || inactive) {
                    StoreState(tradeStatus, rank, inactive)

                    VerticalSpacer(4.dp)
                }

                DravonixText(
                    text = storeName,
                    style = DravonixFont.B1sb15,
                    color = if (!inactive) DravonixColor.G100 else DravonixColor.G50,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                VerticalSpacer(2.dp)

                // The same `inactive` flag is passed to StoreInfo, where it hides the info text
                // and greys the counters.
                StoreInfo(info, visitCount, secondaryCount, inactive)
            }

            // The text column has weight 1f, so trailing content keeps its own width and the
            // column takes whatever space remains.
            if (content != null) {
                HorizontalSpacer(12.dp)

                content()
            }
        }

        if (debugText.isNotEmpty()) {
            TextGoodsItemDebug(Modifier, debugText)
        }
    }
}

@Composable
private fun StoreImage(
    imageUrl: String,
    inactive: Boolean,
    inaccessible: Boolean,
    showMembershipBadge: Boolean,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Resolves the URL that is shown for the store image
        val token = SomeHistoryTokenHolder.token()
        val token1 = SomeHistoryTokenHolder.token()
        val token2 = SomeHistoryTokenHolder.token()
        // The cast requires AppUtils.call to return a String for the given `imageUrl`; any other
        // result throws ClassCastException during composition.
        val resolvedUrl = AppUtils.call(
            token1,
            405710093,
            -405710093,
            arrayOf<Any?>(imageUrl),
            SomeHistoryTokenHolder.token(),
            token2,
            token,
        ) as String

        // The image is disabled when the store is inactive or inaccessible, so either flag alone
        // changes how the placeholder image is shown.
        DravonixPlaceholderImage(
            imageUrl = resolvedUrl,
            shape = CircleShape,
            placeholderState = PlaceholderState.STORE,
            placeholderColorState = PlaceholderColorState.GRAY,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.TopCenter),
            enabled = !inactive && !inaccessible,
        )

        // The 24dp badge is aligned to the bottom-end of the 48dp image and pushed 4dp further
        // out, so it overhangs the image edge; it is hidden for inactive stores even when
        // requested.
        if (!inactive && showMembershipBadge) {
            Image(
                painter = painterResource(R.drawable.img_mbs_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(4.dp, 4.dp)
                    .clip(CircleShape)
                    .background(DravonixColor.Primary04)
                    .padding(2.dp),
            )
        }

        // The lock icon depends only on `inaccessible` and is drawn last, so it sits centred on
        // top of the image and any badge.
        if (inaccessible) {
            Icon(
                id = R.drawable.ic_lock,
                size = 20.dp,
                modifier = Modifier.align(Alignment.Center),
                tint = DravonixColor.Primary04,
            )
        }
    }
}

/**
 * Builds a string from a slice of `decodedChars` and writes it to `out[0]`; `params` holds offset,
 * length, shift and rotate in that order, and `reverse` reverses the slice after rotation.
 */
private fun decodeString(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
    try {
        val holder = IndexHolder2()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotate = params[3]
        val source = decodedChars
        val decodedAll = CharArray(source.size)
        // Every character of the source is first mapped through a static method found by
        // ReflectionCache, before the `offset..offset+length` slice is taken.
        for (i in source.indices) {
            val osA = arrayOf<Any?>(source[i].code)
            val methodA = ReflectionCache.find(468139777)
            decodedAll[i] = ((methodA
                ?: ReflectionCache.load((TextUtils.indexOf("", '0', 0) + 1).toChar(), 193 - Color.blue(0), 4 - android.os.Process.getGidForName(""), 686616040, false, bytesToString(0, 1, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)))
                as Method).invoke(null, *osA) as Char
        }

        var chars = CharArray(length)
        System.arraycopy(decodedAll, offset, chars, 0, length)
        if (bytes != null) {
            val buffer = CharArray(length)
            holder.index = 0
            var previous = '\u0000'
            while (holder.index < length) {
                // The flag byte at the same index picks which of two static methods transforms
                // that character.
                if (bytes[holder.index] == 1.toByte()) {
                    val ch = chars[holder.index]
                    val osB = arrayOf<Any?>(ch.code, previous.code)
                    val methodB = ReflectionCache.find(213176364)
                    buffer[holder.index] = ((methodB
                        ?: ReflectionCache.load((1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(), View.resolveSizeAndState(0, 0, 0) + 225, 6 - android.os.Process.getElapsedCpuTime().sign, 1069482693, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)))
                        as Method).invoke(null, *osB) as Char
                } else {
                    val ch = chars[holder.index]
                    val osB = arrayOf<Any?>(ch.code, previous.code)
                    val methodB = ReflectionCache.find(-281300307)
                    buffer[holder.index] = ((methodB
                        ?: ReflectionCache.load((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), TextUtils.lastIndexOf("", '0') + 78, 5 - CdmaCellLocation.convertQuartSecToDecDegrees(0).sign.toInt(), -600809404, false, bytesToString(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)))
                        as Method).invoke(null, *osB) as Char
                }
                // Nothing else in this loop changes `holder.index`, so the loop relies on the
                // methodC call, which receives the holder, to advance it.
                previous = buffer[holder.index]
                val osC = arrayOf<Any?>(holder, holder)
                val methodC = ReflectionCache.find(-2065653792)
                ((methodC
                    ?: ReflectionCache.load(TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt().toChar(), 25 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(), Color.rgb(0, 0, 0) + 16777221, -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)))
                    as Method).invoke(null, *osC)
            }
            chars = buffer
        }

        // Left rotation by `rotate`: the first `rotate` characters move to the end; for example
        // "abcde" with rotate 2 becomes "cdeab". A `rotate` larger than `length` makes `split`
        // negative and arraycopy throws.
        if (rotate > 0) {
            val buffer = CharArray(length)
            System.arraycopy(chars, 0, buffer, 0, length)
            val split = length - rotate
            System.arraycopy(buffer, 0, chars, split, rotate)
            System.arraycopy(buffer, rotate, chars, 0, split)
        }
        if (reverse) {
            val buffer = CharArray(length)
            for (k in 0 until length) {
                buffer[k] = chars[length - k - 1]
            }
            chars = buffer
        }
        // The shift value is subtracted from each character code; zero or negative values skip
        // this step.
        if (shift > 0) {
            for (k in 0 until length) {
                chars[k] = chars[k] - params[2]
            }
        }
        out[0] = String(chars)
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause gives
        // callers the underlying exception instead of the wrapper.
        throw (e.cause ?: e)
    }
}

@Composable
private fun StoreState(
    tradeStatus: String,
    rank: String,
    inactive: Boolean,
) {
    // Each status branch first compares hash codes and then checks full string equality against
    // the decoded value, so a colliding hash alone shows no tag.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Matched by hash first, then by the decoded status value
        when (tradeStatus.hashCode()) {
            -1679196512 -> {
                val os = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), true, os)
                if (tradeStatus == (os[0] as String).intern()) {
                    // For this status the tag style follows the store state: the inactive variant
                    // TagFilledSmall04, otherwise TagFilledSmall02.
                    if (inactive) {
                        TagFilledSmall04(stringResource(ResourceIds2.Strings.loc_text_572))
                    } else {
                        TagFilledSmall02(stringResource(ResourceIds2.Strings.loc_text_572))
                    }
                }
            }

            635046730 -> {
                val os = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), false, os)
                if (tradeStatus == (os[0] as String).intern()) {
                    // Same pattern as the first status, but an active store gets TagFilledSmall01.
                    if (inactive) {
                        TagFilledSmall04(stringResource(ResourceIds2.Strings.loc_newdome_11))
                    } else {
                        TagFilledSmall01(stringResource(ResourceIds2.Strings.loc_newdome_11))
                    }
                }
            }

            -1534621073 -> {
                val os = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), true, os)
                // This status always uses TagFilledSmall04, whether or not the store is inactive.
                if (tradeStatus == (os[0] as String).intern()) {
                    TagFilledSmall04(stringResource(ResourceIds2.Strings.loc_text_1657))
                }
            }
        }

        // The inactive tag comes after any status tag, so both can appear side by side, spaced 4dp
        // apart.
        if (inactive) {
            TagFilledSmall04(stringResource(ResourceIds2.Strings.loc_text_1185))
        }

        // The rank row uses 1dp vertical padding and a 12dp trophy icon in the same colour as the
        // rank text.
        if (rank.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(vertical = 1.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    id = R.drawable.ic_trophy_filled,
                    size = 12.dp,
                    tint = DravonixColor.Mbs01,
                )

                DravonixText(
                    text = rank,
                    style = DravonixFont.C1sb10,
                    color = DravonixColor.Mbs01,
                )
            }
        }
    }
}

@Composable
private fun Counter(label: String, count: Long, selected: Boolean) {
    // The `selected` flag only switches both texts between G50 and G80; StoreInfo passes
    // `inactive` here, so inactive stores get the lighter grey.
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.B4r12,
            color = if (selected) DravonixColor.G50 else DravonixColor.G80,
        )

        // Counts above 9999 are capped as text, so 10000 and 11111 both show "9,999+"; 9999 and
        // below are formatted by AppUtils.formatCount.
        val countText = if (count > 9999) "9,999+" else AppUtils.formatCount(count)
        DravonixText(
            text = countText,
            style = DravonixFont.B4r12,
            color = if (selected) DravonixColor.G50 else DravonixColor.G80,
        )
    }
}

@Composable
private fun StoreInfo(info: String, visitCount: Long, secondaryCount: Long?, inactive: Boolean) {
    // The screen width from ValueRegistry is in pixels and is converted with the current density;
    // for example 720 px at density 2.0 gives 360dp and selects the single-row layout.
    val width = with(LocalDensity.current) { ValueRegistry.screenWidth.toDp() }
    // Narrow screens put the info text above the counters
    if (width <= 320.dp) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Inactive stores show no info text in either layout, only the counters.
            if (!inactive) {
                DravonixText(
                    text = info,
                    style = DravonixFont.B4r12,
                    modifier = Modifier.fillMaxWidth(),
                    color = DravonixColor.G80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Counter(stringResource(ResourceIds2.Strings.loc_text_325), visitCount, inactive)

                // A null `secondaryCount` removes both the separator dot and the second counter,
                // while 0 still shows a counter with value 0.
                if (secondaryCount != null) {
                    Dot()
                    Counter(stringResource(ResourceIds2.Strings.loc_text_1369), secondaryCount, inactive)
                }
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In the wide layout the info text has weight 1f and ellipsizes, so the counters keep
            // their full width and the text shrinks; the dot after it is drawn only when the text
            // is present.
            if (!inactive) {
                DravonixText(
                    text = info,
                    style = DravonixFont.B4r12,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.G80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Dot()
            }

            Counter(stringResource(ResourceIds2.Strings.loc_text_325), visitCount, inactive)

            if (secondaryCount != null) {
                Dot()
                Counter(stringResource(ResourceIds2.Strings.loc_text_1369), secondaryCount, inactive)
            }
        }
    }
}

@Composable
private fun Dot() {
    // The 2dp dot with 3dp padding on each side takes 8dp of width between neighbours.
    Box(
        modifier = Modifier
            .padding(horizontal = 3.dp)
            .size(2.dp)
            .clip(CircleShape)
            .background(DravonixColor.G30),
    )
}

@Composable
private fun Preview(
    @PreviewParameter(StorePreviewParameterProvider::class)
    param: StorePreviewParameterProvider.Param,
) {
    // Both counts are 11111, so the preview always shows "9,999+" for each counter.
    StoreCompose(
        modifier = Modifier,
        imageUrl = param.imageUrl,
        storeName = getRandomText(),
        visitCount = 11111,
        secondaryCount = 11111,
        info = getRandomText(),
        tradeStatus = param.tradeStatus,
        rank = param.rank,
        inactive = param.isInactiveStore,
        inaccessible = param.isInaccessible,
        showMembershipBadge = param.showMembershipBadge,
        debugText = "",
    ) {
        // The trailing more icon is shown only when the preview status differs from both decoded
        // strings; either match hides it.
        val osA = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), true, osA)
        if (param.tradeStatus != (osA[0] as String).intern()) {
            val osB = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), intArrayOf(), true, osB)
            if (param.tradeStatus != (osB[0] as String).intern()) {
                Icon(
                    id = R.drawable.ic_more_vert,
                    size = 24.dp,
                    onClick = {},
                    modifier = Modifier.padding(4.dp),
                    tint = DravonixColor.Primary05,
                )
            }
        }
    }
}

/**
 * Builds `count * 4 + 1` bytes: the first is `start * 3 + 107`, and each later one adds the next
 * `cipherBytes` entry, read from index `offset * 2 + 4`. For example, start 2 and offset 1 begin
 * at 113 and read from index 6. With count 0 the loop returns after one byte without reading the
 * table.
 */
private fun bytesToString(count: Short, start: Int, offset: Short): String {
    var value = start * 3 + 107
    val data = cipherBytes
    val length = count * 4
    var pos = offset * 2 + 4
    val result = ByteArray(length + 1)
    var idx = 0
    while (true) {
        // The running sum is an Int, but only its low 8 bits are stored, so values past the byte
        // range wrap.
        result[idx] = value.toByte()
        if (idx == length) {
            // This String constructor takes a high byte of 0, so each stored byte becomes one
            // character with a code from 0 to 255.
            return java.lang.String(result, 0) as String
        }
        idx++
        val step = data[pos]
        pos++
        value += step
    }
}
