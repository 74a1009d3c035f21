package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistPage1Binding

internal object BindingInflaterHolder : FunctionReferenceImpl(3, FragmentDomeOrderlistPage1Binding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/dome/orderlist/databinding/FragmentDomeOrderlistPage1Binding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeOrderlistPage1Binding> {
  override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDomeOrderlistPage1Binding {
    return FragmentDomeOrderlistPage1Binding.inflate(inflater, parent, attachToParent)
  }
}
