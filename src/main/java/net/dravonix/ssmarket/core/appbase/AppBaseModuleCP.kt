/*
 * Passes the context from AbstractBaseCP.onCreate to AppContextProvider.initialize when the
 * provider is created.
 */
package net.dravonix.ssmarket.core.appbase

import android.content.Context
import x.AppContextProvider

/**
 * AppContextProvider 의 초기화를 위한 ContentProvider
 */
class AppBaseModuleCP : AbstractBaseCP() {
    override fun setModuleApplicationContext(context: Context) {
        AppContextProvider.initialize(context)
    }
}
