package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import app.network.SeedGenerator

/**
 * The key source the hidden-dispatch calls draw from. Like DispatchKeys it hands on a value read
 * from the runtime; it holds and decodes no table.
 */
object `CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0` {
    @JvmStatic
    fun nextKey(): Int = SeedGenerator.nextSeed()
}
