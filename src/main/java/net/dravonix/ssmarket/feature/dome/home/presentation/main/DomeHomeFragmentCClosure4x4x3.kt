/*
 * Combines two flags, giving true only when resumed is set and paused is not.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

internal class DomeHomeFragmentCClosure4x4x3 : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(isResumed: Boolean, isPaused: Boolean): Boolean {
        return isResumed && !isPaused
    }
}
