/*
 * Wraps the helper's scrollToTop call as a no-argument function that callers can invoke.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import common.AppBarScrollHelper

internal class ScrollToTopAction(private val helper: AppBarScrollHelper) : Function0<Unit> {
    override fun invoke() { helper.scrollToTop() }
}
