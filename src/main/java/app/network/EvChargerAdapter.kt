/*
 * Fills a RecyclerView with one row per EV charging port. onCreateViewHolder inflates the option
 * row and wraps it in a ChargerOptionViewHolder. onBindViewHolder then fills that holder from the
 * port at the same position: it sets the connector type label, the maximum rate in whole kilowatts
 * and, when the port reports an availability count, a coloured availability card. The card and
 * text colours are read from the styleRes style passed in, so rows follow whatever style the
 * caller supplies.
 */
package app.network

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EvChargerAdapter(
  private val chargingPorts: List<ChargingPort>,
  private val styleRes: Int
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout: LayoutInflater = LayoutInflater.from(parent.context)
    val itemView: View = layout.inflate(ResourceIds.Layout.ev_charging_option_item, parent, false)
    return ChargerOptionViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates ChargerOptionViewHolder; any
    // other holder would throw ClassCastException here.
    val optionView: ChargerOptionViewHolder = holder as ChargerOptionViewHolder
    val chargingPort: ChargingPort = chargingPorts[position]

    val context: Context = optionView.itemView.context
    optionView.connectorName.text =
      context.getString(
        when (chargingPort.getConnectorType()) {
          // Unknown and other types share one generic label.
          ChargePortType.TYPE_UNKNOWN, ChargePortType.TYPE_OTHER ->
            ResourceIds.Strings.unknown_ev_connector_type

          ChargePortType.TYPE_J1772 -> ResourceIds.Strings.j1772_ev_connector_type
          ChargePortType.TYPE_2 -> ResourceIds.Strings.type_2_ev_connector_type
          ChargePortType.TYPE_CHADEMO -> ResourceIds.Strings.chademo_ev_connector_type
          ChargePortType.TYPE_COMBO_1 -> ResourceIds.Strings.ccs_combo_1_ev_connector_type
          ChargePortType.TYPE_COMBO_2 -> ResourceIds.Strings.ccs_combo_2_ev_connector_type
          ChargePortType.TYPE_TESLA -> ResourceIds.Strings.tesla_ev_connector_type
          ChargePortType.TYPE_GB_T -> ResourceIds.Strings.gb_t_ev_connector_type
          ChargePortType.TYPE_WALL_OUTLET -> ResourceIds.Strings.wall_outlet_ev_connector_type
          ChargePortType.TYPE_NACS -> ResourceIds.Strings.nacs_outlet_ev_connector_type
        }
      )

    // The rate is truncated toward zero, not rounded, so 49.9 kW is shown as 49.
    optionView.maxChargeRate.text = context.getString(
      ResourceIds.Strings.ev_charger_max_charge_rate_kw,
      chargingPort.getMaxChargeRateKw()
        .toDouble().toInt()
    )

    // With no availability data the card is hidden and binding stops early. Because holders are
    // recycled, the other path must set the card back to VISIBLE.
    if (chargingPort.getAvailableCount() == null) {
      optionView.availableCard.visibility = View.GONE
      return
    }

    // Set the EV charger connectors available indicator row.
    val cardAttrs: TypedArray = context.obtainStyledAttributes(
      styleRes, ResourceIds.Styleable.PlacesMaterialThemeAttrs
    )
    // The positive container colour is used when at least one connector is free and the neutral
    // one when the count is zero, so a count of 3 picks positive and 0 picks neutral. The neutral
    // colour resource is the fallback if the style leaves the attribute unset.
    val cardColor = cardAttrs.getColor(
      if (chargingPort.getAvailableCount() != null && (chargingPort.getAvailableCount() ?: 0) != 0) ResourceIds.Styleable.PlacesMaterialThemeAttrs_placesColorPositiveContainer
      else ResourceIds.Styleable.PlacesMaterialThemeAttrs_placesColorNeutralContainer,
      context.getColor(ResourceIds.Color.places_color_neutral_container)
    )
    // Each TypedArray is recycled right after its read, before the next lookup obtains a new one.
    cardAttrs.recycle()
    optionView.availableCard.setCardBackgroundColor(cardColor)
    optionView.availableCard.visibility = View.VISIBLE
    val textAttrs: TypedArray = context.obtainStyledAttributes(
      styleRes, ResourceIds.Styleable.PlacesMaterialThemeAttrs
    )
    // The text colour follows the same positive-or-neutral choice, so it pairs with the card
    // background picked above.
    val textColor = textAttrs.getColor(
      if (chargingPort.getAvailableCount() != null && (chargingPort.getAvailableCount() ?: 0) != 0) ResourceIds.Styleable.PlacesMaterialThemeAttrs_placesColorOnPositiveContainer
      else ResourceIds.Styleable.PlacesMaterialThemeAttrs_placesColorOnNeutralContainer,
      context.getColor(ResourceIds.Color.places_color_on_neutral_container)
    )
    textAttrs.recycle()
    optionView.availableCount.setTextColor(textColor)
    // The string gets the available count first and the total count second, for example 2 and 4.
    optionView.availableCount.text = context.getString(
      ResourceIds.Strings.ev_charger_connectors_available,
      chargingPort.getAvailableCount(),
      chargingPort.getCount()
    )
    // The card's accessibility description uses the same two numbers in the same order.
    optionView.availableCard.contentDescription = context.getString(
      ResourceIds.Strings.ev_charger_connectors_available_content_description,
      chargingPort.getAvailableCount(),
      chargingPort.getCount()
    )
  }

  /**
   * There is one row per port, and an empty list shows no rows.
   */
  override fun getItemCount(): Int {
    return chargingPorts.size
  }
}
