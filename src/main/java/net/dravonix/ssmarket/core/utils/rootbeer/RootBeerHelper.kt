/*
 * Runs a set of RootBeer root-detection checks and reports each result under its own numeric code,
 * so callers see which checks fired rather than one combined verdict. One RootBeer instance is
 * built from the injected context and reused on every call.
 */
package net.dravonix.ssmarket.core.utils.rootbeer

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject

class RootBeerHelper @Inject constructor(
    private val context: Context,
) {
    private val rootBeer = RootBeer(context)

    /**
     * Nothing is cached, so every call reruns all eleven checks in list order and reflects the
     * device state at that moment; each pair holds a code and true when that check detected
     * something.
     */
    fun checkDetectList(): List<Pair<Int, Boolean>> {
        return listOf(
            Pair(ROOT_MANAGEMENT_APPS, rootBeer.detectRootManagementApps()),
            Pair(POTENTIALLY_DANGEROUS_APPS, rootBeer.detectPotentiallyDangerousApps()),
            Pair(ROOT_CLOAKING_APPS, rootBeer.detectRootCloakingApps()),
            Pair(TESTKEYS, rootBeer.detectTestKeys()),
            Pair(BUSY_BOX_BINARY, rootBeer.checkForBusyBoxBinary()),
            Pair(SU_BINARY, rootBeer.checkForSuBinary()),
            Pair(SECOND_SU_BINARY_CHECK, rootBeer.checkSuExists()),
            Pair(FOR_RW_PATHS, rootBeer.checkForRWPaths()),
            Pair(DANGEROUS_PROPS, rootBeer.checkForDangerousProps()),
            Pair(ROOT_VIA_NATIVE_CHECK, rootBeer.checkForRootNative()),
            Pair(MAGISK_SPECIFIC_CHECKS, rootBeer.checkForMagiskBinary()),
        )
    }

    /**
     * These codes are private, so consumers of the list must match the literal numbers, and
     * changing any value changes what callers receive.
     */
    companion object {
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
    }
}
