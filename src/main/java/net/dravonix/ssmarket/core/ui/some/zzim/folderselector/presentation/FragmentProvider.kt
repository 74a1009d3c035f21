/*
 * Returns the same fragment instance on every call, so it fits where a Fragment-producing function
 * is expected.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.fragment.app.Fragment
import java.io.Serializable

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment>, Serializable {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
