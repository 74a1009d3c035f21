package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 뷰 바인딩 베이스 액티비티 (Hilt 베이스들이 상속한다)
 *
 * onCreate 에서 [bindingInflater] 로 화면 바인딩을 만들어 content view 로 두고, 시스템 바 inset 만큼
 * 루트에 여백을 준다.
 *
 * [VB] view binding type, [VM] viewModel type
 */
abstract class BaseBindingActivity3<VB : ViewBinding, VM : BaseViewModel> : CoreBaseActivity<VM>() {

    private var _binding: VB? = null

    /** 화면 바인딩; onCreate 에서 만들어지므로 그 전에 읽으면 throw 한다. */
    val binding: VB
        get() = checkNotNull(_binding) { "$TAG: binding is read before onCreate" }

    abstract val bindingInflater: (LayoutInflater) -> VB

    /** 루트 상단 여백; null 이면 상태 바 높이를 쓴다. */
    open val topInset: Int? = null

    /** 하단 여백; null 이면 내비게이션 바 높이를 쓴다. */
    open val bottomInset: Int? = null

    open val isAppearanceLightStatusBars: Boolean = true

    /**
     * 화면의 support action bar (setSupportActionBar 뒤 setActionBar(supportActionBar) 로 둔다).
     * android.app.Activity.getActionBar 와 겹치지 않게 JVM 이름을 따로 둔다.
     */
    @get:JvmName("getBindingActionBar")
    @set:JvmName("setBindingActionBar")
    var actionBar: ActionBar? = null

    fun setActionBar(actionBar: ActionBar?) {
        this.actionBar = actionBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = bindingInflater(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            isAppearanceLightStatusBars
        ViewCompat.setOnApplyWindowInsetsListener(inflated.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            view.setPadding(
                systemBars.left,
                topInset ?: systemBars.top,
                systemBars.right,
                bottomInset ?: systemBars.bottom
            )
            insets
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
