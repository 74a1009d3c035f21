package app.network

import androidx.fragment.app.Fragment

/**
 * Producer that returns the same captured fragment on every call.
 */
internal class GdWClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
