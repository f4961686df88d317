/*
 * Reads icons from the local DAO for the given types.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.entity.IconsEntity

/**
 * An empty type list means every stored icon, not none.
 */
internal suspend fun PoisRepositoryImpl.getIconsFromDao(type: List<String>): List<IconsEntity> =
    if (type.isEmpty()) iconDao.getAllIcons() else iconDao.getIconsByTypes(type)
