package app.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel

/**
 * The sign-up's requirements, opened by the sign-up start (JoinStartActivity) by its route: the countries
 * the join is open to (GlobalJoinRequirementsViewModel's country list), one of which the member chooses.
 */
class JoinRequirementsActivity : InjectedActivity<GlobalJoinRequirementsViewModel>() {

    override val vm: GlobalJoinRequirementsViewModel by viewModels()

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) vm.getCountryItems(null)
    }

    @Composable
    override fun ComposeContent() {
        val state by vm.stateFlow.collectAsState()
        JoinRequirementsScreen(state, onBackClick = ::finish, onCountryClick = vm::update)
    }
}

/** The country list of the sign-up's requirements, the chosen one marked. */
@Composable
fun JoinRequirementsScreen(state: StateHolder, onBackClick: () -> Unit, onCountryClick: (MediaRecord) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        DravonixTopBar(title = stringResource(R.string.join_requirements_title), onBackClick = onBackClick)
        LazyColumn(Modifier.padding(horizontal = 20.dp)) {
            items(state.items) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onCountryClick(item) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = item == state.selected, onClick = { onCountryClick(item) })
                    Text(item.name)
                }
            }
        }
    }
}
