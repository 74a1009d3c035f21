/*
 * Runs as a suspend block that collects the activity view model's page-count flow into a
 * PageCountCollector bound to the same fragment.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import x.CoroutineScopeAlias

internal class PageCountLoader(private val fragment: DomeOrderListPage1Fragment) : suspend (CoroutineScopeAlias) -> Unit {
  override suspend fun invoke(coroutineScopeAlias: CoroutineScopeAlias) {
    val pageCountFlow = fragment.activityViewModel.pageCountFlow
    pageCountFlow.collect(PageCountCollector(fragment))
  }
}
