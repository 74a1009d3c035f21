package app.network

// The seeds that ChatFrequentlyUsedMessageEditBottomSheet's hidden-dispatch calls add to their keys,
// which cancel them out again. Like DispatchSeed, it hands on a value read from the runtime; it
// holds and decodes no table.
object ComposeKeys {
    @JvmStatic fun nextKey(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}
