package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel

// FunctionReference是Kotlin反射框架中的一个类 用于表示一个函数的引用 可以对一个函数进行反射操作，例如获取函数参数信息、返回类型信息、动态调用函数等
class ViewModelBooleanRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, SomeZzimFolderManagementViewModel::class.java,
    "setFolderType",
    "setFolderType(Z)V", 0), Function1<Boolean, Any?> {
    /**
     * The create form's shared switch: the view model's setFolderType. Arity 1 and signature "(Z)V"
     * must match the single Boolean parameter, or reflection and reference equality see a different
     * function.
     */
    override operator fun invoke(p0: Boolean) {
        (this.receiver as SomeZzimFolderManagementViewModel).setFolderType(p0)
    }
}
