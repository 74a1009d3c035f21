/*
 * A TabGroup callback whose invoke accepts a group and does nothing.
 */
package app.network

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class EmptyTabGroupConsumer : (TabGroup) -> Unit {
  override fun invoke(it: TabGroup) {
  }
}
