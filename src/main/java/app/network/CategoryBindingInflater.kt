/*
 * Wraps FragmentSomeCategoryBinding.read as a three-argument function value, so code that expects
 * a (LayoutInflater, ViewGroup?, Boolean) -> binding function can inflate this category layout.
 * The constructor arguments give the arity, owner class, method name and JVM signature.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.FragmentSomeCategoryBinding

/**
 * CallableReference implementation for FragmentSomeCategoryBinding::read
 */
internal object CategoryBindingInflater : FunctionReferenceImpl(
    3,
    FragmentSomeCategoryBinding::class.java,
    "read",
    "read(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/categorymenu/databinding/FragmentSomeCategoryBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeCategoryBinding> {
    /**
     * All three arguments are passed on unchanged, including the attachToParent flag.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentSomeCategoryBinding =
        FragmentSomeCategoryBinding.read(inflater, group, attachToParent)
}
