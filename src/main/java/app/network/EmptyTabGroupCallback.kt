/*
 * A TabGroup callback that takes a tab group and discards it.
 */
package app.network

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class EmptyTabGroupCallback : (TabGroup) -> Unit {
  override fun invoke(it: TabGroup) {
  }
}
