package net.dravonix.ssmarket.feature.some.rank.presentation

import common.GenericTypeHolder

/**
 * Subclassing captures List<String> as a reified generic type.
 */
class StringListTypeToken : GenericTypeHolder<List<String>>()
