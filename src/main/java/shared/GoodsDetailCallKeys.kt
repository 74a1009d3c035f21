package shared

import app.network.SeedGenerator

// The keys that the goods detail's hidden-dispatch calls pass next to their encoded ids. Like
// app.network.DispatchKeys, each hands on a value read from the runtime; none holds or decodes a
// table.

object ActivityCallKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object ViewModelCallKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object UtilCallKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object DispatchKeySource {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object ImageUrlKeySource {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}
