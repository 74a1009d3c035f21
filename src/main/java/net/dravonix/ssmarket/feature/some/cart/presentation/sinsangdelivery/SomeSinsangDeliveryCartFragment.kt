package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.network.CartResponse
import app.network.InjectableVmFragment
import app.network.KeyValueStore
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The cart's Sinsang-delivery tab (CartPagerAdapter2's second page), written from its callers: CartPagerAdapter2
 * (newInstance), its Hilt base InjectableVmFragment / FragmentInjector, CartFragmentPrefsInjector (prefs) and
 * SomeSinsangDeliveryCartFragmentEClosure1x1 (viewModel.updateQuantity). Its screen composable is absent: the page
 * is drawn in plain form, store by store, each option line with its count and the -/+ that send a new count through
 * SomeSinsangDeliveryCartFragmentEClosure1x1.
 */
class SomeSinsangDeliveryCartFragment : InjectableVmFragment<SomeSinsangDeliveryCartViewModel>() {

    @Inject
    lateinit var prefs: KeyValueStore

    val viewModel: SomeSinsangDeliveryCartViewModel by viewModels()

    override val vm: SomeSinsangDeliveryCartViewModel
        get() = viewModel

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(state.cart.items) { store -> StoreRows(store) }
        }
    }

    @Composable
    private fun StoreRows(store: CartResponse.CartContent.StoreGroup) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = store.storeName)
            store.goods.forEach { goods ->
                Text(text = goods.goodsName, modifier = Modifier.padding(top = 8.dp))
                goods.options.forEach { option ->
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = listOf(option.colorTranslated.ifEmpty { option.color }, option.size)
                            .filter { it.isNotEmpty() }.joinToString(" / "))
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            Text(text = "-", modifier = Modifier.clickable { changeCount(option.ocgiId, option.count.toInt() - 1) })
                            Text(text = option.count.toString())
                            Text(text = "+", modifier = Modifier.clickable { changeCount(option.ocgiId, option.count.toInt() + 1) })
                        }
                    }
                }
            }
        }
    }

    private fun changeCount(itemId: Long, count: Int) {
        if (count < 1) return
        lifecycleScope.launch { SomeSinsangDeliveryCartFragmentEClosure1x1(this@SomeSinsangDeliveryCartFragment).invoke(itemId to count) }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SomeSinsangDeliveryCartFragment = SomeSinsangDeliveryCartFragment()
    }
}
