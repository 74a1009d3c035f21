package app.network

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View-binding screen with the common action bar (ChatFrequentlyUsedMessageManagerActivity): the
 * screen keeps its support action bar in [currentActionBar] for actionBarHelper.create, and the
 * injected [sessionChecker] is attached once the screen is created.
 *
 * [VB] view binding type
 */
abstract class BaseActionBarActivity<VB : ViewBinding> : BaseBindingActivity3<VB, BaseViewModel>() {

    /** The support action bar the screen hands to actionBarHelper. */
    var currentActionBar: ActionBar? = null

    abstract var sessionChecker: SessionChecker

    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionChecker.attach(this)
    }
}
