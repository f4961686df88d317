/*
 * Stores icon entities locally by passing the whole list to the icon DAO in one call.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.dao.IconDao
import com.cyvonix.inventrip.data.local.entity.IconsEntity

/**
 * As a suspend function type, it must be called from a coroutine or another suspend function.
 */
class IconsInsertFunction(
    private val dao: IconDao
): suspend (List<IconsEntity>) -> Unit {
    override suspend fun invoke(list: List<IconsEntity>) {
        return dao.insertIcons(icons = list)
    }
}
