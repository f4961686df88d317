/*
 * Builds an Event domain object from a single remote POI. Name and description entries become
 * TranslatedLabelLocal values, the extras are rebuilt as Event.Extras, and the remaining fields
 * are copied straight across.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import javax.inject.Inject

/**
 * Declares the PoiDto to Event mapping through DataMapper; labels are copied one to one.
 */
class PoiDtoToEventDomainMapper @Inject constructor() :
    DataMapper<PoiDto, Event> {
    /**
     * TranslatedLabelLocal is built with positional arguments in the order language,
     * nameTranslationSystem, value, so this order has to match its constructor. touristTypes is
     * filled from the DTO's touristType field. Because no field is defaulted here, a null value in
     * the DTO reaches the Event unchanged wherever the types allow it.
     */
    override fun map(from: PoiDto) = Event(
        identifier = from.identifier,
        name = from.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
        description = from.description.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
        latitude = from.latitude,
        longitude = from.longitude,
        images = from.images,
        types = from.types,
        touristTypes = from.touristType,
        extras = Event.Extras(
            idInterestLevel = from.extras.idInterestLevel,
            zoomLevel = from.extras.zoomLevel,
            zoomLevelMax = from.extras.zoomLevelMax,
            touristDestination = from.extras.touristDestination,
            bookingUrl = from.extras.bookingUrl
        ),
        url = from.url,
        email = from.email,
        telephone = from.telephone,
        addressRegion = from.addressRegion,
        addressCountry = from.addressCountry,
        addressLocality = from.addressLocality,
        addressProvince = from.addressProvince,
        streetAddress = from.streetAddress,
        postalCode = from.postalCode,
        startDate = from.startDate,
        endDate = from.endDate,
        audios = from.audios
    )
}
