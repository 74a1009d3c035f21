package net.dravonix.ssmarket.feature.some.totalgoods.presentation

/** True when the first flag is set and the second is not. */
internal class BooleanAndCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        p1: Boolean,
        p2: Boolean
    ): Boolean {
        // Example: true and false gives true; true and true gives false.
        return p1 && !p2
    }
}
