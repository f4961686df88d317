package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import javax.inject.Inject

/**
 * Declares the PoiDto to Event mapping through DataMapper and adds no members.
 */
class PoiDtoToEventDomainMapper @Inject constructor() :
    DataMapper<PoiDto, Event> {

}
