package api.helper

import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit interface of the content host: one JSON file per kind and language. */
interface CdnApi {
    /**
     * The file name fills one path segment under the base URL, for example `Prompts_<language>`.
     */
    @GET("{file}")
    fun getPrompts(@Path("file") file: String): Flow<PromptsResponse>

    @GET("{file}")
    fun getSuggestions(@Path("file") file: String): Flow<SuggestionsResponse>

    /**
     * Returning Flow needs a Flow call-adapter factory on the Retrofit instance.
     */
    @GET("{file}")
    fun getExplore(@Path("file") file: String): Flow<ExploreResponse>
}
