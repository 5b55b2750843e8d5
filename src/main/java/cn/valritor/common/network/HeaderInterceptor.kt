/*
 * Adds signing and client-identity headers to every outgoing OkHttp request. For a POST,
 * rebuildPostRequest reads the body into sorted name/value pairs, taking form fields directly and
 * any other body as URL-encoded text. createSign then joins those pairs into one key=value string.
 * intercept hashes that string, combines the hash with the current millisecond timestamp and a
 * fixed salt, and sends the result in the Grape header. The headers already on the request are
 * kept and only extended, and the rebuilt request is passed down the chain.
 */
package cn.valritor.common.network

import cn.valritor.common.support.Constants
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.DeviceUtils
import cn.valritor.common.utils.MD5Utils
import cn.valritor.common.utils.SystemUtils

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Comparator
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only POST bodies are signed; for any other method the hash input is the empty string, so
        // the signature then varies only with the timestamp.
        val bodyParams = if ("POST" == request.method)  rebuildPostRequest(request) else {
            ""
        }

        // Signature: MD5 of timestamp + MD5 of the sorted body parameters + salt
        val signatureStr = MD5Utils.MD5Encode(bodyParams, "UTF-8")
        // Read once and used both in the hash and in the timeStamp header, so the two always carry
        // the same value.
        var timeStamp = System.currentTimeMillis().toString()
        val sign = MD5Utils.MD5Encode(timeStamp + signatureStr + "SIGN_SALT_PLACEHOLDER", "UTF-8")
        // add appends rather than replaces, so a header of the same name already on the request
        // stays alongside the new one.
        val headers = request.headers.newBuilder()
            .add("Grape", sign)
            .add("timeStamp", timeStamp)
            .add("AppChannel", SystemUtils.getChannel())
            .add("AppVersion",  SystemUtils.getVersionName(AppHelper.mContext)!!)
            .add("ApiVersion","1.0")
            .add("AppEnvironment",Constants.APP_ENVIRONMENT)
            .add("AppDeviceId",DeviceUtils.getDeviceId(AppHelper.mContext))
            .build()
        val newBuild = request.newBuilder().headers(headers).build()

        return  chain.proceed(newBuild)
    }

    private fun rebuildPostRequest(request: Request):String {

        val treeMap = TreeMap<String,String>()
        // Form bodies give decoded names and values directly. Because the map keeps one value per
        // name, a repeated field keeps only its last value.
        if (request.body is FormBody){
            val formBody = request.body as FormBody
            for (i in 0 until formBody.size){
                treeMap[formBody.name(i)] = formBody.value(i)
            }
            return  createSign(treeMap)
        }else{
            var paramContent: String? = null
            val requestBody = request.body
            try {
                // Any other body is written into a buffer and read back as text in its declared
                // charset, or in UTF-8 when the content type names none.
                val buffer  = Buffer()
                requestBody!!.writeTo(buffer)
                var charset = Charset.forName("UTF-8")
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"))
                }
                paramContent = buffer.readString(charset!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val treeMap2 = TreeMap<String,String>()
            val split = paramContent!!.split(Regex("&"))
            for(s in split){
                // The limit of 2 splits only at the first =, so "a=b=c" keeps "b=c" as its value,
                // while a piece with no = is dropped.
                val split2 = s.split(Regex("="),2)
                if(split2.size == 2){
                    // 先拆分再解码，值里编码过的&和=不会打乱参数
                    treeMap2[URLDecoder.decode(split2[0], "UTF-8")] = URLDecoder.decode(split2[1], "UTF-8")
                }
            }
            return  createSign(treeMap2)
        }
    }

    /**
     * Walks keys from highest to lowest and appends key=value& for each, then trims the last &.
     * For example, {a=1, b=} gives "b=&a=1", and an empty map gives "".
     */
    private fun createSign(parameters: TreeMap<String, String>): String {
        val sb = StringBuffer()
        // Keys in descending order
        val sortedParams = TreeMap<String, String>(object :Comparator<String>{
            override fun compare(o1: String?, o2: String?): Int {
                return o2!!.compareTo(o1!!)
            }

        })
        sortedParams.putAll(parameters)
        val it = sortedParams.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            val value = sortedParams[key]
            // Null and empty values both produce "key=" with nothing after it, so the two cases
            // sign identically.
            if (value!= null && "" != value) {
                sb.append("$key=$value&")
            } else {
                sb.append("$key=&")
            }
        }
        return sb.toString().removeSuffix("&")
    }
    /**
     * Reads the whole body as UTF-8 text, whatever its content type declares.
     */
    private fun getParamContent(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * Adds the runtime class name of obj to the list, then creates an instance of its superclass
     * with the no-arg constructor and recurses on it. This stops once a class has no superclass.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun seeSuper(obj: Any, list: MutableList<String>):List<String> {
        val clazz: Class<*> = obj::class.java
        list.add(clazz.name)
        if (clazz.getSuperclass() != null) {
            val superclass = clazz.getSuperclass()
            if (superclass != null) {
                val f = superclass.newInstance()
                return seeSuper(f!!, list)
            }
        }
        return list
    }

}
