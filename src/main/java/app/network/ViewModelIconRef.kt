package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * Zero-arity reference; the receiver must be a SomeZzimFolderManagementViewModel or invoke throws
 * ClassCastException.
 */
class ViewModelIconRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "IconCompatParcelizer",
    "IconCompatParcelizer()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).IconCompatParcelizer()
    }
}
