package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit interfaces return `Flow<T>`: each collection runs the call once on the IO
 * dispatcher and emits the body. An unsuccessful answer or an empty body throws
 * [RequestFailedException], and so does a host that cannot be reached (the chat send catches only
 * that, a timeout and [ApiKeyException], which reach the collector as they are).
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null for any other return type lets Retrofit try its next adapter factory.
        if (getRawType(returnType) != Flow::class.java) return null
        // A raw Flow gives no element type, so the body type could not be read.
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return BodyAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class BodyAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            val response = try {
                // A Retrofit Call runs only once, so each collection runs a fresh clone.
                // Collecting the same Flow twice sends two requests.
                call.clone().execute()
            } catch (e: java.io.IOException) {
                // Timeouts and the two app exceptions reach the collector unchanged. Any other
                // IOException becomes code 0.
                if (e is java.net.SocketTimeoutException || e is ApiKeyException || e is RequestFailedException) throw e
                throw RequestFailedException(0, "no answer: ${e.message}")
            }
            if (!response.isSuccessful) {
                throw RequestFailedException(response.code(), "HTTP ${response.code()} ${response.message()}")
            }
            // A successful answer with no body, such as HTTP 204, fails instead of completing
            // without a value.
            val body = response.body() ?: throw RequestFailedException(response.code(), "empty body")
            emit(body)
        }.flowOn(Dispatchers.IO)
    }
}
