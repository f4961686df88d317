/*
 * Stores tourist types and reads them all or by a list of touristType values. Two of the reads
 * share one overloaded name.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity

@Dao
interface TouristTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTouristTypes(touristTypes: List<TouristTypeEntity>)

    @Query("SELECT * FROM tourist_type")
    fun getTouristTypes(): List<TouristTypeEntity>

    /**
     * Passing an empty filter returns no rows, not the whole table. Use the overload with no
     * arguments to get every row.
     */
    @Query("SELECT * FROM tourist_type where touristType in (:filter)")
    fun getTouristTypes(filter: List<String>): List<TouristTypeEntity>

    @Query("SELECT * FROM tourist_type WHERE touristType IN (:touristTypeIds)")
    fun getTouristTypeByIds(touristTypeIds: List<String>): List<TouristTypeEntity>
}
