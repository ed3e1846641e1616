package api.helper

import okhttp3.Interceptor
import okhttp3.Response

/** Speech requests carry a JSON body; this states its type and charset. */
class OptionHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without a body, such as GETs, pass unchanged. `header` replaces any
        // Content-Type already set.
        if (request.body == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Content-Type", "application/json; charset=utf-8").build())
    }
}
