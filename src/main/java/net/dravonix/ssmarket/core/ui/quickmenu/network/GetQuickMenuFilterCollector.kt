/*
 * Forwards ApiResult.Success values to the downstream collector and drops every other value,
 * failures included, without any signal.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import x.ApiResult
import x.Collector

class GetQuickMenuFilterCollector<T>(
  private val downstream: Collector<Any?>
) : Collector<T> {
  override suspend fun emit(value: T) {
    if (value is ApiResult.Success<*>) {
      downstream.emit(value as Any?)
    }
  }
}
