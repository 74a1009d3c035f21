package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.PagerStateAction

internal class CustomerServiceNavigationFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    override fun invoke() {
        goToCustomerService()
    }

    /**
     * The activity is the only real argument; the other values are passed exactly as they appear,
     * so argument order must be kept.
     */
    fun goToCustomerService() {
        // Call goes through the activity's static dispatch helper with the receiver packed in an array
        val first = PagerStateAction.asInterface()
        val second = PagerStateAction.asInterface()
        // Six of the seven arguments are fixed values; only the array holding the activity changes
        // per instance.
        SomeGlobalOrderDetailActivity.dispatch(arrayOf<Any?>(activity), PagerStateAction.asInterface(), first, -110185245, second, 110185251, PagerStateAction.asInterface())
    }
}
