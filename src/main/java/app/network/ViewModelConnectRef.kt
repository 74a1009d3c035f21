package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The rename form's clear button: the view model's clearRenameInput. Arity 0 and "()V" must stay in
 * step with it, since equality between references compares name and signature.
 */
class ViewModelConnectRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "clearRenameInput",
    "clearRenameInput()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).clearRenameInput()
    }
}
