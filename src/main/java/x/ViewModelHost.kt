package x

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/** An activity whose view model carries the screen info its pages log with. */
interface ViewModelHost {
    val vm: BaseViewModel
}
