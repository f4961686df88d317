/*
 * Room access to the app_colors table, for saving and reading the colour settings.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity

@Dao
interface AppColorsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppColors(appColorsEntity: AppColorsEntity)

    /**
     * Returns the first row Room reads, or null when the table is empty.
     */
    @Query("SELECT * FROM app_colors")
    suspend fun getAppColors(): AppColorsEntity?
}
