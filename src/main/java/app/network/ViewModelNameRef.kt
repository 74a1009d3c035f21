package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * Arity 1 with "(Ljava/lang/String;)V" binds asInterface taking one String and returning nothing.
 */
class ViewModelNameRef(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "asInterface",
    "asInterface(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override operator fun invoke(p0: String) {
        (this.receiver as SomeZzimFolderManagementViewModel).asInterface(p0)
    }
}
