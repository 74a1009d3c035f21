package app.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * The local sign-up's step 3 for a store's staff: the store's registration number is searched, a
 * found store is picked, the agreements are checked and the join is sent
 * ([JoinStep3StaffViewModel.submit]); a finished join opens the completion (JoinStepCompleteLauncher).
 * Each store row is the content [ZzimItemContent] draws for its index.
 */
class JoinStep3Activity : HiltVmComponentActivity<JoinStep3StaffViewModel>() {

    override val vm: JoinStep3StaffViewModel by viewModels()

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.selectedStoreLiveData.observe(this) {
            JoinStepCompleteLauncher.launch(this, vm.flowState.isRetailMembership == true)
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        val keyword by vm.searchKeywordLiveData.observeAsState("")
        val stores by vm.storeListLiveData.observeAsState()
        val agreed by vm.canSubmitLiveData.observeAsState(false)
        Column(Modifier.fillMaxSize()) {
            DravonixTopBar(title = stringResource(R.string.join_step3_title), onBackClick = { finish() })
            Column(Modifier.padding(20.dp).weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = keyword,
                        onValueChange = vm::onPhoneNumberChanged,
                        label = { Text(stringResource(R.string.join_step3_store_number)) },
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = vm::searchStores) { Text(stringResource(R.string.join_step3_search)) }
                }
                if (vm.selectedStoreName.isNotEmpty()) Text(vm.selectedStoreName, Modifier.padding(vertical = 8.dp))
                LazyColumn(Modifier.weight(1f)) {
                    items(stores?.items?.size ?: 0) { index ->
                        ZzimItemContent(this@JoinStep3Activity, index).invoke(currentComposer, 0)
                    }
                }
                Row(Modifier.clickable { vm.toggleAll() }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = agreed, onCheckedChange = { vm.toggleAll() })
                    Text(stringResource(R.string.join_step3_agree_all))
                }
            }
            btnFilledLarge01(
                text = stringResource(R.string.join_step3_join),
                onClick = vm::submit,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
            )
        }
    }

    /** One found store: tapping it picks it ([JoinStep3StaffViewModel.confirmStoreSelection]). */
    @Composable
    private fun StoreRow(index: Int) {
        val store = vm.storeListLiveData.value?.items?.getOrNull(index) ?: return
        Text(
            store.name,
            Modifier.fillMaxWidth().clickable {
                vm.selectStore(index)
                vm.confirmStoreSelection()
            }.padding(vertical = 12.dp),
        )
    }

    companion object {
        /** The store row of [index], drawn with [composer] (ZzimItemContent's body). */
        @JvmStatic
        fun content(activity: JoinStep3Activity, index: Int, composer: Composer): Any {
            val row: @Composable () -> Unit = { activity.StoreRow(index) }
            @Suppress("UNCHECKED_CAST")
            (row as (Composer, Int) -> Unit).invoke(composer, 0)
            return Unit
        }
    }
}
