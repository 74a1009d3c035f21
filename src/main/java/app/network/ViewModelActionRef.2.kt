/*
 * Binds resetCreateForm to a view-model receiver as a zero-argument callback, whose name and "()V"
 * signature decide reference equality.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The folder management screen's create-form dismiss: the view model's resetCreateForm.
 */
class ViewModelActionRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "resetCreateForm",
    "resetCreateForm()V", 0), Function0<Any?> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails here.
     */
    override operator fun invoke() {
        (this.receiver as SomeZzimFolderManagementViewModel).resetCreateForm()
    }
}
