/*
 * Supplies one stateless function object that inflates the first order-list page's view binding,
 * so code expecting a three-argument inflater can take it in place of a lambda.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistPage1Binding

internal object BindingInflaterHolder : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeOrderlistPage1Binding> {
  override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDomeOrderlistPage1Binding {
    return FragmentDomeOrderlistPage1Binding.inflate(inflater, parent, attachToParent)
  }
}
