/*
 * Stores icon rows and reads them all, or only those whose type is in a given set.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.IconsEntity

@Dao
interface IconDao {
    @Query("SELECT * FROM ICONS")
    fun getAllIcons(): List<IconsEntity>

    /**
     * Types with no icons add nothing, and an empty list returns nothing.
     */
    @Query("SELECT * FROM icons WHERE type IN (:types)")
    fun getIconsByTypes(types: List<String>): List<IconsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIcons(icons: List<IconsEntity>)
}
