package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.fragment.app.Fragment

/**
 * Supplies the wrapped fragment
 */
class SomeTrendFragmentClosure2(private val fragment: Fragment): () -> Fragment by { fragment }
