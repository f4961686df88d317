package com.cyvonix.inventrip.data.remote.interceptor

/**
 * Annotation to mark API methods that shouldn't use the API key.
 *
 * Apply this annotation to specific API endpoint methods that don't require
 * the API key authentication parameter.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
/**
 * Annotation used to indicate that API key validation should be skipped for a specific endpoint.
 *
 * When applied to a method, this annotation signals to the [ApiKeyInterceptor]
 * that the request should not have an API key appended to it.
 *
 * This is useful for endpoints that do not require authentication or use alternative credentials.
 */
annotation class SkipApiKey
