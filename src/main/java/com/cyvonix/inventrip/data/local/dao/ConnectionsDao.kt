/*
 * Room access to the connections table. getConnections returns a Flow that emits the table ordered
 * by time_added, newest first. It emits again after writes to the table, such as the inserts,
 * deletes and updates here. The other calls read, write or check rows chosen by id.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface ConnectionsDao {

    @Query("SELECT * FROM connections ORDER BY time_added DESC")
    fun getConnections(): Flow<List<ConnectionEntity>>

    @Query("SELECT * FROM connections WHERE id = :id")
    fun getConnection(id: Int): ConnectionEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConnection(connection: ConnectionEntity)

    @Query("DELETE FROM connections WHERE id = :id")
    suspend fun deleteConnection(id: String)

    @Query("DELETE FROM connections WHERE id in (:ids)")
    suspend fun deleteConnections(ids: List<String>)

    /**
     * Returns the number of rows changed, so 0 means no connection has this id.
     */
    @Query("UPDATE connections SET time_added = :timeAdded, is_visited= :isVisited WHERE id = :id")
    suspend fun updateConnection(id: String, timeAdded: Long, isVisited: Boolean): Int?

    @Query("UPDATE connections SET name = :name, description = :description WHERE id = :id")
    suspend fun editConnection(
        id: String,
        name: List<TranslatedLabelLocal>,
        description: List<TranslatedLabelLocal>
    )

    /**
     * Unlike updateConnection, this sets only is_visited and leaves time_added as it is. The
     * result is again the number of rows changed.
     */
    @Query("UPDATE connections SET is_visited = 1 WHERE id = :id")
    suspend fun setConnectionVisited(id: String): Int?

    @Query("SELECT EXISTS(SELECT * FROM connections WHERE id = :id)")
    fun isConnectionExists(id: String): Boolean
}
