/*
 * Inflates the save-history fragment's view binding. It offers the inflation both as a named
 * method and as a three-argument function value, so it fits wherever a function of that shape is
 * expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBinding

internal object HistoryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSinsangCashSaveHistoryBinding {

    fun asBinder(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSomeSinsangCashSaveHistoryBinding {
        return FragmentSomeSinsangCashSaveHistoryBinding.inflate(inflater, container, attachToRoot)
    }

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSomeSinsangCashSaveHistoryBinding {
        // Delegates, so both entry points give the same binding.
        return asBinder(inflater, container, attachToRoot)
    }
}
