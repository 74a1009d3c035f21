/*
 * Wraps a source so that downstream collectors receive only the ApiResult.Success values passed on
 * by GetQuickMenuFilterCollector.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import x.Collector
import x.Source

class GetQuickMenuFilter(
  private val upstream: Source<*>
) : Source<Any?> {
  override suspend fun collect(collector: Collector<Any?>) {
    upstream.collect(GetQuickMenuFilterCollector(collector))
  }
}
