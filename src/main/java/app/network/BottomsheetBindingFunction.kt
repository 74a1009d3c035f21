/*
 * Inflates the dome trade memo bottom sheet binding, as a plain function value that can be passed
 * wherever an inflater-parent-attach factory is expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.trade.databinding.BottomsheetDomeTradeMemoBinding

internal object BottomsheetBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetDomeTradeMemoBinding {
    /**
     * All three arguments go unchanged to the generated binding's inflate call.
     */
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetDomeTradeMemoBinding {
        return BottomsheetDomeTradeMemoBinding.inflate(inflater, parent, attachToParent)
    }
}
