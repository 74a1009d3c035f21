/*
 * A singleton that forwards to the generated binding's inflate. This lets it be passed wherever a
 * three-argument inflate function is expected; attachToRoot is passed through unchanged.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchInputDefultBinding

internal object InflateBindingFunction : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentSomeIntegratedSearchInputDefultBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSomeIntegratedSearchInputDefultBinding =
        FragmentSomeIntegratedSearchInputDefultBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
}
