/*
 * Sets up one Retrofit for the whole app, built lazily on the first getService call. Its OkHttp
 * client runs serverInterceptor and then HeaderInterceptor, and its converter reads and writes
 * bodies with Gson. initRetrofit builds nothing and only returns the object.
 */
package cn.valritor.common.network

import cn.valritor.common.support.Constants
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * 服务器地址的设置: 系统属性 rilibao.server (如 http://127.0.0.1:8080) 设了, 请求就发到那里,
     * 路径不变; 没设就用代码里的地址 (Constants.BASE_URL 等)
     */
    val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        // An unset property passes the request on untouched. A set property that toHttpUrl can't
        // parse throws, which fails every request.
        val server = System.getProperty("rilibao.server")?.toHttpUrl() ?: return@Interceptor chain.proceed(request)
        chain.proceed(
            request.newBuilder().url(
                request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            ).build()
        )
    }

    /**
     * serverInterceptor is added first, so HeaderInterceptor works on the request after its host
     * has been replaced.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(serverInterceptor).addInterceptor(HeaderInterceptor()).build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun initRetrofit() = this

    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
