/*
 * Adds and removes zzim goods through ItemRepository flows and drives the UI that follows: an
 * over-count alert, a snack bar and a folder picker. addZzimGoods stores its request in
 * requestData before calling the status endpoint. The forced retry, the snack bar image and the
 * folder selector all read that record later, so they act on the most recent add.
 * initZzimManagerDelegate must run before showZzimSnackBar because it sets the snack bar emitter.
 * Opening the folder picker first checks ZZIM_FOLDER availability and shows a membership promotion
 * dialog when the service is not available.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.presentation.overcountalert.component.ZzimOverCountAlert
import app.network.ClickLogger
import app.network.FolderType
import app.network.ItemRepository
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.ToastUtil
import app.network.UserSession
import app.network.ZzimGoodsResponse
import app.network.performOnTransact

/**
 * Every request flow, and the folder permission check, is launched in the injected coroutine
 * scope.
 */
class ZzimManagerDelegateImpl
    @Inject
    constructor(
        private val retrofitRepositoryZzim: ItemRepository,
        private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
        private val coroutineScope: CoroutineScope,
    ) : ZzimManagerDelegate {
        // Set only by initZzimManagerDelegate; calling showZzimSnackBar before that throws
        // UninitializedPropertyAccessException.
        private lateinit var emitSnackBar: (message: String, openZzimPage: () -> Unit) -> Unit

        // Holds the last add request, or null until addZzimGoods runs; each later add overwrites
        // it, so the latest request wins.
        private var requestData: ZzimRequestData? = null

        // Keeps the caller's callbacks with the goods id, so that a forced retry started from the
        // alert can report back to the original caller.
        internal data class ZzimRequestData(
            val wgIdx: Long,
            val imageUrl: String,
            val isShowZzimSnackBar: Boolean,
            val onSuccess: ApiOnSuccessAction<ZzimGoodsResponse>,
            val onFail: ApiOnFailAction<ZzimGoodsResponse>,
        )

        override fun initZzimManagerDelegate(emitSnackBar: (message: String, openZzimPage: () -> Unit) -> Unit) {
            this.emitSnackBar = emitSnackBar
        }

        // onFolderSelectClick uses this result to choose between the folder selector and the
        // membership dialog.
        suspend fun hasZzimFolderPermission(): Boolean = servicesAvailabilityRepository.isAvailable(ServiceType.ZZIM_FOLDER)

        override fun deleteZzimGoods(
            wgIdx: Long,
            onLoading: ApiOnLoadingAction,
            onSuccess: ApiOnSuccessAction<ZzimGoodsResponse>,
            onFail: ApiOnFailAction<ZzimGoodsResponse>,
        ) {
            // The goods id is passed into DeleteZzimGoodsLambda along with the caller's onSuccess;
            // loading and failure go straight to the caller.
            retrofitRepositoryZzim
                .getZzimGoods(wgIdx)
                .performOnTransact(
                    onLoading = onLoading,
                    onSuccess = DeleteZzimGoodsLambda(onSuccess, wgIdx)::invoke,
                    onFail = onFail,
                ).launchIn(coroutineScope)
        }

        override fun addZzimGoods(
            activity: Activity,
            wgIdx: Long,
            imageUrl: String,
            isShowZzimSnackBar: Boolean,
            onLoading: ApiOnLoadingAction,
            onSuccess: ApiOnSuccessAction<ZzimGoodsResponse>,
            onFail: ApiOnFailAction<ZzimGoodsResponse>,
        ) {
            // Stored before the request starts, so the alert's apply button, the snack bar and the
            // folder selector can still use this goods id after this call returns.
            requestData =
                ZzimRequestData(
                    wgIdx,
                    imageUrl,
                    isShowZzimSnackBar,
                    onSuccess,
                    onFail,
                )
            retrofitRepositoryZzim
                .getZzimGoodsStatus(wgIdx)
                .performOnTransact(
                    onLoading = onLoading,
                    onSuccess = { res -> addZzimGoods(res, isShowZzimSnackBar, activity, onSuccess, wgIdx) },
                    onFail = { res ->
                        if (res.meta.code == HTTP_CODE_ERROR_ZZIM_OVER_COUNT) {
                            showZzimOverCountAlert(activity)
                        } else {
                            ToastUtil.show(res.meta.message, false)
                        }
                        onFail(res)
                    },
                ).launchIn(coroutineScope)
        }

        private fun addForceZzimGoods(activity: Activity) {
            // Does nothing if no add request has been recorded.
            val data = requestData ?: return

            // Repeats the status call for the stored id with the extra true argument. Success goes
            // to the closure with the stored data, this delegate and the activity, and failure
            // goes to the stored onFail; no loading callback is passed.
            retrofitRepositoryZzim
                .getZzimGoodsStatus(data.wgIdx, true)
                .performOnTransact(
                    onSuccess = ZzimManagerDelegateImplAddForceZzimGoodsClosure1x1(data, this, activity),
                    onFail = data.onFail,
                ).launchIn(coroutineScope)
        }

        override fun showZzimSnackBar(activity: Activity) {
            // The message handed on is the zzimmed goods' image, which the snack bar shows.
            emitSnackBar(
                requestData?.imageUrl ?: "",
            ) {
                // This lambda is the openZzimPage action handed to emitSnackBar: it logs the click
                // and opens the selector outside create mode.
                ClickLogger.logClick("selectZzimFolder")

                onFolderSelectClick(activity, isCreateMode = false)
            }
        }

        /**
         * 폴더선택, 최초가입폴더선택 클릭
         */
        private fun onFolderSelectClick(
            activity: Activity,
            isCreateMode: Boolean,
        ) {
            // Resolved before the coroutine starts, so an unsupported activity throws here on the
            // caller's thread rather than inside the scope.
            val fragmentManager = requireFragmentManager(activity)
            coroutineScope.launch {
                val hasPermission = hasZzimFolderPermission()
                if (hasPermission) {
                    retrofitRepositoryZzim
                        .getZzimFolders()
                        .performOnTransact(
                            onSuccess = { result ->
                                val folders = result.items.map {
                                    // Folder id 0 is marked as the default: id 0 gives isDefault =
                                    // true and id 12 gives false. This matches the fromFolderId 0L
                                    // used when the selector opens outside create mode.
                                    SelectorFolderUiModel(it.id, it.thumbnail, it.name, it.goodsCount, it.remainingCount, it.type, it.isLimited, isDefault = it.id == 0L)
                                }
                                openFolderSelectorBottomSheet(fragmentManager, folders, isCreateMode)
                            },
                        ).launchIn(coroutineScope)
                } else {
                    // Reached when ZZIM_FOLDER is not available; no folder request is made in that
                    // case.
                    openSinsangPlusMembershipPromotionBottomSheet(activity)
                }
            }
        }

        private fun openFolderSelectorBottomSheet(
            fm: FragmentManager,
            folders: List<SelectorFolderUiModel>,
            isCreateMode: Boolean,
        ) {
            // Without a recorded add request the selector is not shown, because it needs the goods
            // id.
            val data = requestData ?: return
            // Create mode passes no source folder; otherwise the source is folder 0. The sheet
            // targets a personal folder with the single stored goods id.
            ZzimFolderSelectorBottomSheetFragment.show(
                fragmentManager = fm,
                folders = folders,
                fromFolderId = if (isCreateMode) null else 0L,
                folderType = FolderType.PERSONAL,
                isCreateMode = isCreateMode,
                wgIdxs = listOf(data.wgIdx),
            )
        }

        private fun showZzimOverCountAlert(activity: Activity) {
            val alert =
                ZzimOverCountAlert(
                    activity = activity,
                    listener =
                        object : ZzimOverCountAlert.Listener() {
                            override fun onFolderSelectClick() {
                                // Qualified so that it calls the delegate's method, which opens
                                // the selector in create mode, rather than this override of the
                                // same name.
                                this@ZzimManagerDelegateImpl.onFolderSelectClick(activity, isCreateMode = true)
                            }

                            override fun onApplyClick() {
                                // Retries the stored request through the forced status call.
                                addForceZzimGoods(activity = activity)
                            }

                            override fun onDismiss(dialog: ComposeViewAlertDialog) {
                                dialog.dismiss()
                            }
                        },
                )
            alert.show()
        }

        private fun openSinsangPlusMembershipPromotionBottomSheet(activity: Activity) {
            // On the folder-selector path this cast holds: requireFragmentManager has already
            // accepted the activity, and FragmentActivity extends ComponentActivity.
            SomeSinsangPlusAlertDialog.show(
                activity = activity as ComponentActivity,
                type = SomeSinsangPlusAlertType.ZZIM,
                jobClass = UserSession.memberType(),
                isBusinessCertConfirmed = UserSession.isCertified(),
            )
        }

        // Any activity that is neither AppCompatActivity nor FragmentActivity gets an
        // IllegalArgumentException.
        private fun requireFragmentManager(activity: Activity): FragmentManager =
            when (activity) {
                is AppCompatActivity -> activity.supportFragmentManager
                is FragmentActivity -> activity.supportFragmentManager
                else -> throw IllegalArgumentException("Activity must be AppCompatActivity or FragmentActivity")
            }

        companion object {
            // 찜 개수 초과 에러 코드
            const val HTTP_CODE_ERROR_ZZIM_OVER_COUNT = 5005L

            private const val TAG = "ZzimManagerDelegate"
        }
    }
