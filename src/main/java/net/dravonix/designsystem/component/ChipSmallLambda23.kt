package net.dravonix.designsystem.component

import app.network.SeedGenerator

// The keys that hidden-dispatch calls pass next to their encoded ids. Like app.network.DispatchKeys,
// it hands on a value read from the runtime; it holds and decodes no table.
object ChipSmallLambda23 {
    @JvmStatic fun getValue(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun token(): Int = getValue()
    @JvmStatic fun next(): Int = getValue()
    @JvmStatic fun nextKey(): Int = getValue()
    @JvmStatic fun nextSeed(): Int = getValue()
    @JvmStatic fun current(): Int = getValue()
    @JvmStatic fun dispatchKey(): Int = getValue()
    @JvmStatic fun seed(): Int = getValue()
}
