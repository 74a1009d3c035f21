package net.dravonix.ssmarket.feature.some.trend.presentation

/**
 * A reference to [SomeTrendFragment.scrollToTop]
 */
internal class ScrollToTopReference(private val receiver: SomeTrendFragment)
    : () -> Unit by { receiver.scrollToTop() }
