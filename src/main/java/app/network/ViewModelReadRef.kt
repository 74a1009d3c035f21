package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * Bound zero-arity reference; any non-view-model receiver fails with ClassCastException at invoke.
 */
class ViewModelReadRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "read",
    "read()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).read()
    }
}
