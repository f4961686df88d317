/*
 * Checks the connections DAO: its observable query emits again after each insert and delete,
 * updates report how many rows they changed, and inserting an existing id replaces the row. The
 * conn helper builds a "madrid" POI connection with two-language labels, a given time and
 * isVisited false.
 */
package com.cyvonix.inventrip.data.local

import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionsDaoTest : DbTest() {

    private fun conn(id: String, time: Long) = ConnectionEntity(id, "madrid", tl("n$id"), tl("d$id"), "http://img/$id", time, false, "POI")

    @Test
    fun connectionsFlowEmitsAgainAfterEachChange() = io {
        val dao = db.connectionsDao()
        dao.insertConnection(conn("1", 100))
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        // The collector runs as a child of the io scope. The unlimited channel means send never
        // suspends the collector.
        val job = launch { dao.getConnections().collect { seen.send(it.map { c -> c.id }) } }
        // Drains emissions until one equals the expected ids, skipping intermediate ones. If the
        // expected ids never arrive, only io's 20-second timeout ends the wait.
        suspend fun awaitIds(vararg ids: String) { while (seen.receive() != ids.toList()) Unit }
        awaitIds("1")
        dao.insertConnection(conn("2", 200))
        awaitIds("2", "1") // newest first
        dao.deleteConnection("2")
        awaitIds("1")
        // runBlocking waits for its child jobs, so without this cancel the endless collector would
        // hold the test until the timeout.
        job.cancel()
    }

    @Test
    fun connectionWritesChangeTheStoredRow() = io {
        val dao = db.connectionsDao()
        dao.insertConnection(conn("7", 1))
        // The update returns the number of rows changed: 1 for a stored id and 0 for an unknown
        // one.
        assertEquals(1, dao.updateConnection("7", 50, true))
        assertEquals(0, dao.updateConnection("none", 50, true))
        dao.editConnection("7", tl("renamed"), tl("redescribed"))
        assertEquals(ConnectionEntity("7", "madrid", tl("renamed"), tl("redescribed"), "http://img/7", 50, true, "POI"), dao.getConnection(7))
        dao.insertConnection(conn("8", 2))
        // Marking a connection visited also reports one changed row.
        assertEquals(1, dao.setConnectionVisited("8"))
        assertTrue(dao.getConnection(8).isVisited)
        dao.insertConnection(conn("8", 3)) // REPLACE: the new row takes the old one's place
        assertEquals(conn("8", 3), dao.getConnection(8))
        assertTrue(dao.isConnectionExists("7"))
        dao.deleteConnections(listOf("7", "8"))
        assertFalse(dao.isConnectionExists("7") || dao.isConnectionExists("8"))
    }
}
