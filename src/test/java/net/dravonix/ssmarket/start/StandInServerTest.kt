package net.dravonix.ssmarket.start

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The REST stand-in answers from the seed data and from what each request carries. */
class StandInServerTest {

    private val server = StandInServer(StandInServer.defaultSeed()).start()

    @After
    fun stop() = server.close()

    private fun call(method: String, path: String, token: String? = null): Pair<Int, JsonObject> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("X-Session", it) }
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream).reader().readText()
        return code to JsonParser.parseString(body).asJsonObject
    }

    private fun signIn(id: String, password: String) = call("POST", "api/v1/session?user=$id&password=$password")

    @Test
    fun signInChecksTheSeedUsers() {
        val (code, answer) = signIn("seller01", "seller-pass-01")
        assertEquals(200, code)
        assertEquals(200, answer.getAsJsonObject("meta").get("code").asInt)
        assertEquals("W", answer.getAsJsonObject("content").get("memberPart").asString)
        assertEquals(400, signIn("seller01", "wrong").first)
        assertEquals(400, signIn("nobody", "seller-pass-01").first)
    }

    @Test
    fun listsAreTheSignedInUsersFilteredAndPaged() {
        val seller = signIn("seller01", "seller-pass-01").second.getAsJsonObject("content").get("accessToken").asString
        val buyer = signIn("buyer01", "buyer-pass-01").second.getAsJsonObject("content").get("accessToken").asString
        val sellerOrders = call("GET", "api/v1/orders?status%5B%5D=NEW&page=1&perPage=10", seller).second
        assertEquals(2, sellerOrders.getAsJsonArray("items").size())
        assertEquals(2, sellerOrders.getAsJsonObject("content").get("orderStateCount").asInt)
        val buyerOrders = call("GET", "api/v1/orders?page=1&perPage=1", buyer).second
        assertEquals(1, buyerOrders.getAsJsonArray("items").size())
        assertEquals(2, buyerOrders.getAsJsonObject("content").get("orderStateCount").asInt)
        val channels = call("GET", "api/v1/channels", buyer).second.getAsJsonArray("items")
        assertTrue(channels.all { it.asJsonObject.get("channelName").asString != "Seoul Select Shop" })
    }

    @Test
    fun unknownCallsAreRecorded() {
        assertEquals(404, call("GET", "api/v1/no_such_call?a=1").first)
        assertEquals(listOf("GET /api/v1/no_such_call?a=1"), server.unanswered())
        assertEquals(401, call("GET", "api/v1/users").first)
    }
}
