/*
 * Uploads a queue of images, video thumbnails and one video one at a time, then sends the file
 * order to the server and records the outcome as an UploadStep. startUpload drops items whose
 * status is 1 and hands the rest to uploadNext, which walks them with a shared index and failure
 * flag. Each upload finishes by calling back into uploadNext, so the next one only starts after
 * the previous one reports. Once the index passes the end, finishUpload moves to ORDERING and
 * posts the fileIds of taskItems, or goes straight to SUCCEED or FAILED when there are none.
 * orderId and both UploadUrlInfo fields are read by the upload calls, so they need their values
 * before startUpload runs.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.CertRequest
import app.network.CertRequest.ChannelInfoDetail
import app.network.ColorImageData
import app.network.CrashlyticsLogger as ErrorReporter2
import app.network.GoodsApi3
import app.network.GoodsRequest.UploadUrlInfo
import app.network.ImageOrdering
import app.network.Logger3 as Logger
import app.network.OrderSource
import app.network.ResultWrapper
import app.network.TaskItem
import app.network.UploadApi
import app.network.networkRequest
import app.network.toMultipartBodyPart
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Queue state lives in LiveData backed by SavedStateHandle keys, so it survives recreation. The
 * upload logic sits in companion functions that take this view model as a parameter.
 */
class UploadQueueViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadApi: UploadApi,
    private val goodsApi: GoodsApi3,
    private val orderSource: OrderSource,
) : BaseViewModel(savedStateHandle) {

    companion object {
        /** 업로드 완료 상태(status == 1)의 이미지 개수를 센다. */
        private fun countUploaded(list: List<ColorImageData>) =
            list.count { it.status == 1 }

        /** 아직 업로드가 완료되지 않은 이미지만 남긴다. */
        private fun filterNotUploaded(list: List<ColorImageData>) =
            list.filter { it.status != 1 }

        /**
         * 업로드 대상 목록을 순서대로 업로드한다.
         *
         * 동작:
         * - 이미 업로드가 완료된 항목은 건너뛴다
         * - 파일 타입(type) 기준으로 이미지/썸네일/비디오 업로드로 분기한다
         * - 각 업로드가 끝나면 다음 항목으로 진행하고, 모두 끝나면 종료 처리를 한다
         */
        private tailrec fun uploadNext(
            list: List<ColorImageData>,
            idx: Ref.IntRef,
            vm: UploadQueueViewModel,
            anyFailed: Ref.BooleanRef,
        ) {
            // The end case covers an empty list and an index one past the last item, e.g. idx 3
            // for a list of three.
            if (list.isEmpty() || idx.element > list.lastIndex) {
                // 모든 업로드 루틴이 끝난 시점의 종료 처리.
                val finish: () -> Unit = {
                    finishUpload(vm, anyFailed)
                }

                // 업로드된 비디오(type 2) / 썸네일(type 1) 존재 여부
                val hasVideo = (vm.imageItems.value ?: emptyList())
                    .any { it.type == 2 && it.status == 1 }
                // Both checks read the full imageItems rather than the filtered list, so items
                // uploaded in an earlier run also count.
                val hasThumbnail = (vm.imageItems.value ?: emptyList())
                    .any { it.type == 1 && it.status == 1 }

                // The order-number lookup runs only when both an uploaded video and an uploaded
                // thumbnail exist. Otherwise finish runs at once.
                if (hasVideo && hasThumbnail) {
                    // When isOrdering is true the lookup is skipped. Otherwise
                    // PostUploadCompletion receives finish and decides when to call it.
                    if (vm.isOrdering) {
                        // 후처리 없이 바로 종료
                        finish()
                    } else {
                        // 업로드 완료 후처리를 거쳐 종료
                        vm.orderSource.findOrderNo(vm.orderId)
                            .onEach(PostUploadCompletion(vm, finish))
                            .launchIn(vm.viewModelScope)
                    }
                } else {
                    // 비디오/썸네일이 모두 업로드되지 않았으면 바로 종료
                    finish()
                }

                return
            }

            // Items already at status 1 are skipped through a direct tail call, with no request.
            val image = list[idx.element]
            if (image.status == 1) {
                idx.element++
                uploadNext(list, idx, vm, anyFailed)
                return
            }

            // Failures are ORed, so one failed item keeps anyFailed true. For results false, true,
            // false the final value is true. The callback then advances the index and continues
            // the chain. When it is called synchronously, the nested call grows the stack instead
            // of looping.
            val onDone: (Boolean) -> Unit = { failed ->
                anyFailed.element = anyFailed.element || failed
                idx.element++
                uploadNext(list, idx, vm, anyFailed)
            }

            when (image.type) {
                // 비디오
                2 -> {
                    // Invalid video upload info counts as a failure and sends no request.
                    if (vm.videoUploadInfo.isValid()) {
                        Logger.debug(vm.getTAG(), "UploadQueueViewModel uploadVideoFile path - ${image.path}")
                        vm.viewModelScope.launch {
                            val result = postFile(
                                vm,
                                vm.videoUploadInfo,
                                image.path,
                                "video/mp4"
                            )
                            // 비디오 업로드 성공 여부를 파일 상태로 반영
                            val ok = result !is ResultWrapper.Failure
                            // On success the matching entry in imageItems is replaced with a
                            // status 1 copy, which updates uploadedCount. Matching uses equality,
                            // so any entry equal to this item is marked.
                            if (ok) {
                                vm.imageItems.value = vm.imageItems.value?.map {
                                    if (it == image) it.copy(status = 1) else it
                                }
                            }
                            onDone(!ok)
                        }
                    } else {
                        onDone(true)
                    }
                }
                // 비디오 썸네일
                1 -> {
                    Logger.debug(
                        vm.getTAG(),
                        "uploadVideoThumbnail called - path=${image.path}, uploadInfo valid=${vm.videoThumbnailUploadInfo.isValid()}"
                    )
                    if (vm.videoThumbnailUploadInfo.isValid()) {
                        // ThumbnailUploadTask receives onDone and is the one that continues the
                        // queue.
                        vm.viewModelScope.launch(block = ThumbnailUploadTask(vm, image, onDone))
                    } else {
                        Logger.debug(
                            vm.getTAG(),
                            "uploadVideoThumbnail SKIPPED - videoThumbnailUploadInfo is not valid"
                        )
                        onDone(true)
                    }
                }
                else -> {
                    // 일반 이미지 업로드 (파일 -> multipart -> 업로드 요청)
                    val uploadPath = image.path
                    Logger.debug(
                        vm.getTAG(),
                        "UploadQueueViewModel uploadSingleImage image.path - $uploadPath"
                    )
                    Logger.debug(
                        vm.getTAG(),
                        "UploadQueueViewModel uploadSingleImage File(image.path).exists() - ${File(uploadPath).exists()}"
                    )
                    ErrorReporter2.log(
                        vm.getTAG(),
                        "UploadQueueViewModel uploadSingleImage image.path - $uploadPath"
                    )
                    // 파일 경로를 multipart로 변환
                    val part = uploadPath.toMultipartBodyPart("file") { e ->
                        Logger.debug(
                            vm.getTAG(),
                            "UploadQueueViewModel toMultipartBodyPart Exception - ${e.message}"
                        )
                        ErrorReporter2.report(
                            e,
                            "UploadQueueViewModel toMultipartBodyPart Exception",
                            null
                        )
                    }
                    // A null part counts as a failure, and the queue moves on without calling the
                    // upload API.
                    if (part == null) {
                        onDone(true)
                        return
                    }
                    // The order id goes in as wgIdx, the item's targetId as giIdx and its checksum
                    // as folder. QueueStatusUpdater receives onDone to continue the queue after
                    // the response.
                    vm.uploadApi.uploadContentIds(
                        wgIdx = vm.orderId,
                        giIdx = image.targetId,
                        name = image.fileName,
                        contentType = image.mimeType,
                        size = image.fileSize,
                        folder = image.checksum,
                        file = part
                    ).onEach(QueueStatusUpdater(vm, image, onDone))
                        .launchIn(vm.viewModelScope)
                }
            }
        }

        /** 업로드 정보로 파일을 S3에 전송하고 결과를 반환한다. */
        suspend fun postFile(
            vm: UploadQueueViewModel,
            uploadInfo: UploadUrlInfo,
            path: String,
            mime: String
        ): ResultWrapper<*> = withContext(Dispatchers.IO) {
            // A missing file returns a Failure holding an empty ApiResponse2, without any network
            // call.
            val file = File(path)
            if (!file.exists()) {
                Logger.debug(vm.getTAG(), "postFileToS3 file not found - $path")
                return@withContext ResultWrapper.Failure(ApiResponse2())
            }

            try {
                val flow = vm.uploadApi.uploadCertImage(
                    channel = CertRequest(
                        uploadInfo.url,
                        ChannelInfoDetail(
                            key = uploadInfo.urlFields.key,
                            policy = uploadInfo.urlFields.policy,
                            algorithm = uploadInfo.urlFields.xAmzAlgorithm,
                            credential = uploadInfo.urlFields.xAmzCredential,
                            date = uploadInfo.urlFields.xAmzDate,
                            signature = uploadInfo.urlFields.xAmzSignature,
                            securityToken = uploadInfo.urlFields.xAmzSecurityToken,
                        )
                    ),
                    file = file,
                    contentType = mime
                )

                // Suspends until the first emission that is not Loading and returns it as the
                // result. If the flow completes without one, first throws, and the catch below
                // turns that into a Failure.
                flow.first { it !is ResultWrapper.Loading }
            } catch (e: Exception) {
                Logger.debug(vm.getTAG(), "postFileToS3 Exception - ${e.message}")
                ErrorReporter2.report(
                    e,
                    "postFileToS3",
                    null
                )
                // Any exception from building or collecting the request becomes the same empty
                // Failure that a missing file gives.
                ResultWrapper.Failure(ApiResponse2())
            }
        }


        /** 모든 업로드 절차 완료 후 결과를 확정한다. */
        private fun finishUpload(vm: UploadQueueViewModel, anyFailed: Ref.BooleanRef) {
            // The upload outcome is fixed here, before the ordering request, and is passed to
            // UploadingFlagSetter.
            val succeeded = !anyFailed.element
            vm.uploadStep.value = UploadStep.ORDERING
            val fileIds = (vm.taskItems.value ?: emptyList()).map { it.fileId }

            // With no task items there is nothing to order, so the final step is set directly from
            // the upload outcome.
            if (fileIds.isEmpty()) {
                vm.uploadStep.value = if (succeeded) UploadStep.SUCCEED else UploadStep.FAILED
                return
            }

            // fileIds keep the order of taskItems and are copied into an ArrayList for
            // ImageOrdering.
            networkRequest(false) { vm.goodsApi.updateImageOrdering(vm.orderId, ImageOrdering(ArrayList(fileIds))) }
                .onEach(UploadingFlagSetter(vm, succeeded))
                .launchIn(vm.viewModelScope)
        }

        /** 성공 여부에 따라 최종 업로드 단계를 설정한다. */
        fun setUploadResult(vm: UploadQueueViewModel, success: Boolean) {
            // true maps to SUCCEED and false maps to FAILED.
            vm.uploadStep.value = if (success) UploadStep.SUCCEED else UploadStep.FAILED
        }
    }

    /**
     * 업로드 진행 단계를 나타낸다.
     *
     * - UPLOADING: 파일 업로드 진행 중
     * - ORDERING: 순서 정보 전송 중
     * - SUCCEED: 전체 성공
     * - FAILED: 하나 이상 실패
     */
    enum class UploadStep { UPLOADING, ORDERING, SUCCEED, FAILED  }

    var isSubmitted: Boolean = false
    /**
     * When true, the order-number lookup is skipped after a video and thumbnail upload.
     */
    var isOrdering: Boolean = false
    /**
     * -1 stays in place until it is set, and it is sent as-is in the upload and ordering requests.
     */
    var orderId: Long = -1L
    var videoUploadInfo: UploadUrlInfo = UploadUrlInfo()
    var videoThumbnailUploadInfo: UploadUrlInfo = UploadUrlInfo()
    internal var videoFilePath: String = ""
    var goodsCode: String = ""

    /** The tag of this view model's log lines. */
    fun getTAG(): String = "UploadQueueViewModel"

    /**
     * Upload targets are restored from the "uploadTargetImages" key. Status 1 marks an item as
     * uploaded.
     */
    val imageItems = savedStateHandle.getLiveData<List<ColorImageData>>(
        "uploadTargetImages",
        emptyList()
    )
    /**
     * Only the fileId of each task item is used, as the order sent in finishUpload.
     */
    val taskItems = savedStateHandle.getLiveData<List<TaskItem>>(
        "orderTargetImages",
        emptyList()
    )
    /**
     * Recomputed on every imageItems change, e.g. two status 1 items out of five gives 2.
     */
    val uploadedCount = imageItems.map { list -> countUploaded(list) }
    /**
     * Starts as UPLOADING and is restored from state under "uploadStep".
     */
    val uploadStep = savedStateHandle.getLiveData("uploadStep", UploadStep.UPLOADING)

    /**
     * 업로드 큐 시작점.
     *
     * uploadNext를 호출해 아직 업로드되지 않은 이미지 리스트를 순차 업로드한다.
     */
    fun startUpload() {
        // Resets the step so observers see UPLOADING again on a retry.
        uploadStep.value = UploadStep.UPLOADING
        val all = imageItems.value ?: emptyList()
        // Only items not yet uploaded are queued, so a retry resends just those.
        val list = filterNotUploaded(all)
        Logger.debug(getTAG(), "tryUpload targetImages count=${list.size}, types=${list.map { it.type }}")
        Logger.debug(
            getTAG(),
            "tryUpload videoUploadInfo url=${videoUploadInfo.url.take(50)}, valid=${videoUploadInfo.isValid()}"
        )
        // Each call starts with a fresh index of 0 and a failure flag of false.
        uploadNext(list, Ref.IntRef(), this, Ref.BooleanRef())
    }
}
