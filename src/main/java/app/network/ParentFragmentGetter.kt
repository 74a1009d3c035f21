package app.network

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner source.
class ParentFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
