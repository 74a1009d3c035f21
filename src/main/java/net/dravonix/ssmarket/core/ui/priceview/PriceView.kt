/*
 * Shows a price as two side-by-side text views: a currency part (prefix, an optional minus sign,
 * and a yen or won symbol) and a number part (the formatted amount plus a suffix). Each public
 * property setter pushes its value into the child views, and the setters that affect content call
 * updateText, which rebuilds both texts. Values are first read from XML attributes in init and can
 * then be changed from code. When wonPrice equals PRICE_NO_AUTHORIZED or the ISCERTCONFIRMED
 * setting is false, the symbol is hidden and a fixed string resource replaces the amount.
 */
package net.dravonix.ssmarket.core.ui.priceview

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import x.AppSettings
import app.network.ExchangeRateProvider as ExchangeRateStore

class PriceView constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * This view is added first in init, so it sits to the left of priceTextView.
     */
    private val currencyTextView: TextView = TextView(context)

    /**
     * This view is kept to one line and cut with an ellipsis at the end, so a long amount cannot
     * wrap the row.
     */
    private val priceTextView: TextView = TextView(context).apply {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    var country: Int = COUNTRY_DEFAULT
        set(value) {
            field = value
            updateText()
        }

    var wonPrice: String = ""
        set(value) {
            field = value
            updateText()
        }

    /**
     * The size is applied in raw pixels, and each change also recomputes the gap after the
     * currency symbol.
     */
    var textSize: Float = 0f
        set(value) {
            field = value

            currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)

            updateCurrencyPadding()
        }

    var textColor: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g100))
        set(value) {
            field = value
            currencyTextView.setTextColor(field)
            priceTextView.setTextColor(field)
        }

    private var currencyTypefaceStyle: Int = 0
        set(value) {
            field = value
            createTypefaceByStyle(currencyTextView, field)
        }

    var priceTypefaceStyle: Int = 0
        set(value) {
            field = value
            createTypefaceByStyle(priceTextView, field)
        }

    var prefix: String = ""
        set(value) {
            field = value
            updateText()
        }

    var suffix: String = ""
        set(value) {
            field = value
            updateText()
        }

    var includeFontPadding: Boolean = false
        set(value) {
            field = value

            currencyTextView.includeFontPadding = field
            priceTextView.includeFontPadding = field
        }

    /**
     * The rate starts from the stored value at construction. The setter ignores zero or negative
     * values and keeps the previous rate, and formatPrice also checks for a positive rate before
     * dividing.
     */
    var exchangeRate: Float = ExchangeRateStore.getExchangeRate().toFloat()
        set(value) {
            if (value > 0) {
                field = value
                updateText()
            }
        }

    var useDirectPrice: Boolean = false
        set(value) {
            field = value
            updateText()
        }

    /**
     * Only the price part gets these flags; the currency view is left unchanged.
     */
    var paintFlags: Int
        get() = priceTextView.paintFlags
        set(value) {
            priceTextView.paintFlags = value
        }

    /**
     * The views are added before the attributes are read because the setters below write into
     * them. Each assignment runs its setter, so updateText runs several times here. The first runs
     * happen while wonPrice is still empty, which formats as 0.
     */
    init {
        orientation = HORIZONTAL
        addView(currencyTextView)
        addView(priceTextView)

        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.PriceView, 0, 0
        )

        try {
            country = typedArray.getInt(R.styleable.PriceView_country, COUNTRY_DEFAULT)
            wonPrice = typedArray.getString(R.styleable.PriceView_wonPrice).orEmpty()
            textSize = typedArray.getDimension(
                R.styleable.PriceView_android_textSize, getDpToPx(14f).toFloat()
            )
            textColor = typedArray.getColorStateList(R.styleable.PriceView_android_textColor)
                ?: ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g100))
            currencyTypefaceStyle = typedArray.getInt(
                R.styleable.PriceView_currencyStyle,
                TYPE_FACE_STYLE_NORMAL
            )
            priceTypefaceStyle = typedArray.getInt(R.styleable.PriceView_priceStyle, TYPE_FACE_STYLE_BOLD)
            includeFontPadding = typedArray.getBoolean(R.styleable.PriceView_android_includeFontPadding, true)
            prefix = typedArray.getString(R.styleable.PriceView_prefix).orEmpty()
            suffix = typedArray.getString(R.styleable.PriceView_suffix).orEmpty()
            useDirectPrice = typedArray.getBoolean(R.styleable.PriceView_useDirectPrice, false)
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        textColor = ColorStateList.valueOf(color)
    }

    private fun updateCurrencyPadding() {

        // A text size of 14dp or less gets 1dp of right padding. Any larger size gets 2dp.
        val paddingRight = if (textSize <= getDpToPx(14f))
            getDpToPx(1)
        else
            getDpToPx(2)

        currencyTextView.setPadding(
            0,
            0,
            paddingRight,
            0
        )
    }

    private fun updateText() {
        updateCurrencyTextView()
        updatePriceTextView()
    }

    private fun updateCurrencyTextView() {
        // The minus sign is placed before the symbol because formatPrice keeps only digits and
        // commas, so the number loses its sign. For example, "-5,000" shows as "-" plus the
        // symbol, followed by "5,000".
        val microMinus = if (wonPrice.contains("-")) "-" else ""
        currencyTextView.text = "$prefix$microMinus$symbol"
    }

    private fun updatePriceTextView() {
        // Both conditions are read fresh on every update. Nothing in this view listens for changes
        // to the setting, so a change shows only after the next property change that calls
        // updateText.
        if (wonPrice != PRICE_NO_AUTHORIZED &&
            AppSettings.getSettings().preferences.getBoolean("ISCERTCONFIRMED", false)
        ) {
            currencyTextView.visibility = View.VISIBLE
            priceTextView.text = "${formatPrice(wonPrice)}$suffix"
        } else {
            currencyTextView.visibility = View.GONE
            priceTextView.text = getString(R.string.loc_text_2294)
        }
    }

    private fun createTypefaceByStyle(textView: TextView, typefaceStyle: Int) {
        // Any value other than the three known styles falls back to weight 400. The italic style
        // passes true as the second argument to setWeight.
        when (typefaceStyle) {
            TYPE_FACE_STYLE_NORMAL -> {
                textView.setWeight(400)
            }
            TYPE_FACE_STYLE_BOLD -> {
                textView.setWeight(700)
            }
            TYPE_FACE_STYLE_ITALIC -> {
                textView.setWeight(400, true)
            }
            else -> {
                textView.setWeight(400)
            }
        }
    }

    private val symbol: String
        get() = when (country) {
            COUNTRY_JP -> {
                "\u00A5"
            }
            COUNTRY_DEFAULT -> {
                if (AppSettings.isJapanRegion()) {
                    "\u00A5"
                } else {
                    "\u20A9"
                }
            }
            else -> {
                "\u20A9"
            }
        }

    private val locale: Locale
        get() = if (symbol == "\u00A5") Locale.JAPAN else Locale.KOREA

    /**
     * ","를 제거하고 숫자로 변환(실패 시 0)한 뒤, 필요하면 환율을 적용하고
     * 통화 형식에서 숫자와 ","만 남긴다.
     */
    private fun formatPrice(strPrice: String): String {
        // An empty or non-numeric string parses to 0, so the view shows 0 instead of throwing.
        val parsedPrice = try {
            strPrice.replace(",", "").toLong()
        } catch (e: NumberFormatException) {
            0L
        }

        val price = if (needExchangeRateApplication() && exchangeRate > 0) {
            // The float is converted through its string form, so a rate such as 9.1f becomes
            // exactly 9.1 instead of the longer double the float would widen to.
            val rate = BigDecimal.valueOf(exchangeRate.toString().toDouble())
            // For example, 10000 at rate 9.5 gives 1052.63 at two decimals, and toLong then drops
            // the fraction to give 1052.
            BigDecimal.valueOf(parsedPrice).divide(rate, 2, RoundingMode.FLOOR).toLong()
        } else {
            parsedPrice
        }

        // Formatting in the locale supplies the grouping commas. The filter below then drops the
        // currency sign and any minus sign, so a yen-formatted 1052 becomes "1,052".
        val format = NumberFormat.getCurrencyInstance(locale).format(price)
        return buildString {
            format.forEach {
                if (it.isDigit() || it == ',') append(it)
            }
        }
    }

    /**
     * 직접 가격을 쓰지 않고 엔화로 표시할 때 환율을 적용한다.
     */
    private fun needExchangeRateApplication(): Boolean =
        if (!useDirectPrice) (country == COUNTRY_DEFAULT && AppSettings.isJapanRegion()) || country == COUNTRY_JP
        else false


    companion object {
        /**
         * These constants are compared with the integer read from the country attribute and with
         * values set from code.
         */
        const val COUNTRY_DEFAULT = 0
        const val COUNTRY_KO = 1
        const val COUNTRY_JP = 2

        const val TYPE_FACE_STYLE_NORMAL = 0
        const val TYPE_FACE_STYLE_BOLD = 1
        const val TYPE_FACE_STYLE_ITALIC = 2

        /**
         * This sentinel is compared against wonPrice. When they are equal, the amount and symbol
         * are replaced by the fixed text resource.
         */
        const val PRICE_NO_AUTHORIZED = "PRICE_NO_AUTHORIZED"
    }
}
