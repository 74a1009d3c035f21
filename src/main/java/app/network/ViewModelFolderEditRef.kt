/*
 * Binds showZzimFolderEditAlert to a view-model receiver as a one-argument callback that takes a
 * row's FolderInfo.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * A folder row's pen: the view model's showZzimFolderEditAlert with the folder.
 */
class ViewModelFolderEditRef(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "showZzimFolderEditAlert",
    "showZzimFolderEditAlert(Lapp/network/FolderInfo;)V",
    0), Function1<FolderInfo, Any?> {
    /**
     * Arity 1 and the FolderInfo descriptor must stay in step with this parameter.
     */
    override operator fun invoke(p1: FolderInfo) {
        (receiver as SomeZzimFolderManagementViewModel).showZzimFolderEditAlert(p1)
    }
}
