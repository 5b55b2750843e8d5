/*
 * Sends two Retrofit calls to a throwaway local HTTP server and checks the headers each request
 * carried. The server records each request's headers and answers a fixed 200 body; rilibao.server
 * points at it during the calls, and in finally it is restored and the server stopped. The Grape
 * header must equal md5(timeStamp + md5(fields) + salt), where fields are the form fields in
 * descending key order joined as key=value pairs with &, or the empty string for a call with none.
 */
package cn.valritor.common

import cn.valritor.AppTestCase
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.RetrofitManager
import cn.valritor.home.repo.HomeApi
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.POST
import java.net.InetSocketAddress
import java.security.MessageDigest

class HeaderInterceptorTest : AppTestCase() {

    /** A POST without fields. */
    interface Ping {
        /**
         * Covers the empty-fields case of the signature.
         */
        @POST("/ping")
        suspend fun ping(): BaseResp<Any>
    }

    /**
     * Lowercase hex MD5 of the string's UTF-8 bytes, two digits per byte.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The Retrofit calls reach a local server with the signature headers: the fields in descending key order. */
    @Test
    fun retrofitCallsAreSigned() {
        val received = ArrayList<Headers>()
        // Port 0 picks a free port, read back from local.address below.
        val local = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One handler for every path; headers are kept in arrival order, which the zip below
        // relies on.
        local.createContext("/") { ex ->
            received += ex.requestHeaders
            val body = """{"code":200,"msg":"成功","data":{"list":[]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        local.start()
        val server = System.getProperty("rilibao.server")
        System.setProperty("rilibao.server", "http://127.0.0.1:${local.address.port}")
        try {
            runBlocking {
                // getRecommendList sends classify, newsId and page as fields.
                assertEquals(200, RetrofitManager.getService(HomeApi::class.java).getRecommendList("yszs", "201", "1").code)
                assertEquals(200, RetrofitManager.getService(Ping::class.java).ping().code)
            }
        } finally {
            System.setProperty("rilibao.server", server)
            local.stop(0)
        }
        // Descending key order gives page, newsId, classify; Ping has no fields, so its inner hash
        // is md5 of the empty string.
        listOf("page=1&newsId=201&classify=yszs", "").zip(received).forEach { (fields, headers) ->
            assertEquals(md5(headers.getFirst("timeStamp") + md5(fields) + "SIGN_SALT_PLACEHOLDER"), headers.getFirst("Grape"))
            assertEquals(listOf("official", "1.0.0", "1.0", "production"),
                listOf("AppChannel", "AppVersion", "ApiVersion", "AppEnvironment").map { headers.getFirst(it) })
            // The device id differs between environments, so only its presence is checked.
            assertTrue(headers.getFirst("AppDeviceId").isNotEmpty())
        }
        // zip stops at the shorter list, so the number of requests is checked on its own.
        assertEquals(2, received.size)
    }
}
