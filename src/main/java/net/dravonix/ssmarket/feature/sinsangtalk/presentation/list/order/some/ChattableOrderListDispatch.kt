package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

/**
 * Runs a hidden method of the page picked by encoded keys (the order tab shown again, the agency
 * link). The table that maps the keys to methods is not in the app's sources, so every call stops
 * here, naming its selector.
 */
internal fun SomeSinsangTalkChattableOrderListFragment.Companion.invokeByKey(
    first: Int, selector: Int, second: Int, third: Int, fourth: Int, check: Int, args: Array<Any?>,
): Any? = throw UnsupportedOperationException("SomeSinsangTalkChattableOrderListFragment holds no dispatch table (selector $selector)")
