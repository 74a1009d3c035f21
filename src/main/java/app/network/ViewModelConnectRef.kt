package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * Arity 0 and "()V" must stay in step with onConnected, since equality between references compares
 * name and signature.
 */
class ViewModelConnectRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "onConnected",
    "onConnected()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).onConnected()
    }
}
