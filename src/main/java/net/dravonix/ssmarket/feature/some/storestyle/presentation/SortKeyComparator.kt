package net.dravonix.ssmarket.feature.some.storestyle.presentation

import app.network.SeedGenerator

/**
 * The seed the hidden-dispatch lambdas add to their keys (like app.network.DispatchSeed): a value
 * read from the runtime; it holds and decodes no table.
 */
object SortKeyComparator {
    @JvmStatic fun nextId(): Int = SeedGenerator.nextSeed()
}
