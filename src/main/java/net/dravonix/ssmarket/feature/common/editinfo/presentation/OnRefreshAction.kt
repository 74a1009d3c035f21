/*
 * Each invoke calls onRefresh on the held SomeMyPageEditActivity rather than on a view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

internal class OnRefreshAction(private val activity: SomeMyPageEditActivity) : () -> Unit {
  override fun invoke(): Unit = activity.onRefresh()
}
