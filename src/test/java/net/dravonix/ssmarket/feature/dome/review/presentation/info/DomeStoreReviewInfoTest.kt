package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.lifecycle.SavedStateHandle
import android.os.Looper
import app.network.MyReview
import app.network.RetailApi2
import app.network.ReviewState
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's review summary of a retail store, made from the store info the server answers,
 * and the review the seller writes for it (the screens' own starts stop at the summary's hidden event
 * key and at the editor's data binding, so the view models are driven directly).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeStoreReviewInfoTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        val store = seed.getAsJsonObject("data").getAsJsonArray("retailStores")[0].asJsonObject
        store.add("review", JsonParser.parseString(
            """{"overallRating": 4, "totalCount": 12,
                "payment_rating": [{"name": "payment_rating_good", "value": 75}, {"name": "payment_rating_soso", "value": 25}],
                "pickup_rating": [{"name": "pickup_rating_bad", "value": 130}],
                "sample_return_rating": []}"""))
        store.add("myReview", JsonParser.parseString("""{"text": "Paid on time"}"""))
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theStoresRatingsAreShownFromItsInfo() {
        // Nothing in the tree opens the summary with its KEY_RETAIL_DETAIL_INFO extra, so the test fetches it as the opener would.
        val store = runBlocking { appComponent().api(RetailApi2::class.java).getStoreInfo("2001") }.content
        val vm = componentViewModel(
            DomeStoreReviewInfoViewModel::class.java,
            SavedStateHandle(mapOf("KEY_RETAIL_DETAIL_INFO" to store))
        )
        val state = vm.reviewState.value
        assertEquals(4, state.rating)
        assertEquals(12, state.reviewCount)
        assertTrue(state.isWritten)
        assertEquals(ReviewState.Caption("빠르고 깔끔하게 처리되었어요", 0.75f), state.summary.first)
        assertEquals(ReviewState.Caption("보통이예요", 0.25f), state.summary.second)
        assertEquals(ReviewState.Caption("", 0f), state.summary.third)
        assertEquals(ReviewState.Caption("픽업하지 않았어요", 1f), state.details.third)
        assertEquals(ReviewState(), state.copy(rating = 0, reviewCount = 0, isWritten = false, summary = ReviewState.LabelGroup(),
            details = ReviewState.LabelGroup()))
        assertEquals(2001L, vm.store.rsIdx)
        assertEquals("Seoul Select Shop", vm.store.storeName)
    }

    @Test
    fun theWrittenReviewIsSentForTheStore() {
        val vm = componentViewModel(
            DomeWriteStoreReviewViewModel::class.java,
            SavedStateHandle(mapOf("KEY_STORE_RSIDX" to 2001L, "KEY_STORE_NAME" to "Seoul Select Shop",
                "KEY_STORE_REVIEW" to MyReview("")))
        )
        assertFalse(vm.isEditMode())
        vm.onRecommendUpClick()
        vm.selectFirstRating(2)
        assertEquals(false, vm.canSubmit().value)
        vm.selectSecondRating(3)
        vm.selectThirdRating(1)
        vm.selectThirdRating(1)
        assertEquals(true, vm.canSubmit().value)
        vm.onSubmitClick()
        val until = System.currentTimeMillis() + 10_000
        while (vm.submitResult().value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(vm.submitResult().value!!.meta.isSuccess())
        val sent = server.requests().filter { it.startsWith("POST /api/v1/retail_reviews") }
        assertEquals(server.requests().toString(), 1, sent.size)
    }
}
