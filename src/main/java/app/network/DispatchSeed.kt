package app.network

// The seeds that the hidden-dispatch calls add to their keys, which cancel them out again. Like
// SeedGenerator and UptimeSeedProvider, each hands on a value read from the runtime; none holds
// or decodes a table.

object DispatchSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun read(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextId(): Int = SeedGenerator.nextSeed()
}

object DispatchSeeds {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun seed(): Int = SeedGenerator.nextSeed()
}

object ActivityDispatchSeed {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object BridgeKeys {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object CallBridgeSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object CallSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object ConnectionSeeds {
    @JvmStatic fun seed(): Int = SeedGenerator.nextSeed()
}

object HashSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object InvocationSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object KeySeed {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object LogSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object LogDispatchSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object LoginDispatchSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object OpaqueSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object ResolverSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object RouteDispatchSeed {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object RuntimeSeed {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
}

object SeedCounter {
    @JvmStatic fun nextSeed(): Int = SeedGenerator.nextSeed()
}

object SeedProvider {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextSeed(): Int = SeedGenerator.nextSeed()
}

object ServerActionSeed {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object ViewModelDispatchSeed {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object NoiseSourceB {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object AdapterSeeds {
    @JvmStatic fun nextSeed(): Int = SeedGenerator.nextSeed()
}

object ViewModelSeeds {
    @JvmStatic fun nextSeed(): Int = SeedGenerator.nextSeed()
}

object DispatchKey {
    @JvmStatic fun asBinder(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun get(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object DispatchKeys {
    @JvmStatic fun asBinder(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextId(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextKey(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun read(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()

    object Generator {
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }

    object Source {
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }

    object Seed {
        @JvmStatic fun get(): Int = SeedGenerator.nextSeed()
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }
}

object DispatchSalt {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object DispatchToken {
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun get(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()

    object Source {
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }
}

object DispatchArgs {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun randomInt(): Int = SeedGenerator.nextSeed()
}

object SessionDispatchKey {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object MemberDispatchKey {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object HomeDispatchKey {
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object ViewModelDispatchKeys {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object ConstantsProvider {
    @JvmStatic fun asBinder(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun seed(): Int = SeedGenerator.nextSeed()
}

object SeedSource {
    @JvmStatic fun nextSeed(): Int = SeedGenerator.nextSeed()
}

object CallToken {
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun value(): Int = SeedGenerator.nextSeed()
}

object TokenSource {
    @JvmStatic fun nextToken(): Int = SeedGenerator.nextSeed()
}

object CallSalt {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object CallKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object CallKeys {
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun key(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextKey(): Int = SeedGenerator.nextSeed()
}

object InvocationKey {
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object IntSource {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object LogSalt {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object DispatchIds {
    @JvmStatic fun current(): Int = SeedGenerator.nextSeed()
    @JvmStatic fun nextId(): Int = SeedGenerator.nextSeed()
}

object LogToken {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

object ActivityDispatch {
    object Keys {
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }
}

object IdProvider {
    object Generator {
        @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
    }
}
