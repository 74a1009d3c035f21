package app.network

import androidx.fragment.app.Fragment

// Supplies the fragment as the owner of its view models.
class FragmentGetter(private val `this$0`: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    // The same fragment instance is returned on every call, so its view-model store is reused.
    return `this$0`
  }
}
