package net.dravonix.ssmarket.core.ui.text.rolling

import app.network.SeedGenerator

/**
 * The key source the wishlist list's hidden-dispatch calls draw from. Like DispatchKeys it hands on
 * a value read from the runtime; it holds and decodes no table.
 */
object `RollingTextComposeKt$$ExternalSyntheticLambda2` {
    @JvmStatic
    fun nextSeed(): Int = SeedGenerator.nextSeed()
}
