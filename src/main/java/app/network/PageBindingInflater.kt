/*
 * Singleton that wraps FragmentSomeRecentPageBinding.inflate as a three-argument function. This
 * lets it go wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected. The
 * parent may be null, and attachToParent decides whether the inflated root is added to it.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import net.dravonix.ssmarket.feature.some.recentgoods.databinding.FragmentSomeRecentPageBinding

internal object PageBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeRecentPageBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentSomeRecentPageBinding.inflate(inflater, parent, attachToParent)
}
