/*
 * Stores audio rows in the audios table and looks them up by identifier. Both inserts overwrite
 * any row whose key already exists.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.AudioEntity

@Dao
interface AudioDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudios(audios:List<AudioEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudio(audios:AudioEntity)

    /**
     * An empty id list returns an empty result, because SQLite matches nothing in an empty IN
     * list.
     */
    @Query("SELECT * FROM audios where identifier IN (:audioIds)")
    fun getAudiosByIds(audioIds:List<String>):List<AudioEntity>

    @Query("SELECT * FROM audios where identifier = :audioId")
    fun getAudioById(audioId:String): AudioEntity?
}
