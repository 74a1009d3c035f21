/*
 * Returns the captured fragment unchanged; Fragment is itself a ViewModelStoreOwner, so this can
 * serve as an owner producer.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CCdClosure4(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = self()

    fun self(): Fragment = fragment
}
