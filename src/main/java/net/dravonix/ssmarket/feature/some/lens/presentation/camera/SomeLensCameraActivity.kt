/*
 * Shows a camera preview, wires its buttons to listener objects built with this activity, and
 * binds the camera only after the camera permission request succeeds, otherwise closing the
 * screen. The flash mode lives in the view model's LiveData: the toggle writes the next mode, and
 * the observer registered in onCreate pushes each value to the image capture and the flash icon.
 * Once binding hands back a Camera, the flash button is shown only if that camera has a flash
 * unit, and the stored mode is applied again. Capturing a photo passes its URI to the crop screen
 * and closes this one.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.camera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.lifecycle.lifecycleScope
import app.network.AnalyticsLogger2
import app.network.CameraActivityClickListener
import x.CameraHelper2
import app.network.FlashMode
import app.network.Inject
import app.network.LensCameraActionClickListener
import app.network.LensCameraBaseActivity
import app.network.LensCameraFlipClickListener
import app.network.LensCameraOnClickListener
import app.network.LensCameraToggleClickListener
import app.network.LensCropNavigator
import app.network.LensGuideBottomSheetFragment
import app.network.NotificationPermissionHelper as PermissionHelper
import app.network.SessionChecker
import app.network.InsetType
import app.network.InsetUtil
import app.latestValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.some.lens.databinding.ActivitySomeLensCameraBinding

/**
 * 소매_멤버십_신상렌즈카메라 촬영 화면 Activity
 */
class SomeLensCameraActivity : LensCameraBaseActivity<ActivitySomeLensCameraBinding, SomeLensCameraViewModel>(){

    override val isAppearanceLightStatusBars: Boolean = false
    override val topInset: Int? = 0
    override val screenCode: String? = null

    /**
     * Read in the permission coroutine and by every companion function, so it must be injected
     * before onCreate runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cameraHelper: CameraHelper2
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName = "소매_멤버십_신상렌즈카메라"

    /**
     * Created lazily by viewModels() and kept across configuration changes, so the chosen flash
     * mode survives rotation.
     */
    override val vm: SomeLensCameraViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeLensCameraBinding
        get() = ActivitySomeLensCameraBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivButton.setOnClickListener(LensCameraFlipClickListener(this))
        InsetUtil.applyInset(binding.topContent, InsetType.TOP)

        binding.ivClose.setOnClickListener(CameraActivityClickListener(this))
        binding.ivFlash.setOnClickListener(LensCameraToggleClickListener(this))
        binding.ivInfo.setOnClickListener(LensCameraOnClickListener(this))
        binding.ivImage.setOnClickListener(LensCameraActionClickListener(this))

        // The observer also fires with the initial value, but before the camera is bound there is
        // no image capture use case; the stored mode is applied again once the camera is bound.
        vm.flashMode.observe(this) {
            applyFlashMode(this, it)
        }

        // Runs on the main thread because it finishes the activity and touches views; binding
        // waits until the permission result is known.
        lifecycleScope.launch(Dispatchers.Main) {
            // 카메라 권한 체크 -> OK 시 카메라 연결, NO 면 finish()
            if (!PermissionHelper.requestCameraPermission(this@SomeLensCameraActivity)) {
                finish()
                // Returning here keeps a finishing activity from binding the camera.
                return@launch
            }
            cameraHelper.bindCamera(binding.pvPreview) {
                updateFlashIcon(this@SomeLensCameraActivity, it)
                // Reapplies whatever mode the user picked, which is OFF unless it was toggled, now
                // that an image capture exists.
                applyFlashMode(this@SomeLensCameraActivity, vm.flashMode.latestValue())
            }
        }
    }

    /**
     * These overrides only call super and add no behavior.
     */
    override fun onStart() = super.onStart()
    override fun onResume() = super.onResume()
    override fun onPause() = super.onPause()
    override fun attachBaseContext(baseContext: Context) = super.attachBaseContext(baseContext)

    /** 플래시 지원 여부에 따라 플래시 버튼 노출 */
    private fun updateFlashIcon(context: SomeLensCameraActivity, camera: Camera) {
        camera.apply {
            context.binding.ivFlash.run {
                // An exhaustive Boolean when: a camera without a flash unit gets GONE, so the
                // button takes no layout space and cannot be tapped.
                visibility = when (cameraInfo.hasFlashUnit()) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }
    }

    companion object {
        /** 사진 촬영 후 이미지 편집 화면으로 이동 */
        fun captureImage(context: SomeLensCameraActivity) {
            // 사진 촬영이 가능한 상태가 아니라면 return
            if (!context.cameraHelper.hasCapture()) return
            // 촬영 시작
            context.cameraHelper.takePicture { imageUri ->
                // 이미지 편집 화면으로 이동
                // 카메라 화면은 닫음
                LensCropNavigator.openWithImageUri(context, imageUri, "camera")
                ActivityAnimation.activityAnimateNone(context)
                // Finishing removes the camera from the back stack, so backing out of the crop
                // screen does not return here.
                context.finish()
                ActivityAnimation.activityAnimateNone(context)
            }
        }

        /** 플래시 모드 적용 */
        private fun applyFlashMode(context: SomeLensCameraActivity, flashMode: FlashMode) {
            // Before binding, imageCapture is null and the whole block is skipped, including the
            // icon change.
            context.cameraHelper.imageCapture?.run {
                setFlashMode(flashMode.frameworkValue)
                context.binding.ivFlash.setImageResource(flashMode.iconRes)
            }
        }

        /** 플래시 모드 토글, 토글 한 바퀴 : auto -> flash on -> flash off -> auto ... */
        fun toggleFlashMode(context: SomeLensCameraActivity) {
            // Toggling does nothing until capture is ready, so the mode cannot change before the
            // camera is bound.
            if (!context.cameraHelper.hasCapture()) return

            val currentFlashMode = context.vm.flashMode.latestValue()

            // No else branch is needed because the three cases cover FlashMode; starting from OFF,
            // taps go AUTO, ON, OFF.
            val nextFlashMode = when (currentFlashMode) {
                FlashMode.AUTO -> FlashMode.ON
                FlashMode.ON -> FlashMode.OFF
                FlashMode.OFF -> FlashMode.AUTO
            }

            // Setting the value fires the onCreate observer, which calls applyFlashMode;
            // LiveData.setValue must run on the main thread.
            context.vm.flashModeState.value = nextFlashMode
        }

        /** 화면 종료 */
        fun finishScreen(context: SomeLensCameraActivity) {
            context.finish()
        }

        /** 화면 닫기 */
        fun dismissScreen(context: SomeLensCameraActivity) {
            // Does the same as finishScreen.
            context.finish()
        }

        /** 렌즈 설명 BottomSheet 노출 */
        fun showLensGuide(context: SomeLensCameraActivity) {
            // 이벤트 트래킹
            AnalyticsLogger2.logEvent("lensGuide")

            // The event is logged before the sheet is shown.
            LensGuideBottomSheetFragment.show(context.supportFragmentManager)
        }
    }

}
