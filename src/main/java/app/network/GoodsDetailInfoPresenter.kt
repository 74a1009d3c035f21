package app.network

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/** What the goods detail info presenter reports back to its view model. */
interface GoodsDetailInfoActionListener {
    fun onDescriptionChanged(content: String)
    fun onMessage(message: String)
}

/**
 * The goods detail info screen's description action: it keeps the description its view model
 * selects and, when the screen performs the action, hands it back as the changed description.
 * The action is open to a signed-in user only ([session]).
 */
interface GoodsDetailInfoPresenter {
    val session: Session

    fun attach(viewModel: BaseViewModel, listener: GoodsDetailInfoActionListener)

    fun select(content: String)

    fun performAction()

    /** Whether the user is signed in; asking for it while signed out tells the user so. */
    interface Session {
        fun isActive(): Boolean

        fun requestActivation()
    }
}

class GoodsDetailInfoPresenterImpl @Inject constructor() : GoodsDetailInfoPresenter {
    private var listener: GoodsDetailInfoActionListener? = null
    private var selected: String? = null

    override val session: GoodsDetailInfoPresenter.Session = object : GoodsDetailInfoPresenter.Session {
        override fun isActive(): Boolean = UserSession.isLoggedIn()

        override fun requestActivation() {
            listener?.onMessage(AppUtils.getString(net.dravonix.ssmarket.R.string.goods_detail_info_login_required))
        }
    }

    override fun attach(viewModel: BaseViewModel, listener: GoodsDetailInfoActionListener) {
        this.listener = listener
    }

    override fun select(content: String) {
        selected = content
    }

    override fun performAction() {
        val content = selected ?: return
        listener?.onDescriptionChanged(content)
    }
}
