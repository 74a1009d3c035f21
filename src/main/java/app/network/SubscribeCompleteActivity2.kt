package app.network

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel

/**
 * 소매_직원구독_결제완료 액티비티
 */
public class SubscribeCompleteActivity2 : BaseViewModelActivity7<SomeStaffSubscribeCompleteViewModel>() {
    
    /**
     * ViewModel 인스턴스를 by viewModels() 위임으로 제공
     */
    private val viewModel: SomeStaffSubscribeCompleteViewModel by viewModels()
    
    /**
     * BaseViewModelActivity의 vm 구현
     */
    override val vm: SomeStaffSubscribeCompleteViewModel
        get() = viewModel
    
    /**
     * Compose 기반 화면 컨텐츠
     */
    @Composable
    override fun ComposeContent() {
        // ViewModel의 state를 collectAsState로 구독
        val state by vm.uiState.collectAsState()
        
        // The back and guide callbacks both call finish, so they share the same RESULT_OK exit.
        SubscribeCompleteScreen(
            state = state,
            onNavigateClick = { finish() },
            onGuideClick = { goToGuide() },
            onDetailClick = { vm.showLoading() },
        )
    }
    
    /**
     * 가이드 화면을 연 뒤 현재 화면을 종료
     */
    private fun goToGuide() {
        // The guide is started while this activity is still alive, and only then does finish close
        // this one.
        ActivityNavigator.open(requireActivity())
        finish()
    }

    /**
     * This screen reports no screen code, only the name below.
     */
    override val screenCode: String? get() = null
    
    /**
     * 화면 이름 반환
     */
    override val screenName: String get() = "소매_직원구독_결제완료"
    
    // ────────────────────────────────────────────────────
    // Activity 라이프사이클
    // ────────────────────────────────────────────────────
    
    /**
     * Activity 생성 시 초기화
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    /**
     * Activity 시작 시 처리
     */
    public override fun onStart() {
        super.onStart()
    }
    
    /**
     * Activity 재개 시 처리
     */
    public override fun onResume() {
        super.onResume()
    }
    
    /**
     * Activity 일시정지 시 처리
     */
    public override fun onPause() {
        super.onPause()
    }
    
    /**
     * Activity 종료 시 결과 처리
     * 호출한 화면에 성공 결과(RESULT_OK) 전달
     */
    override fun finish() {
        // Every exit goes through this override, both back and guide, so the caller always
        // receives RESULT_OK.
        setResult(android.app.Activity.RESULT_OK)
        super.finish()
    }
    
    /**
     * Context Wrapping 처리
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
