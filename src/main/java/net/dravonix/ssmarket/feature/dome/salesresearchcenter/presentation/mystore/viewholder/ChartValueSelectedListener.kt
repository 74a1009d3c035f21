package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChart

class ChartValueSelectedListener(
    private val chart: SSMLineChart,
    private val holder: DomeSalesResearchLineChartViewHolder,
) : OnChartValueSelectedListener {

    /**
     * Vibrates for 50 ms, reports the selection with obj true, and puts the marker
     * in focus mode; gesture end reverses both.
     */
    override fun onValueSelected(entry: Entry, highlight: Highlight) {
        CommonUtil.vibrate(chart.context, 50L)
        holder.onViewClick(0, extraObject = true)
        holder.mv.isFocusChart = true
    }

    override fun onNothingSelected() {
    }
}
