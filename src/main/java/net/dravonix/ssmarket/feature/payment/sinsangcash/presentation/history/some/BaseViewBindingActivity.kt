package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * View-binding base taking the screen's inflater: onCreate inflates the binding and sets its root as
 * the content view; the binding is dropped in onDestroy.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    private var _binding: VB? = null

    /** The binding; set in onCreate, so reading it earlier throws. */
    val binding: VB
        get() = checkNotNull(_binding) { "binding is read before onCreate" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = inflate(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
