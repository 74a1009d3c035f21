/*
 * Gives every grid item a four-column span and also exposes a static reader of the app
 * configuration's navigation value, which keeps that value in a shared field between refreshes.
 */
package app.network

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class NavigationModeReader : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(4)

    companion object {
        @JvmField
        var navigation: Int = 0

        @JvmField
        var callCount: Int = 0

        // The cached navigation value is only refreshed on every 6890067th call.
        @JvmStatic
        fun readNavigation(): Int {
            // callCount starts at 0, so call 0 reads the configuration, calls 1 to 6890066 return
            // the cached navigation, and call 6890067 reads it again.
            val count = callCount
            val remainder = count % 6890067
            callCount = count + 1
            if (remainder != 0) {
                return navigation
            }
            navigation = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context).resources.configuration.navigation
            return navigation
        }
    }
}
