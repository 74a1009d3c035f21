package x

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.utils.essential.livedata.NotNullLiveData
import net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddViewModel

/**
 * The buyer's Japanese address form (SomeJapanDeliveryAddActivity): the recipient's name (also in Latin letters),
 * the zip code, four address lines, the phone, whether it is the default address, and the save button.
 */
@Composable
fun SomeAirMobileAddScreen(viewModel: SomeJapanDeliveryAddViewModel) {
    val title by viewModel.title.observeAsState(viewModel.title.value)
    val isDefault by viewModel.isDefault.observeAsState(viewModel.isDefault.value)
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBar(title = title)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Field("name", viewModel.name, viewModel::setName)
            Field("nameEng", viewModel.nameEng, viewModel::setNameEng)
            Field("zipCode", viewModel.zipCode, viewModel::setZipCode)
            Field("addr1", viewModel.addr1, viewModel::setAddr1)
            Field("addr2", viewModel.addr2, viewModel::setAddr2)
            Field("addr3", viewModel.addr3, viewModel::setAddr3)
            Field("addr4", viewModel.addr4, viewModel::setAddr4)
            Field("phone", viewModel.phone, viewModel::setPhone)
            DravonixText(
                (if (isDefault) "[x] " else "[ ] ") + "default",
                DravonixFont.b1r15,
                Modifier.clickable { viewModel.setDefault(!isDefault) }.padding(vertical = 8.dp),
            )
        }
        DravonixText(
            "save",
            DravonixFont.b2sb14,
            Modifier.fillMaxWidth().background(DravonixColor.primary01).clickable(onClick = viewModel::save).padding(16.dp),
            color = DravonixColor.primary04,
        )
    }
}

@Composable
private fun Field(label: String, value: NotNullLiveData<String>, onChange: (String) -> Unit) {
    val text by value.observeAsState(value.value)
    DravonixText(label, DravonixFont.c1r10, color = DravonixColor.g50)
    BasicTextField(text, onChange, Modifier.fillMaxWidth().padding(bottom = 12.dp), singleLine = true)
}
