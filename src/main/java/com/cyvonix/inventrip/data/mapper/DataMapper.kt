package com.cyvonix.inventrip.data.mapper

/**
 * FROM is contravariant and TO covariant; the interface declares no methods.
 */
interface DataMapper<in FROM, out TO>
