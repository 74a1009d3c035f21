package net.dravonix.ssmarket.feature.common.login.presentation.main

// Bound reference to a no-argument action of the login view model.
internal class LoginViewModelRefFunction(private val viewModel: LoginViewModel) : Function0<Unit> {

	fun callViewModel() {
		viewModel.onAction()
	}

	override fun invoke() {
		callViewModel()
	}

}
