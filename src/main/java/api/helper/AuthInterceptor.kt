package api.helper

import app.network.ApiKeyException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The two interceptors of the chat client, told apart by [kind]:
 * 0 (given the data source) turns a refused key (401, 403, or 429 for a key with no quota) into
 * [ApiKeyException], so the data source rotates the key;
 * 1 (given the key read when the client was built) sends it as `Authorization: Bearer <key>`.
 */
class AuthInterceptor(private val kind: Int, private val owner: Any) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (kind) {
            0 -> {
                val response = chain.proceed(chain.request())
                val code = response.code
                // Every 429 is turned into the exception here, whatever the server gives as its
                // cause.
                if (code == 401 || code == 403 || code == 429) {
                    // The body is read before closing, so the exception message carries the
                    // server's explanation. Closing releases the connection, since the response is
                    // not returned.
                    val detail = response.body?.string().orEmpty()
                    response.close()
                    throw ApiKeyException(code, "key refused by ${chain.request().url.host} (HTTP $code): $detail")
                }
                response
            }
            else -> chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", "Bearer $owner")
                    .build()
            )
        }
    }
}
