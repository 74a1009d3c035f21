/*
 * Turns a function that returns a specific owner type into one that returns a general
 * ViewModelStoreOwner. It calls that function again on each invoke.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DXIClosure5<OWNER : ViewModelStoreOwner>(private val function: () -> OWNER) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
