/*
 * Wraps the binding's static three-argument asInterface (inflater, nullable parent, attach flag)
 * as a Kotlin function value. This lets it be passed wherever a function of that shape that builds
 * the binding is expected.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.exhibition.databinding.FragmentSomeSpecialExhibitionWebviewNestedBinding

internal object InflateBindingFunction : FunctionReferenceImpl(3, FragmentSomeSpecialExhibitionWebviewNestedBinding::class.java,
		"asInterface", "asInterface(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/exhibition/databinding/FragmentSomeSpecialExhibitionWebviewNestedBinding;", 0),
		(LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSpecialExhibitionWebviewNestedBinding {
	/**
	 * Forwards all three arguments unchanged and returns the binding that asInterface creates.
	 */
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) = (FragmentSomeSpecialExhibitionWebviewNestedBinding.asInterface(p1, p2, p3))
}
