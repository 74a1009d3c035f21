package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The rename form's dismiss: the view model's resetSelectedFolder. Any non-view-model receiver
 * fails with ClassCastException at invoke.
 */
class ViewModelReadRef(receiver: Any?) : FunctionReferenceImpl(0,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "resetSelectedFolder",
    "resetSelectedFolder()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as SomeZzimFolderManagementViewModel).resetSelectedFolder()
    }
}
