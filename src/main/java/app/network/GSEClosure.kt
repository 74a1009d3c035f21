package app.network

import androidx.fragment.app.Fragment

// Returns the captured fragment.
class GSEClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * The same instance is returned on every call; nothing new is created.
   */
  override fun invoke(): Fragment = fragment
}
