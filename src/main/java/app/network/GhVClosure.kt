package app.network

import androidx.fragment.app.Fragment

/**
 * Fragment 자신을 반환하는 제공자.
 */
internal class GhVClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
