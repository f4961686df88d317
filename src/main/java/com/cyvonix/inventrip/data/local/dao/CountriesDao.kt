/*
 * Saves country rows in bulk, replacing any row with a matching key, and reads back every row of
 * the countries table.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.CountriesEntity

@Dao
interface CountriesDao {
    @Query("SELECT * FROM countries")
    fun getCountries(): List<CountriesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountries(countries: List<CountriesEntity>)
}
