/*
 * Watches a price field, stores the entered amount minus a base price into the option, and
 * rewrites the field with Korean-locale thousands separators. beforeTextChanged records the old
 * text so that changes leaving the text the same are ignored.
 */
package app.network

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import net.dravonix.ssmarket.feature.dome.upload.databinding.DomeUploadOptionPriceColorBottomSheetChildItemBinding

class PriceFormatWatcher internal constructor(
    private val listener: OptionPriceListener,
    private val state: ProductOption,
    private val binding: DomeUploadOptionPriceColorBottomSheetChildItemBinding
) : TextWatcher {
    private var previous = ""

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previous = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The setText call below re-enters this watcher. Once the text already equals its
        // formatted form, the nested call stops here.
        if (s.toString() == previous) return
        val entered =
            with(listener) {
                stripCommas(s.toString())
            }
        state.setAmount(
            when {
                entered.isNotEmpty() -> {
                    // For example, entering 15000 with a base price of 10000 stores 5000, and an
                    // empty field stores 0.
                    AppUtils.parseLongValue(entered) - listener.basePrice()
                }

                else -> 0
            }
        )

        val formatted =
            when {
                entered.isNotEmpty() -> {
                    // For example, "1234567" becomes "1,234,567".
                    String.format(Locale.KOREA, "%,.0f", entered.toDouble())
                }

                else -> entered
            }

        binding.onTransact.setText(formatted)
        // cursor stays at end:
        AppUtils.launchWithView(binding.onTransact) {
            binding.onTransact.setSelection(formatted.length)
        }
    }
}
