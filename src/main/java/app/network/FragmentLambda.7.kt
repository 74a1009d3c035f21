package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentLambda(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Always returns the same fragment given at construction, typically used as the owner
     * provider.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
