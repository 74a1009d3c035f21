package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The create form's clear button: the view model's clearCreateInput. The receiver must be a
 * SomeZzimFolderManagementViewModel or invoke throws ClassCastException.
 */
class ViewModelIconRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "clearCreateInput",
    "clearCreateInput()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).clearCreateInput()
    }
}
