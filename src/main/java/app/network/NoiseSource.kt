package app.network

/**
 * The filler numbers that the hidden-dispatch calls pass beside their keys (as DispatchSeed):
 * each is a value read from SeedGenerator; none holds or decodes a table.
 */
object NoiseSource {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextInt(): Int = SeedGenerator.nextSeed()
}
