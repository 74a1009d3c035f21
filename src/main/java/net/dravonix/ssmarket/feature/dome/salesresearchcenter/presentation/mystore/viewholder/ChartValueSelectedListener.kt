package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import common.ChartEntry
import app.network.CommonUtils
import app.network.Highlight
import common.OnChartValueSelectedListener
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChart

class ChartValueSelectedListener(
    private val chart: SSMLineChart,
    private val holder: DomeSalesResearchLineChartViewHolder,
) : OnChartValueSelectedListener {

    /**
     * Vibrates for 50 ms at amplitude 25, reports the selection with obj true, and puts the marker
     * in focus mode; gesture end reverses both.
     */
    override fun onValueSelected(entry: ChartEntry, highlight: Highlight) {
        CommonUtils.vibrate(chart.context, 50L, 25)
        holder.onViewClick(0, obj = true)
        holder.mv.setFocusChart(true)
    }
}
