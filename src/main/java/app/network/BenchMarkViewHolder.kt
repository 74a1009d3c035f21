/*
 * Holds the bench-mark item binding for a RecyclerView row, with the binding's root view as the
 * row's item view.
 */
package app.network

import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBenchMarkItemBinding

class BenchMarkViewHolder(val binding: ViewholderDomeSalesResearchBenchMarkItemBinding) :
    RecyclerView.ViewHolder(binding.root)
