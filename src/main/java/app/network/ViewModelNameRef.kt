package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The rename form's name: the view model's onRenameInput, taking one String and returning nothing.
 */
class ViewModelNameRef(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "onRenameInput",
    "onRenameInput(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override operator fun invoke(p0: String) {
        (this.receiver as SomeZzimFolderManagementViewModel).onRenameInput(p0)
    }
}
