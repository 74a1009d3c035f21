package net.dravonix.ssmarket.feature.some.shippingcost.presentation

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buyer's expected shipping cost, loaded as the screen loads it, and a country picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeShippingCostTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theCountriesAndRatesComeFromTheServerAndACountryIsPicked() {
        val vm = componentViewModel(SomeShippingCostViewModel::class.java)
        // What SomeShippingCostActivity.onCreate does.
        vm.onApiResultInViewModelScope(
            flow = vm.itemsFlowProvider.itemsFlow,
            onSuccess = { vm.loadShippingFees(it) },
            onFailure = { vm.resetShippingState() }
        )
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value.countries.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.state.value
        assertEquals(listOf("중국", "일본"), state.countries.map { it.name })
        assertEquals(listOf("1kg", "2kg"), state.countries[0].options.map { it.code })
        assertEquals("EMS", state.deliveryFeeTitle)
        // Two countries: none is picked for the buyer.
        assertNull(state.selectedCountry)

        vm.checkShippingFee(state.countries[1])
        assertEquals("JP", vm.state.value.selectedCountry!!.code)
    }
}
