package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

/**
 * The signature carries the "$foldermanagement" suffix of an internal member, so it must match the
 * JVM name, not the source name.
 */
class ViewModelFolderEditRef(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, SomeZzimFolderManagementViewModel::class.java,
    "showZzimFolderEditAlert",
    "showZzimFolderEditAlert\$foldermanagement(Lnet/dravonix/ssmarket/feature/some/zzim/foldermanagement/presentation/uimodel/FolderUiModel;)V",
    0), Function1<FolderUiModel, Unit> {
    override operator fun invoke(p1: FolderUiModel) {
        (receiver as SomeZzimFolderManagementViewModel).showZzimFolderEditAlert(p1)
    }
}
