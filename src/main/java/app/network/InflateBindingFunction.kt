/*
 * A stateless singleton that turns an inflater, an optional parent and an attach flag into a new
 * order-list view binding on every call.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistBinding

// Inflates the fragment's view binding.
internal object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentDomeOrderlistBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDomeOrderlistBinding {
        // Arguments pass through unchanged, and attachToRoot true adds the inflated root view to
        // container.
        return FragmentDomeOrderlistBinding.inflate(inflater, container, attachToRoot)
    }
}
