package com.cyvonix.inventrip.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Interceptor for handling API authentication using an API key
 *
 * This interceptor automatically adds the API key as a query parameter to all outgoing requests,
 * except for requests that are annotated with [SkipApiKey].
 */
class ApiKeyInterceptor : Interceptor {

    /**
     * Intercepts the request and adds the API key if needed.
     *
     * If the request is annotated with [SkipApiKey], the request is forwarded as-is.
     * Otherwise, the API key is added as a query parameter.
     *
     * @param chain The interceptor chain
     * @return The response from the chain
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Retrofit tags each request with an Invocation naming the called interface method; a
        // request built outside Retrofit has no tag, so method is null.
        val invocation = originalRequest.tag(Invocation::class.java)
        val method = invocation?.method()

        // A null method yields true, so untagged requests always get the key; only a method
        // annotated with SkipApiKey skips it.
        val shouldAddApiKey = method?.isAnnotationPresent(SkipApiKey::class.java) != true

        val modifiedRequest = if (shouldAddApiKey) {
            // Add API key to original request
            val originalUrl = originalRequest.url
            val newUrl = originalUrl.newBuilder()
                .addQueryParameter("api_key", "YOUR_API_KEY")
                .build()

            originalRequest.newBuilder()
                .url(newUrl)
                .build()
        } else {
            // Keep original request unchanged
            originalRequest
        }

        return chain.proceed(modifiedRequest)
    }
}
