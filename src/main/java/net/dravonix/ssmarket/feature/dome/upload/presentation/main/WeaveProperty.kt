/*
 * Hand-built mutable property reference that reads and writes the live weave field through the
 * held viewModel. The superclass receives the owner class, the property name and the JVM getter
 * signature.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlin.jvm.internal.MutablePropertyReference0Impl

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.uimodel.Weave

// Bound reference to DomeUploadViewModel.weave
internal class WeaveProperty(private val viewModel: DomeUploadViewModel) :
    MutablePropertyReference0Impl(
        viewModel,
        DomeUploadViewModel::class.java,
        "weave",
        "getWeave()Lnet/dravonix/ssmarket/feature/dome/upload/presentation/main/uimodel/Weave;",
        0
    ) {

    override fun get(): Any? = viewModel.weave

    /**
     * Casts before assigning, so a value that is not a Weave, or null, throws instead of being
     * stored.
     */
    override fun set(value: Any?) {
        viewModel.weave = value as Weave
    }
}
