package app.network

import androidx.fragment.app.Fragment

/**
 * Lambda that returns a fragment.
 */
class GQJClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction, never a new instance.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
