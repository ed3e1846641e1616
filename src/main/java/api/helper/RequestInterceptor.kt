package api.helper

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the content client (kind 0: asks for JSON) and of the speech client (kind 1:
 * asks for JSON and sends the Google API key from the `tts.api.key` setting when one is set).
 */
class RequestInterceptor(private val kind: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        if (kind == 1) {
            // The property is read on every request, so a key set later applies from the next call
            // on. An empty value sends no key header.
            val key = System.getProperty("tts.api.key", "")
            if (key.isNotEmpty()) builder.header("X-Goog-Api-Key", key)
        }
        return chain.proceed(builder.build())
    }
}
