package app.network

import androidx.fragment.app.Fragment

/**
 * Lambda delegate that provides a [Fragment].
 */
internal class FragmentSupplierLambda(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
