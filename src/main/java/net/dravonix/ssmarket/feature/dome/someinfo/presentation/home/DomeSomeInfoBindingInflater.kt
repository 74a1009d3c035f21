/*
 * Exposes the generated binding's inflate call as a plain function object, so code expecting
 * (LayoutInflater) -> binding can build this screen.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeSomeInfoActivityBinding

internal object DomeSomeInfoBindingInflater : (LayoutInflater) -> DomeSomeInfoActivityBinding {
    override fun invoke(inflater: LayoutInflater): DomeSomeInfoActivityBinding =
        DomeSomeInfoActivityBinding.inflate(inflater)
}
