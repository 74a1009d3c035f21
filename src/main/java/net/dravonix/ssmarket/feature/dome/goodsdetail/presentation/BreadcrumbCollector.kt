/*
 * Builds a breadcrumb from the category entries' names and sets it as the view model's result
 * text.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import app.network.CategoryNode as BreadcrumbEntry

internal class BreadcrumbCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ArrayList<BreadcrumbEntry>) -> Unit {

    override suspend fun invoke(entries: ArrayList<BreadcrumbEntry>) {
        // Names A and B give "A > B", and an empty list gives an empty string.
        viewModel.setResultText(entries.joinToString(" > ") { it.name })
    }
}
