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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import x.LocationRequest

/**
 * The local sign-up's step 3 for a store's owner: the business registration number and its check
 * ([JoinStep3CEOViewModel.verifyBusinessNumber]), the owner's name, the store's phone, its address
 * (searched through [OwnerInvokeOne]) and its building, floor and store number, then the next step's
 * form ([JoinStep3CEOViewModel.onNextClick]). Back and close ([OwnerInvokeTwo], [OwnerInvokeThree])
 * leave the step; skip ([OwnerInvokeFour]) is the view model's. Each place row is the content
 * [ContentLambda8] draws for its index.
 */
class JoinStep3Activity2 : HiltVmActivity<JoinStep3CEOViewModel>() {

    override val vm: JoinStep3CEOViewModel by viewModels()

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    /** The place level the list shows: buildings, a building's floors or a floor's store numbers. */
    private val level = mutableStateOf(LocationRequest.Type.BUILDING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.backEvent.observe(this) { finish() }
        vm.closeEvent.observe(this) { finish() }
    }

    @Composable
    override fun ComposeContent() {
        val number by vm.currentCeo.observeAsState("")
        val ceoName by vm.ceoName.observeAsState("")
        val storePhone by vm.storePhoneNumber.observeAsState("")
        val address by vm.address.observeAsState("")
        val places by vm.formFlag.observeAsState()
        Column(Modifier.fillMaxSize()) {
            DravonixTopBar(
                title = stringResource(R.string.join_step3_ceo_title),
                onBackClick = { OwnerInvokeTwo(this@JoinStep3Activity2).invoke(Unit) },
                rightContent = {
                    Row {
                        TextButton(onClick = { OwnerInvokeFour(this@JoinStep3Activity2).invoke(Unit) }) {
                            Text(stringResource(R.string.join_step3_ceo_skip))
                        }
                        TextButton(onClick = { OwnerInvokeThree(this@JoinStep3Activity2).invoke(Unit) }) {
                            Text(stringResource(R.string.join_step3_ceo_close))
                        }
                    }
                },
            )
            Column(Modifier.padding(20.dp).weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Field(R.string.join_step3_ceo_number, number, vm::onCeoChanged, Modifier.weight(1f))
                    TextButton(onClick = vm::verifyBusinessNumber) { Text(stringResource(R.string.join_step3_ceo_verify)) }
                }
                Field(R.string.join_step3_ceo_name, ceoName, vm::onCeoNameChanged)
                Field(R.string.join_step3_ceo_store_phone, storePhone, vm::onStorePhoneNumberChanged)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(address, Modifier.weight(1f))
                    TextButton(onClick = { OwnerInvokeOne(this@JoinStep3Activity2).invoke(Unit) }) {
                        Text(stringResource(R.string.join_step3_ceo_address))
                    }
                }
                Row {
                    LocationRequest.Type.values().forEach { type ->
                        TextButton(onClick = { showLevel(type) }) { Text(type.name) }
                    }
                }
                LazyColumn(Modifier.weight(1f)) {
                    items(places?.items?.size ?: 0) { index ->
                        ContentLambda8(this@JoinStep3Activity2, index).invoke(currentComposer, 0)
                    }
                }
            }
            btnFilledLarge01(
                text = stringResource(R.string.join_step3_ceo_next),
                onClick = vm::onNextClick,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
            )
        }
    }

    @Composable
    private fun Field(label: Int, value: String, onChange: (String) -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(value = value, onValueChange = onChange, label = { Text(stringResource(label)) }, modifier = modifier)
    }

    private fun showLevel(type: LocationRequest.Type) {
        level.value = type
        when (type) {
            LocationRequest.Type.BUILDING -> vm.loadBuildings()
            LocationRequest.Type.FLOOR -> vm.loadFloors()
            LocationRequest.Type.STORENUMBER -> vm.loadStoreNumbers()
        }
    }

    /** One building, floor or store number of the shown level: tapping it picks it. */
    @Composable
    private fun PlaceRow(index: Int) {
        val item = vm.formFlag.value?.items?.getOrNull(index) ?: return
        Text(
            item.name,
            Modifier.fillMaxWidth().clickable {
                when (level.value) {
                    LocationRequest.Type.BUILDING -> vm.onBuildingSelected(item.name, item.id)
                    LocationRequest.Type.FLOOR -> vm.onFloorSelected(item.name, item.id)
                    LocationRequest.Type.STORENUMBER -> vm.onStoreNumberSelected(item.name, item.id)
                }
                vm.onPositionSelected(index)
            }.padding(vertical = 12.dp),
        )
    }

    companion object {
        /** The place row of [index], drawn with [composer] (ContentLambda8's body). */
        @JvmStatic
        fun contentAt(activity: JoinStep3Activity2, index: Int, composer: Composer): Any {
            val row: @Composable () -> Unit = { activity.PlaceRow(index) }
            @Suppress("UNCHECKED_CAST")
            (row as (Composer, Int) -> Unit).invoke(composer, 0)
            return Unit
        }

        /** Back (OwnerInvokeTwo). */
        @JvmStatic
        fun firstStep(activity: JoinStep3Activity2): Any {
            activity.vm.onBackClick()
            return Unit
        }

        /** Close (OwnerInvokeThree). */
        @JvmStatic
        fun secondStep(activity: JoinStep3Activity2): Any {
            activity.vm.onCloseClick()
            return Unit
        }

        /** Skip (OwnerInvokeFour). */
        @JvmStatic
        fun thirdStep(activity: JoinStep3Activity2): Any {
            activity.vm.onSkipClick()
            return Unit
        }

        /** The encoded-key entry point (OwnerInvokeOne): the table that would turn the keys into a method is not held here. */
        @JvmStatic
        fun decodeWith(key1: Int, args: Array<Any?>, key2: Int, key3: Int, key4: Int, key5: Int, key6: Int): Any? =
            throw UnsupportedOperationException("JoinStep3Activity2.decodeWith holds no table to resolve key $key3")
    }
}
