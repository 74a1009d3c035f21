/*
 * Runs a search-input screen: a Compose search top bar drawn into the action bar view, and a
 * bottom fragment container that shows either a default fragment or a while-typing fragment. The
 * view model's text field state drives both parts. The top bar shows and edits that state, and
 * typing events from the view model's event flow swap the bottom fragment. On the search key, the
 * trimmed query is saved, searched, logged and returned to the caller as an OK result, and then
 * the activity finishes.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixSearchTopBar
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeIntegratedSearchInputBinding
import app.network.AnalyticsLogger2
import app.network.Inject
import app.network.InjectableViewBindingActivity
import app.network.KeyboardHelper
import app.network.ResourceIds2
import app.network.SearchInputWhileTypingFragment
import app.network.SessionChecker
import app.network.SomeIntegratedSearchInputDefaultFragment
import app.network.ToastUtil

class SomeIntegratedSearchInputActivity :
    InjectableViewBindingActivity<ActivitySomeIntegratedSearchInputBinding, BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * vm hands this same instance to the base class, typed as BaseViewModel.
     */
    internal val viewModel by viewModels<SomeIntegratedSearchInputViewModel>()
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String
        get() = "소매_통합검색어입력"
    override val screenCode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySomeIntegratedSearchInputBinding
        get() = ActivitySomeIntegratedSearchInputBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cvActionBar.setSSMContent {
            IntegratedSearchInputContent()
        }

        // Swap the bottom fragment when typing starts or is cancelled
        viewModel.eventFlow.onEachInLifecycleScope {
            // Event keys other than these two fall through the when and are ignored.
            when (it.key) {
                "EVENT_TYPING" -> {
                    replaceFragment("whileTyping")
                }
                "EVENT_TYPING_CANCELLED" -> {
                    replaceFragment("default")}
            }
        }

        // The first fragment depends on the text already held by the view model, so text kept by
        // the view model across a configuration change brings back the while-typing fragment
        // instead of the default one.
        val queryText = viewModel.textFieldValue.value.text
        if (queryText.isEmpty()) {
            replaceFragment("default")
        } else {
            replaceFragment("whileTyping")
        }
    }

    /***
     * 하단 프래그먼트 컨테이너에 프래그먼트 Attach/Replace 하는 함수
     * @param tag 붙이거나 갈아끼울 프래그먼트의 태그
     */
    private fun replaceFragment(tag: String) {
        // Reordering is allowed on each transaction, and each transaction is committed at once.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        // An instance already registered under the tag is reused instead of being created again.
        // Only "default" and "whileTyping" are accepted. Any other tag throws before anything is
        // committed.
        if (fragment == null) {
            fragment = when (tag) {
                "default" -> {
                    SomeIntegratedSearchInputDefaultFragment()
                }
                "whileTyping" -> {
                    SearchInputWhileTypingFragment()
                }
                else -> {
                    throw IllegalArgumentException("Illegal fragment tag: $tag")
                }
            }
        }
        // replace removes whatever sits in flContent and adds this fragment under the tag, so a
        // later findFragmentByTag call can find it.
        fragmentTransaction.replace(binding.flContent.id, fragment, tag)
        fragmentTransaction.commit()
    }

    override fun finish() {
        // post queues the keyboard hide, so it runs after super.finish() has returned, not before
        // it.
        post {
            KeyboardHelper.hideKeyboard(binding.cvActionBar)
        }
        super.finish()
    }

    @Composable
    private fun IntegratedSearchInputContent() {
        // Each new TextFieldValue from the view model recomposes the top bar with the current
        // text.
        val inputState = viewModel.textFieldValue.collectAsState()
        // remember keeps one FocusRequester across recompositions, so the top bar and the
        // LaunchedEffect below share the same one.
        val focusRequester = remember {
            FocusRequester()
        }

        DravonixSearchTopBar(
            inputState = inputState.value,
            onValueChanged = viewModel::onTextChanged,
            modifier = Modifier.fillMaxWidth(),
            onNavigationClick = onBackPressedDispatcher::onBackPressed,
            textFieldPlaceHolderText = stringResource(ResourceIds2.StringIds.loc_text_1435),
            onSearchImeActionClick = {
                viewModel.textFieldValue.value.text.trim().let { query ->
                    if (query.isBlank()) {
                        // The check runs on the trimmed text, so an input of "   " shows the toast
                        // and returns from the lambda without saving, searching or finishing.
                        ToastUtil.showToast(ResourceIds2.StringIds.loc_text_385, false)
                        return@DravonixSearchTopBar
                    }
                    // The keyword is saved, then searched, and only then logged, because the token
                    // returned by logSearch goes into the result.
                    viewModel.saveRecentKeyword(query)
                    viewModel.requestSearch(query)
                    val analyticsToken = AnalyticsLogger2.logSearch("direct", query)
                    val resultIntent = Intent().apply {
                        // These two extras are what the caller reads back: the trimmed query and
                        // the analytics token.
                        putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY", query)
                        putExtra(
                            "KEY_RESULT_REQUEST_ID",
                            analyticsToken
                        )
                    }
                    // The result must be set before finish() so that it reaches the caller.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            },
            onClearButtonClick = {
                viewModel.onTextChanged(TextFieldValue(""))
            },
            focusRequester = focusRequester
        )

        // With the Unit key this runs once each time the composable enters composition, and it
        // waits 500 ms before requesting focus. If the composable leaves composition first, the
        // effect is cancelled and focus is never requested.
        LaunchedEffect(Unit) {
            delay(500)
            focusRequester.requestFocus()
        }
    }

    /**
     * These lifecycle and context overrides only call super and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object
}
