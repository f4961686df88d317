package com.skydoves.sandwich.interceptors

import com.skydoves.sandwich.StatusCode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An interceptor that rewrites successful responses with status codes `204 No Content` or
 * `205 Reset Content` to `200 OK`.
 *
 * If such a response has no body, or its body has no known content length, the body is replaced
 * with an empty body of the `text/plain` content type.
 */
public object EmptyBodyInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    var response = chain.proceed(chain.request())
    // Failed responses pass through unchanged; only successful ones can be rewritten.
    if (response.isSuccessful.not()) { return response }

    if (response.code == StatusCode.NoContent.code ||
      response.code == StatusCode.ResetContent.code
    ) {
      // A body with a known length is kept, only the status code changes
      if (response.body?.contentLength()?.takeIf { it >= 0 } != null) {
        return response.newBuilder()
          .code(StatusCode.OK.code)
          .build()
      }
      // This is reached when the body is null or its length is unknown (-1); the empty text/plain
      // body gives readers zero bytes under a 200.
      val emptyBody = "".toResponseBody("text/plain".toMediaType())
      response = response.newBuilder()
        .code(StatusCode.OK.code)
        .body(emptyBody)
        .build()
    }
    return response
  }
}
