/*
 * Bound property reference whose get reads the view model's setInternalConnectionCallback at each
 * call, so callers see its value at that moment rather than at construction.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlin.jvm.internal.PropertyReference0Impl

internal class ViewModelPropertyReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        DomeUploadColorImageSelectionViewModel::class.java,
        "setInternalConnectionCallback",
        "MediaBrowserCompatCustomActionResultReceiver()Lx/ctm;",
        0
    ) {
    public override fun get(): Any {
        return (receiver as DomeUploadColorImageSelectionViewModel).setInternalConnectionCallback
    }
}
