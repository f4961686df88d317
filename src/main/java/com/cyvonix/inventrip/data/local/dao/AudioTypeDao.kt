/*
 * Keeps audio type rows in the audio_type table, looked up by the audio_type column. Inserts
 * replace rows that have the same key.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity

@Dao
interface AudioTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioTypes(audios:List<AudioTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioType(audios:AudioTypeEntity)

    /**
     * Ids with no matching row are left out of the result, not reported.
     */
    @Query("SELECT * FROM audio_type where audio_type IN (:audioIds)")
    fun getAudioTypesByIds(audioIds:List<String>):List<AudioTypeEntity>

    /**
     * Matches on equality but returns a list, so zero, one or several rows can come back.
     */
    @Query("SELECT * FROM audio_type where audio_type = :audioId")
    fun getAudioTypeById(audioId:String): List<AudioTypeEntity>

    @Query("SELECT * FROM audio_type")
    fun getAllAudioType():List<AudioTypeEntity>

}
