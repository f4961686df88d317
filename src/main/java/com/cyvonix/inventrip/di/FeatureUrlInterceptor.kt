/*
 * Passes each request on unchanged: URLs containing /map-poi-geojson or /features take one branch,
 * all others the other, and both call chain.proceed with the original request and return its
 * response as is.
 */
package com.cyvonix.inventrip.di

import okhttp3.Interceptor
import okhttp3.Response

class FeatureUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()

        return when {
            // Peticiones de Mapa y Features (sin cambios)
            url.contains("/map-poi-geojson") || url.contains("/features") -> {
                chain.proceed(request)
            }

            // Resto (sin cambios)
            else -> {
                chain.proceed(request)
            }
        }
    }
}
