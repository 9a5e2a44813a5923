package com.ralvavex.app.base.data.remote

import com.google.gson.JsonParser
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.net.NetRequest
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's rules the jobs rest on, through the app's own RemoteData calls. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun wrongCaptchaIsRefusedAndTheRightOneSignsIn() {
        val phone = "13800000002"
        Answer().also { RemoteData.sendSMS(phone, it) }.await()
        val wrong = Answer().also {
            RemoteData.login(mapOf("login_type" to "CODE", "phone_number" to phone, "code" to "000000"), it)
        }.await()
        // Any code other than 0 is a refusal, and it must come with a message to show.
        assertNotEquals(0, wrong.code)
        assertTrue(wrong.msg!!.isNotEmpty())

        signIn(server, phone)
        val token = RalvavexSP.getTokenId()
        val valid = Answer().also { RemoteData.validateToken(it) }.await()
        assertEquals(0, valid.code)
        // validateToken answers with a new jwt_token rather than echoing the stored one.
        assertNotEquals(token, JsonParser.parseString(valid.data.toString()).asJsonObject["jwt_token"].asString)
    }

    @Test
    fun unknownTokenIsRefused() {
        RalvavexSP.saveTokenId("not-a-token")
        val answer = Answer().also { RemoteData.validateToken(it) }.await()
        assertNotEquals(0, answer.code)
    }

    @Test
    fun answerThatIsNotTheJsonReplyStillReachesTheCaller() {
        // A 200 whose body is an image, not the {code, msg, data} reply.
        val answer = Answer().also { NetRequest.getNetRequest().post("https://app.example/static/img/banner1.png", "", "{}", it) }
        // The check is that the callback fires at all, with a non-zero code, when the body cannot
        // be read as the reply.
        assertNotEquals(0, answer.await().code)
    }

    @Test
    fun articlesPageAndFilterByType() {
        fun page(n: Int) = JsonParser.parseString(
            Answer().also { RemoteData.indexArticles(mapOf("page" to n), it) }.await().data.toString()
        ).asJsonObject
        val first = page(1)
        val total = first["total"].asInt
        val size = first["page_size"].asInt
        assertEquals(size, first["articles"].asJsonArray.size())
        // The last page is total divided by size, rounded up, and it holds the remainder or a full
        // page: total 23 with size 10 gives page 3 with 23 − 10 × 2 = 3 articles, and total 20
        // gives page 2 with 10.
        val last = page((total + size - 1) / size)
        assertEquals(total - size * ((total - 1) / size), last["articles"].asJsonArray.size())
        // A page past the end comes back empty rather than as an error.
        assertEquals(0, page(100)["articles"].asJsonArray.size())

        val strategy = JsonParser.parseString(
            Answer().also { RemoteData.articles(mapOf("type" to "STRATEGY"), it) }.await().data.toString()
        ).asJsonObject["articles"].asJsonArray
        assertTrue(strategy.size() > 0)
        // The STRATEGY filter must return only articles whose numeric type is 2.
        assertTrue(strategy.all { it.asJsonObject["type"].asInt == 2 })
    }
}
