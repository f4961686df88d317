package com.cyvonix.inventrip.data.mapper

/**
 * FROM is contravariant and TO covariant; mapList maps each item with map, keeping the order.
 */
interface DataMapper<in FROM, out TO> {
    fun map(from: FROM): TO
    fun mapList(from: List<FROM>): List<TO> = from.map { map(it) }
}
