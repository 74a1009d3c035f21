/*
 * Lists fuel prices with one row per entry, showing a localized grade name and a price with a
 * currency symbol. Binding formats each amount to two decimals in the default locale. It then
 * picks the stale-price string when FuelPriceUtils judges the entry older than 24 hours relative
 * to now.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.util.Currency
import java.util.Locale

class FuelPriceAdapter(private val fuelPrices: List<FuelPrice2>, private val now: Instant?) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout = LayoutInflater.from(parent.context)
    val itemView = layout.inflate(ResourceIds.Layout.fuel_option_item, parent, false)
    return FuelOptionViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val optionView = holder as FuelOptionViewHolder
    val fuelPrice = fuelPrices[position]
    val context = optionView.itemView.context
    optionView.fuelType.text =
      when (fuelPrice.getFuelType()) {
        FuelType.FUEL_TYPE_REGULAR -> context.getString(ResourceIds.Strings.fuel_type_regular)
        FuelType.FUEL_TYPE_MID -> context.getString(ResourceIds.Strings.fuel_type_midgrade)
        FuelType.FUEL_TYPE_PREMIUM -> context.getString(ResourceIds.Strings.fuel_type_premium)
        FuelType.FUEL_TYPE_DIESEL -> context.getString(ResourceIds.Strings.fuel_type_diesel)
        else -> ""
      }
    val locale: Locale = Locale.getDefault()
    // Currency.getInstance throws for an unrecognised code. In that case the raw currency code is
    // shown in place of a symbol.
    val currency: Currency? =
      try { Currency.getInstance(fuelPrice.getPrice().getCurrencyCode()) } catch (e: IllegalArgumentException) { null }
    val symbol: String = currency?.getSymbol(locale) ?: fuelPrice.getPrice().getCurrencyCode()
    // Units and nanos are combined into one amount, so 3 units and 459000000 nanos give 3.459,
    // printed as 3.46. The decimal separator follows the default locale.
    val price = String.format(
      locale, "%.2f",
      fuelPrice.getPrice().getUnits().toLong().toDouble() +
          (fuelPrice.getPrice().getNanos() / 1e9)
    )
    // The adapter's now value, which may be null, is passed unchanged to the age check.
    optionView.fuelPrice.text = if (FuelPriceUtils.isOlderThan24Hours(fuelPrice, now)) {
      context.getString(ResourceIds.Strings.stale_fuel_price, symbol, price)
    } else {
      context.getString(ResourceIds.Strings.fuel_price, symbol, price)
    }
  }

  override fun getItemCount(): Int {
    return fuelPrices.size
  }
}
