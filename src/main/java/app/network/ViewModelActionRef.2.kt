package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * Arity 0 and "()V" select the no-argument overload of RemoteActionCompatParcelizer, not the
 * Boolean one.
 */
class ViewModelActionRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer()V", 0), Function0<Unit?> {
    override operator fun invoke() {
        (this.receiver as SomeZzimFolderManagementViewModel).RemoteActionCompatParcelizer()
    }
}
