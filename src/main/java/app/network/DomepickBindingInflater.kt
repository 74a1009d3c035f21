/*
 * Inflates the domepick container fragment's view binding, passing the inflater, the nullable
 * parent and the attach flag straight through.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.domepick.databinding.FragmentSomeDomepickContainerBinding

internal fun DomepickBindingInflater(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attach: Boolean
) = FragmentSomeDomepickContainerBinding.inflate(inflater, container, attach)
