/*
 * Returns the Fragment given at construction, the same instance on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class GngClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = current()

    fun current(): Fragment = fragment
}
