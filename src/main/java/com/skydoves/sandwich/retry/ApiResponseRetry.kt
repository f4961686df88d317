package com.skydoves.sandwich.retry

import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.delay

/**
 * Suspends [block] and retries the call according to the provided [RetryPolicy].
 *
 * This function attempts to execute the block and, if it fails, retries the block
 * based on the provided [RetryPolicy], which decides whether to retry and how long
 * to wait before the next attempt.
 *
 * @param policy The retry policy specifying whether to retry and how long to wait between retries.
 * @param block The suspending lambda that will be executed on each retry attempt.
 *              It receives the current attempt count and the previous failure (if any).
 * @return The final [ApiResponse] after all retry attempts, or the success response if any attempt succeeds.
 */
public suspend inline fun <T> runAndRetry(
  policy: RetryPolicy,
  block: suspend (tries: Int, previousFailure: String?) -> ApiResponse<T>
): ApiResponse<T> {
  // Counting starts at 1, so the first call to block sees tries = 1 and no previous failure.
  var tries = 1
  var previousFailure: String? = null

  var apiResponse = block(tries, previousFailure)
  while (apiResponse !is ApiResponse.Success) {
    if (apiResponse is ApiResponse.Failure) {
      previousFailure = when (apiResponse) {
        is ApiResponse.Failure.Error -> apiResponse.toString()
        is ApiResponse.Failure.Exception -> apiResponse.c
      }
      // Ask the [RetryPolicy] if we should retry or not
      if (policy.a().not()) {
        // When policy.a() returns false, the last failure is returned as is.
        break
      }
      val delay = policy.b()
      // The delay is in milliseconds.
      delay(delay.toLong())
      // tries counts the calls made, so after two failures block receives 3.
      tries += 1
    }
    // A response that is neither Success nor Failure reruns block with the same tries and no
    // delay.
    apiResponse = block(tries, previousFailure)
  }
  return apiResponse
}
