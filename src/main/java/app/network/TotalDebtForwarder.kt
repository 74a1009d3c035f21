/*
 * Forwards a string to the keyed callback under TOTAL_DEBT, and holds a shared static counter and
 * cached ui mode that currentUiMode reads and updates.
 */
package app.network

import android.content.Context

internal class TotalDebtForwarder(
    private val callback: (CreditField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) = callback(CreditField.TOTAL_DEBT, value)

    companion object {
        // Holds 0 until the first currentUiMode call fills it.
        @JvmField
        var cachedUiMode: Int = 0

        @JvmField
        var callCount: Int = 0

        // Reads the application's ui mode on the first call of every 6302494; otherwise returns the cached value.
        @JvmStatic
        fun currentUiMode(): Int {
            val count = callCount
            // The count starts at 0, so call 1 reads the real value, while calls 2 through 6302494
            // return the cache.
            val remainder = count % 6302494
            callCount = count + 1
            if (remainder != 0) {
                return cachedUiMode
            }
            cachedUiMode = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).resources.configuration.uiMode
            return cachedUiMode
        }
    }
}
