/*
 * Wraps the generated binding's inflate call as a three-argument function object. Code that takes
 * an inflater lambda can then build the list page binding from an inflater, an optional parent and
 * an attach flag.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.agency.databinding.FragmentSomeAgencyListPageBinding

internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeAgencyListPageBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSomeAgencyListPageBinding =
        FragmentSomeAgencyListPageBinding.inflate(inflater, container, attachToParent)
}
