/*
 * Converts a remote POI DTO into the PoisEntity stored locally. Most fields are copied one to one,
 * while labels, extras and attachments are rebuilt as local types. Both instance methods forward
 * to the companion function, so an injected instance and a direct companion call give the same
 * entity.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import javax.inject.Inject

class PoiDtoToPoiEntityMapper @Inject constructor() :
    DataMapper<PoiDto, PoisEntity> {
    /**
     * Satisfies DataMapper by forwarding to the companion, so the conversion logic lives in one
     * place.
     */
    override fun map(from: PoiDto) = Companion.toPoisEntity(from)
    fun toPoisEntity(value: PoiDto) = Companion.toPoisEntity(value)
    companion object {
        // Image entries are not stored as given: each is inserted as the path of a fixed URL
        // template with a query parameter, so the entity keeps full image URLs.
        // PoiEntityToPoiDomainMapper later copies these URLs unchanged. Every list is mapped
        // element by element, so order is kept and an empty list stays empty.
        fun toPoisEntity(value: PoiDto): PoisEntity {
            return PoisEntity(
                identifier = value.identifier,
                name = value.name.map {
                    // Each name and description label is copied into a new TranslatedLabelLocal
                    // with its language, translation system and value.
                    TranslatedLabelLocal(
                        language = it.language,
                        nameTranslationSystem = it.nameTranslationSystem,
                        value = it.value,
                    )
                },
                description = value.description.map {
                    TranslatedLabelLocal(
                        language = it.language,
                        nameTranslationSystem = it.nameTranslationSystem,
                        value = it.value,
                    )
                },
                latitude = value.latitude,
                longitude = value.longitude,
                images = value.images.map {
                    "https://api.travelguide.example/v100/$it?api_key=YOUR_API_KEY"
                },
                types = value.types,
                touristType = value.touristType,
                extras = value.extras.let {
                    // The let only binds the DTO extras as it. They are rebuilt as the entity's
                    // nested ExtrasLocal, with each subjectOf attachment turned into
                    // AttachmentsLocal.
                    PoisEntity.ExtrasLocal(
                        idInterestLevel = it.idInterestLevel,
                        zoomLevel = it.zoomLevel,
                        zoomLevelMax = it.zoomLevelMax,
                        bookingUrl = it.bookingUrl,
                        touristDestination = it.touristDestination,
                        urlViewpoint = it.urlViewpoint,
                        urlVirtualVisit = it.urlVirtualVisit,
                        subjectOf = it.subjectOf.map { attachment ->
                            PoisEntity.AttachmentsLocal(
                                name = attachment.name,
                                language = attachment.language,
                                url = attachment.url
                            )
                        },
                    )
                },
                url = value.url,
                email = value.email,
                telephone = value.telephone,
                addressCountry = value.addressCountry,
                addressLocality = value.addressLocality,
                addressProvince = value.addressProvince,
                addressRegion = value.addressRegion,
                postalCode = value.postalCode,
                streetAddress = value.streetAddress,
                startDate = value.startDate,
                endDate = value.endDate,
                audios = value.audios
            )
        }
    }
}
