/*
 * Shows the subscription-complete screen and, on every way out, opens the membership join
 * activity. The view model supplies the plan state that the screen renders, and it emits an event
 * when the screen's button is tapped. The activity collects that event in onCreate and opens the
 * join screen with the move-to-my-membership flag set. The close icon in the top bar and the
 * system back callback open the same screen with that flag off.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import app.network.DomeMbsSubscribeCompleteScreen
import app.network.Inject
import app.network.MbsIntroNavigator
import app.network.ActivityClassResolver
import app.network.OverlayFeature
import app.network.ResultState
import app.network.SessionChecker
import app.network.SubscribeCompleteBaseActivity

class DomeMbsSubscribeCompleteActivity : SubscribeCompleteBaseActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenCode: String? = null
    override val screenName: String
        get() = "도매_멤버십_가입완료"
    /**
     * The typed reference lets the screen read planState and moveToMyMbs, which vm exposes only as
     * a BaseViewModel.
     */
    private val viewModel: DomeMbsSubscribeCompleteViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel

    @Composable
    override fun ComposeContent() {
        TopWithContent(
            topBar = {
                DravonixTopBar(
                    title = "",
                    backIconRes = net.dravonix.designsystem.R.drawable.ic_x,
                    onBackClick = {
                        openMembershipJoin(moveToMyMemberShip = false)
                    }
                )
            },
            mainContent = {
                DomeMbsSubscribeCompleteScreen(
                    state = viewModel.planState.collectAsState().value,
                    onClick = viewModel::moveToMyMbs
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { // 하드웨어 뒤로가기 누를시 이벤트
            openMembershipJoin(moveToMyMemberShip = false)
        }
        // Any value from eventFlow opens the join screen with moveToMyMemberShip true. The
        // collection runs in lifecycleScope, so it ends when the activity is destroyed.
        viewModel.eventFlow.onEach {
            openMembershipJoin(moveToMyMemberShip = true)
        }.launchIn(lifecycleScope)
    }

    /**
     * The subscribe-complete extra is always set. The move flag is set when the caller asks for it
     * or when MbsIntroNavigator.state is a Failure, so a back press while that state is Failure
     * still sends it.
     */
    private fun openMembershipJoin(moveToMyMemberShip: Boolean) {
        val intent = Intent(
            this,
            ActivityClassResolver.resolve("app.network.MembershipJoinActivity")
        ).apply {
            putExtra("KEY_SUBSCRIBE_COMPLETE", true)
            if (MbsIntroNavigator.state is ResultState.Failure || moveToMyMemberShip) {
                putExtra("KEY_IS_MOVE_MY_MBS", true)
            }
            // With CLEAR_TOP, if a join activity already runs in the task, the activities above
            // it, this one included, are closed rather than left on the back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
