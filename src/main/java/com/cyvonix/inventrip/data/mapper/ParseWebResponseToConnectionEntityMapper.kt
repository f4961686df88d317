package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.remote.webparser.ParseWebResponse
import javax.inject.Inject

/**
 * Declares the ParseWebResponse to ConnectionEntity mapping through DataMapper and adds no
 * members.
 */
class ParseWebResponseToConnectionEntityMapper @Inject constructor() :
    DataMapper<ParseWebResponse, ConnectionEntity> {

}
