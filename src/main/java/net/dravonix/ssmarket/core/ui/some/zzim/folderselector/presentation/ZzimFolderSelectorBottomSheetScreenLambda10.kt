/*
 * Acts as a no-argument function that returns the result of defaultAction(). It also carries a
 * static, counter-based cache of the application's keyboard configuration.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import android.content.Context

class ZzimFolderSelectorBottomSheetScreenLambda10 : () -> Any? {
    override fun invoke(): Any? = defaultAction()
    
    companion object {
        @JvmField
        var callCount: Int = 0
        
        @JvmField
        var cachedKeyboard: Int = 0
        
        // Reads the application's keyboard configuration, refreshing the cached value once every 5459663 calls
        @JvmStatic
        fun keyboardType(): Int {
            // The value is refreshed when the count before incrementing is a multiple of 5459663.
            // The first call (count 0) reads the configuration, and calls with counts 1 to 5459662
            // return the cached value.
            val count = callCount
            val remainder = count % 5459663
            callCount = count + 1
            if (remainder != 0) {
                return cachedKeyboard
            }
            cachedKeyboard = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).resources.configuration.keyboard
            return cachedKeyboard
        }
    }
}
