/*
 * Models fixed product-info toggles as selectable options in the GoodsInfo tab group. It also
 * reads which toggles are selected out of a tab-group list. Each Boolean? reader looks up the
 * GoodsInfo group and checks whether the option with one FilterDataProviderV2.GoodsInfoType id is
 * selected. goodsInfoLogParam joins the names of the selected options into one log string. The
 * separator for that join comes from decodeString, which rebuilds characters one at a time through
 * helper methods that MethodResolver finds and calls by reflection. methodName supplies the names
 * of those helper methods.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import x.AppResources
import app.network.DecodeState as DecodeState3
import x.MethodResolver

@Stable
@Parcelize
data class GoodsInfoOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    @DrawableRes val imageRes: Int? = null,
    override val isSelected: Boolean = false
) : Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.GoodsInfo

    /**
     * The name is looked up from nameRes on every access, so it follows the current string
     * resources.
     */
    override val name: String
        get() = getString(nameRes)

    override val isDefault: Boolean
        get() = false

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }
}

/**
 * This key is used in the initial decode and passed again to every per-character helper call.
 */
private const val STRING_KEY = -9210572920782524146L

private val METHOD_NAME_BYTES = byteArrayOf()

/**
 * This reader and the ones below it follow the same pattern. The result is true when the matching
 * option is selected. takeIf turns false into null, and a missing group or options that fail the
 * cast also give null, so false never comes back.
 */
val List<TabGroup>.isMbsShootExist: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.DetailCut.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.isSChoice: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.SChoice.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.isSDelivery: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.SDelivery.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.canBuySingle: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.EnableSingle.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.excludeSoldOut: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.ExcludeSoldOutProduct.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.isSaleProduct: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.SaleProduct.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.isRecentProduct: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.RecentProduct.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.showTradeStoreOnlyProduct: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.TradeStoreOnlyProduct.id && it.isSelected }
    }?.takeIf { it }

val List<TabGroup>.hasOrdered: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.HasOrdered.id && it.isSelected }
    }?.takeIf { it }

/**
 * Unlike its neighbours, this compares with == true, so it returns false rather than null when the
 * option is absent or not selected.
 */
val List<TabGroup>.zzimByMe: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.ZzimByMe.id && it.isSelected }
    } == true

val List<TabGroup>.partnerProductOnly: Boolean?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        goodsInfoOptions?.any { it.id == FilterDataProviderV2.GoodsInfoType.PartnerProductOnly.id && it.isSelected }
    }?.takeIf { it }

/**
 * Gives null when there is no GoodsInfo group. Otherwise it joins the selected options' labels in
 * list order, and takeIfNotEmpty handles the case where nothing is selected.
 */
val List<TabGroup>.goodsInfoLogParam: String?
    get() = getOrNull(TabGroup.Type.GoodsInfo)?.let { tabGroup ->
        val goodsInfoOptions = tabGroup.options as? List<GoodsInfoOption>
        val filtered = goodsInfoOptions?.filter { it.isSelected }
        // The separator is rebuilt and interned each time the getter runs.
        val joined = filtered?.joinToString(decodeString(charArrayOf(), Process.myPid() shr 22).intern()) { option ->
            when (option.nameRes) {
                // This one option is logged with a different string key from its own nameRes.
                // Every other option logs its own label through getStringKR.
                AppResources.StringKeys.loc_jennie_167 -> getStringKR(AppResources.StringKeys.loc_text_1745)
                else -> getStringKR(option.nameRes)
            }
        }
        joined?.takeIfNotEmpty()
    }

// Decodes an encoded string; each character is decoded by a reflectively resolved helper method.
private fun decodeString(encoded: CharArray, offset: Int): String {
    // The state object carries position and index between this loop and the reflectively called
    // stepper.
    val state = DecodeState3()
    // The first four characters of the decoded array are a prefix. Those four act as a rolling
    // mask, and the text itself starts at index 4.
    val decoded = DecodeState3.decode(STRING_KEY xor 0x32f908118cdfdfd6L, encoded, offset)
    state.position = 4
    while (state.position < decoded.size) {
        // The index handed to the helper counts from the start of the text, so position 4 gives
        // index 0.
        state.index = state.position - 4
        val position = state.position
        // Each text character is XORed with the prefix character at position % 4. For example,
        // position 6 uses prefix slot 2.
        val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
        val index = state.index.toLong()
        try {
            val charArgs = arrayOf<Any?>(mixed, index, STRING_KEY)
            // The helper is found by id in MethodResolver's cache first. It is resolved by name
            // and by its three long parameters only on a miss.
            var charDecoder = MethodResolver.cachedMethod(-1033693951)
            if (charDecoder == null) {
                val nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val nameOffset = globalActionKeyTimeout.sign + 120
                val nameKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                charDecoder = MethodResolver.resolveMethod(
                    nameLength,
                    nameOffset,
                    nameKey,
                    -169713605,
                    false,
                    methodName(zero, one.toShort(), (-one).toByte()),
                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                )
            }
            // The helper's Char result overwrites the character in place, so later positions read
            // already-decoded text only through the prefix slots.
            decoded[position] = (charDecoder as Method).invoke(null, *charArgs) as Char
        } catch (e: Throwable) {
            // Reflection wraps the helper's exceptions. Rethrowing the cause surfaces the helper's
            // own error.
            throw e.cause ?: e
        }
        try {
            val stepArgs = arrayOf<Any?>(state, state)
            // Nothing in this function advances state.position. The loop ends only because this
            // stepper, called with the state, moves it forward.
            var stepper = MethodResolver.cachedMethod(1612777345)
            if (stepper == null) {
                val nameLength = TextUtils.getOffsetAfter("", 0) + 5
                val nameOffset = TextUtils.getOffsetBefore("", 0) + 111
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                val nameKey = (frictionSign + 12463).toChar()
                val zero: Byte = 0
                val same: Byte = zero
                stepper = MethodResolver.resolveMethod(
                    nameLength,
                    nameOffset,
                    nameKey,
                    1470132923,
                    false,
                    methodName(zero, same.toShort(), (same - 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (stepper as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The four-character prefix is dropped from the returned text.
    return String(decoded, 4, decoded.size - 4)
}

// Builds the name of a reflectively resolved helper method.
private fun methodName(start: Byte, seed: Short, offset: Byte): String {
    // Starts reading the source just past offset plus 4, and the first output byte is seed * 4 +
    // 112.
    var position = offset + 4
    var value = seed * 4 + 112
    val source = METHOD_NAME_BYTES
    val doubled = start * 2
    // The output length is 1 - 2 * start. With start 0 it holds one byte, so the loop returns on
    // its first pass and never reads the source.
    val out = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index = -1
    while (true) {
        index++
        out[index] = value.toByte()
        // The loop writes byte by byte until it reaches the last slot. Each later byte subtracts
        // the next source byte from the running value.
        if (index == last) {
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        position++
        value += -source[position]
    }
}
