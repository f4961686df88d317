package com.cyvonix.inventrip.utils

import android.content.Context
import coil.annotation.ExperimentalCoilApi
import coil.imageLoader
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears cached data on request (Settings, "clear image cache").
 */
interface ClearCache {
    suspend fun clearCache()
}

/**
 * Clears the image caches of both image loaders the app uses, Coil and Glide: memory on the main
 * thread, disk on an IO thread.
 */
class ClearImagesCache(private val context: Context) : ClearCache {
    @OptIn(ExperimentalCoilApi::class)
    override suspend fun clearCache() {
        withContext(Dispatchers.Main) {
            context.imageLoader.memoryCache?.clear()
            Glide.get(context).clearMemory()
        }
        withContext(Dispatchers.IO) {
            context.imageLoader.diskCache?.clear()
            Glide.get(context).clearDiskCache()
        }
    }
}
