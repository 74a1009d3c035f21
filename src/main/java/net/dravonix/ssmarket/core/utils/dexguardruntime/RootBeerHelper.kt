/*
 * Gathers root-detection results from the RootBeer library as a list of (code, detected) pairs,
 * one pair for each of the eleven checks. Calling the object runs checkDetectList, which calls
 * every check on a single RootBeer instance built from SSMDexguardRuntime.context.
 */
package net.dravonix.ssmarket.core.utils.dexguardruntime

import com.scottyab.rootbeer.RootBeer

private const val ROOT_MANAGEMENT_APPS = 101
private const val POTENTIALLY_DANGEROUS_APPS = 102
private const val ROOT_CLOAKING_APPS = 103
private const val TESTKEYS = 104
private const val BUSY_BOX_BINARY = 105
private const val SU_BINARY = 111
private const val SECOND_SU_BINARY_CHECK = 112
private const val FOR_RW_PATHS = 113
private const val DANGEROUS_PROPS = 121
private const val ROOT_VIA_NATIVE_CHECK = 131
private const val MAGISK_SPECIFIC_CHECKS = 141

// Runs each RootBeer check and pairs its result with a detection code.
object RootBeerHelper {
    /**
     * This is initialized when RootBeerHelper is first accessed. SSMDexguardRuntime.init must have
     * run by then, or reading the lateinit context throws UninitializedPropertyAccessException.
     */
    private val rootBeer = RootBeer(SSMDexguardRuntime.context)

    operator fun invoke(): List<Pair<Int, Boolean>> {
        return checkDetectList()
    }

    /**
     * The checks run again on every call and nothing is cached. The returned list follows this
     * order, so element 0 always carries code 101 and the last carries 141.
     */
    private fun checkDetectList(): List<Pair<Int, Boolean>> = rootBeer.run {
        return listOf(
            ROOT_MANAGEMENT_APPS to detectRootManagementApps(),
            POTENTIALLY_DANGEROUS_APPS to detectPotentiallyDangerousApps(),
            ROOT_CLOAKING_APPS to detectRootCloakingApps(),
            TESTKEYS to detectTestKeys(),
            BUSY_BOX_BINARY to checkForBusyBoxBinary(),
            SU_BINARY to checkForSuBinary(),
            SECOND_SU_BINARY_CHECK to checkSuExists(),
            FOR_RW_PATHS to checkForRWPaths(),
            DANGEROUS_PROPS to checkForDangerousProps(),
            ROOT_VIA_NATIVE_CHECK to checkForRootNative(),
            MAGISK_SPECIFIC_CHECKS to checkForMagiskBinary(),
        )
    }
}
