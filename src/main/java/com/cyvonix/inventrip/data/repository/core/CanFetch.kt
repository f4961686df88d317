/*
 * Decides whether data can be fetched or shown. Base implements the Single, Multiple and
 * ApiResponseMultiple checks, using a Context to read network state. The local checks pass when
 * something is stored or a network connection exists. The response check passes only for a
 * successful response with at least one item.
 */
package com.cyvonix.inventrip.data.repository.core

import android.content.Context
import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse

interface CanFetch {
    interface ApiResponseMultiple {
        fun hasResponseItems(items: ApiResponse<Collection<*>>): Boolean
    }

    class Base(private val context: Context) : Single, Multiple,
        ApiResponseMultiple {
        override fun hasLocalData(savedItems: List<*>): Boolean {
            return savedItems.isNotEmpty() || context.hasNetworkConnection()
        }

        override fun hasResponseItems(items: ApiResponse<Collection<*>>): Boolean {
            // Error and Exception failures count as an empty list, so they return false just like
            // a successful empty response.
            val list: Collection<*> = when (items) {
                is ApiResponse.Success -> items.data
                is ApiResponse.Failure.Error,
                is ApiResponse.Failure.Exception -> emptyList<Any>()
            }
            return list.isNotEmpty()
        }

        override fun hasLocalEntity(savedEntity: PoisEntity?): Boolean {
            return savedEntity != null || context.hasNetworkConnection()
        }
    }

    interface Multiple {
        fun hasLocalData(savedItems: List<*>): Boolean
    }

    interface Single {
        fun hasLocalEntity(savedEntity: PoisEntity?): Boolean
    }
}
