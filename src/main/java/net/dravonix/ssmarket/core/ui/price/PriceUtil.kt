/*
 * Converts stored prices by an exchange rate and renders them as currency text, with a leading
 * sign, then the currency symbol, then digits formatted through the currency's locale from
 * ExchangeRateProvider. The Long and Int overloads widen to Double and delegate, so each behaviour
 * lives in the Double versions. Text entry points return one fixed string resource while
 * CurrencySettings reports the user as not certified. Compose variants treat preview (inspection)
 * mode as certified and default to KRW there. A private routine rebuilds a string constant with a
 * sixteen-round, two-half block transform whose keys and steps come from methods loaded through
 * ReflectionCache.
 */
package net.dravonix.ssmarket.core.ui.price

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import app.network.AppUtils
import app.network.BlockCipher
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.CurrencySettings
import app.network.ExchangeRateProvider
import app.network.ReflectionCache
import app.network.ResourceIds2
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs

/**
 * Byte table read by decodeMethodName; each entry read is subtracted from the running byte value.
 */
private val nameData = byteArrayOf()
/**
 * Source values for the round keys; each passes through a reflectively loaded method before use,
 * and the block loop indexes the resulting keys up to 17, so at least eighteen entries are needed.
 */
private val cipherKeys = intArrayOf()

fun Long.exchange(customExchangeRate: Double? = null): Double {
    return toDouble().exchange(customExchangeRate)
}

/**
 * Divides by the rate with FLOOR rounding, which moves toward negative infinity: 1000 at rate 1300
 * gives 0.76 in USD (two decimals) and 0 otherwise, while -1000 gives -0.77 in USD. A zero rate
 * makes BigDecimal.divide throw ArithmeticException.
 */
fun Double.exchange(customExchangeRate: Double? = null): Double {
    val hostCurrency = BigDecimal.valueOf(customExchangeRate ?: ExchangeRateProvider.exchangeRate())
    val currentCurrency = BigDecimal.valueOf(this)

    // The scale follows the currency in CurrencySettings, not any currency a caller formats with.
    return if (CurrencySettings.currentCurrency() == Currency.USD) currentCurrency.divide(hostCurrency, 2, RoundingMode.FLOOR).toDouble()
    else currentCurrency.divide(hostCurrency, 0, RoundingMode.FLOOR).toDouble()
}

fun Long.exchangedText(customExchangeRate: Double? = null): String {
    return toDouble().exchangedText(CurrencySettings.currentCurrency(), customExchangeRate)
}

fun Long.exchangedText(currency: Currency, customExchange : Double? = null): String {
    return toDouble().exchangedText(currency, customExchange)
}

/**
 * An explicit currency only changes formatting; a null currency means the current setting.
 */
fun Double.exchangedText(currency: Currency? = null, customExchange : Double? = null): String {
    if (!CurrencySettings.isCertified()) return AppUtils.getString(ResourceIds2.string.loc_text_2294)

    val hostCurrency = currency ?: CurrencySettings.currentCurrency()

    return exchangedTextCertified(this, hostCurrency, customExchange)
}

@Composable
fun Long.exchangedTextCompose(currency: Currency? = null, customExchange : Double? = null): String {
    // In previews KRW is used so the settings object is not read.
    val hostCurrency = currency ?: if (LocalInspectionMode.current) Currency.KRW else CurrencySettings.currentCurrency()

    return toDouble().exchangedTextCompose(hostCurrency, customExchange)
}

@Composable
fun Double.exchangedTextCompose(currency: Currency? = null, customExchange : Double? = null): String {

    // Preview mode counts as certified so previews show a formatted price instead of the
    // placeholder.
    val isCertified = LocalInspectionMode.current || CurrencySettings.isCertified()

    val hostCurrency = currency ?: if (LocalInspectionMode.current) Currency.KRW else CurrencySettings.currentCurrency()

    return if (isCertified) exchangedTextCertified(this, hostCurrency, customExchange)
    else stringResource(ResourceIds2.string.loc_text_2294)
}

/**
 * The certification check is repeated inside exchangedText; it returns the current currency's
 * formatting of zero.
 */
fun zeroPriceText(): String {

    if (!CurrencySettings.isCertified()) return AppUtils.getString(ResourceIds2.string.loc_text_2294)

    return 0L.exchangedText()
}

fun Long.symbolFormattedText(currency: Currency? = null): String {
    return toDouble().symbolFormattedText(currency)
}

fun Double.symbolFormattedText(currency: Currency? = null): String {

    val hostCurrency = currency ?: CurrencySettings.currentCurrency()
    val pattern = if (currency != null) ExchangeRateProvider.localeOf(currency) ?: ExchangeRateProvider.localeOf(hostCurrency)
    else ExchangeRateProvider.localeOf(hostCurrency)

    // The sign is split off and the absolute value formatted so the symbol sits between them, e.g.
    // -5 becomes "-", symbol, then the digits of 5.
    val negativeSign = if (this < 0) "-" else ""

    return if (hostCurrency == Currency.USD) {
        "${negativeSign}${hostCurrency.symbol}${String.format(pattern, "", abs(this))}"
    } else {
        "${negativeSign}${hostCurrency.symbol}${String.format(pattern, "", abs(this))}"
    }
}

fun Long.exchangedTotalPriceText(count: Int, customExchangeRate: Double? = null): String {
    // Each unit is converted and floored before multiplying, so 1000 at rate 1300 in USD gives
    // 0.76 × 3 = 2.28, not the 2.30 that converting the total would give; the result uses the
    // current currency's symbol.
    val formattedPrice = this.exchange(customExchangeRate) * count.toDouble()
    return formattedPrice.symbolFormattedText()
}

fun Long.exchangedTotalPriceText(count: Long, customExchangeRate: Double? = null): String {
    val formattedPrice = this.exchange(customExchangeRate) * count
    return formattedPrice.symbolFormattedText()
}

fun String.parentheses(): String {
    return "($this)"
}

/**
 * Only USD and JPY are converted by the rate; every other currency formats the price as given.
 */
private fun exchangedTextCertified(price: Double, currency: Currency, customExchange : Double? = null): String {

    return when (currency) {
        Currency.USD -> {
            val formattedPrice = price.exchange(customExchange)
            // The sign comes from the converted value, so rounding decides it: -1 at rate 1300
            // floors to -1 and still shows a minus.
            val negativeSign = if (formattedPrice < 0) "-" else ""
            val num = String.format(ExchangeRateProvider.localeOf(currency), "", abs(formattedPrice))

            "${negativeSign}${currency.symbol}$num"
        }
        Currency.JPY -> {
            val formattedPrice = price.exchange(customExchange)
            val negativeSign = if (formattedPrice < 0) "-" else ""
            val num = String.format(ExchangeRateProvider.localeOf(currency), "", abs(formattedPrice))

            "${negativeSign}${currency.symbol}$num"
        }
        else -> {
            // No conversion here, so the raw price keeps its own sign and magnitude.
            val negativeSign = if (price < 0) "-" else ""
            val num = String.format(ExchangeRateProvider.localeOf(currency), "", abs(price))

            "${negativeSign}${currency.symbol}$num"
        }
    }
}

fun Double.getWonSymbolPrice(): String {
    // Values below 1 are formatted by absolute value, so -500.0 yields the same text as 500.0;
    // values of 1 or more are formatted unchanged.
    return if (this < 1) {
        "${AppUtils.formatNumber(abs(this))}"
    } else {
        "${AppUtils.formatNumber(this)}"
    }
}

fun Int.getWonSymbolPrice(): String {
    return this.toDouble().getWonSymbolPrice()
}

fun Long.getWonSymbolPrice(): String {
    return this.toDouble().getWonSymbolPrice()
}
fun String.getWonTextPrice(): String {
    val decoded = arrayOfNulls<Any>(1)
    // The decoded text is placed in decoded[0] and removed from every position in the receiver
    // before parsing.
    decodeString(intArrayOf(-1883469773, -783796230), TextUtils.getCapsMode("", 0, 0) + 1, decoded)
    val str = this.replace((decoded[0] as String).intern(), "")
    // A value that cannot be parsed is returned as the stripped text plus the won suffix resource,
    // after printing the stack trace; a parsed value goes through the Double version.
    val won = try {
        str.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        return "${str}${AppUtils.getString(ResourceIds2.string.loc_text_2147)}"
    }
    return won.getWonTextPrice()
}

fun Double.getWonTextPrice(): String {
    // Formats with the Korean locale and appends the won suffix resource.
    return "${String.format(Locale.KOREA, "", this)}${AppUtils.getString(ResourceIds2.string.loc_text_2147)}"
}

fun Long.getWonTextPrice(): String {
    return this.toDouble().getWonTextPrice()
}

// Decodes an encrypted string constant of the given length into result[0].
private fun decodeString(encoded: IntArray, length: Int, result: Array<Any?>) {
    // Each encoded Int carries two 16-bit chars and each pair of Ints forms one block, so encoded
    // must have an even length; the output buffer holds two chars per Int.
    val state = BlockCipher()
    val block = CharArray(4)
    val decoded = CharArray(encoded.size * 2)

    // Each key is mapped through a method cached in ReflectionCache under a fixed id and loaded
    // only when the cache returns null.
    val sourceKeys = cipherKeys
    val keys = IntArray(sourceKeys.size)
    for (index in sourceKeys.indices) {
        keys[index] = try {
            var method = ReflectionCache.get(1869716954)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val first: Byte = 1
                val second = (-first).toByte()
                method = ReflectionCache.load(
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26618).toChar(),
                    259 - TextUtils.indexOf("", '0'),
                    6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    1551519539,
                    false,
                    decodeMethodName(first, second.toInt(), (second + 1).toByte()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, sourceKeys[index]) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when present.
            throw e.cause ?: e
        }
    }

    // The same mapping is run again into copiedKeys and copied into roundKeys; keys is used
    // afterwards only for its length, which equals cipherKeys' length.
    val roundKeys = IntArray(keys.size)
    val copySource = cipherKeys
    val copiedKeys = IntArray(copySource.size)
    for (index in copySource.indices) {
        copiedKeys[index] = try {
            var method = ReflectionCache.get(1869716954)
            if (method == null) {
                val first: Byte = 1
                val second = (-first).toByte()
                method = ReflectionCache.load(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26618).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 260,
                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    1551519539,
                    false,
                    decodeMethodName(first, second.toInt(), (second + 1).toByte()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, copySource[index]) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    System.arraycopy(copiedKeys, 0, roundKeys, 0, keys.size)

    // Nothing in the loop body increments state.index; the loop relies on the reflective call at
    // the end of each block to move it forward.
    state.index = 0
    while (state.index < encoded.size) {
        block[0] = (encoded[state.index] shr 16).toChar()
        block[1] = encoded[state.index].toChar()
        block[2] = (encoded[state.index + 1] shr 16).toChar()
        block[3] = encoded[state.index + 1].toChar()
        // The two halves are rebuilt as 32-bit values from high and low 16-bit chars.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipher.prepareKeys(roundKeys)
        // Each round XORs the left half with that round's key, mixes it, combines it through a
        // reflective call on the state, then shifts the halves so the result becomes the new right
        // half.
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = BlockCipher.roundFunction(state.left)
            val next = try {
                var method = ReflectionCache.get(109855307)
                if (method == null) {
                    method = ReflectionCache.load(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        559 - TextUtils.indexOf("", "", 0, 0),
                        5 - ExpandableListView.getPackedPositionGroup(0L),
                        898076834,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
        }
        // Undoes the last round's half exchange, then applies the two final keys, 16 and 17.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr keeps the high chars free of sign extension when a half is negative.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipher.prepareKeys(roundKeys)
        // The block's four chars go into the buffer at twice the current index.
        decoded[state.index * 2] = block[0]
        decoded[state.index * 2 + 1] = block[1]
        decoded[state.index * 2 + 2] = block[2]
        decoded[state.index * 2 + 3] = block[3]
        try {
            var method = ReflectionCache.get(-1112987834)
            if (method == null) {
                val first: Byte = 0
                val second = (first - 1).toByte()
                method = ReflectionCache.load(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    279 - TextUtils.indexOf("", '0', 0, 0),
                    TextUtils.indexOf("", '0', 0) + 6,
                    -1901922897,
                    false,
                    decodeMethodName(first, second.toInt(), (second + 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept; the rest of the last block is discarded.
    result[0] = String(decoded, 0, length)
}

// Rebuilds a method name from the name data table.
private fun decodeMethodName(seed: Byte, offset: Int, lengthSeed: Byte): String {
    // The first output byte is the seed-derived starting value; each later byte subtracts the next
    // table entry, and position is incremented before each read, so reading starts at offset + 5.
    var value = 122 - seed * 54
    val data = nameData
    // size must be at least 1, so lengthSeed must be 0 or negative; a size of 1 returns after
    // writing the first byte.
    val size = 1 - lengthSeed * 2
    var position = offset + 4
    val bytes = ByteArray(size)
    var written = 0
    while (true) {
        position++
        val next = written + 1
        bytes[written] = value.toByte()
        if (next == size) {
            // ISO-8859-1 maps each byte to exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        val delta = data[position]
        written = next
        value += -delta
    }
}
