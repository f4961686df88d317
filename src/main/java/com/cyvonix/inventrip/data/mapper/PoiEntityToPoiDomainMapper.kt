/*
 * Turns a stored PoisEntity into the Poi domain model. The DataMapper map and the instance
 * toPoiDomain both forward to the companion function. Labels, extras and attachments are rebuilt
 * as new objects of the same local types, while images, types, audios and scalar fields are
 * assigned directly from the entity.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Poi
import javax.inject.Inject

class PoiEntityToPoiDomainMapper @Inject constructor() :
    DataMapper<PoisEntity, Poi> {
    override fun map(from: PoisEntity) = Companion.toPoiDomain(from)
    fun toPoiDomain(dto: PoisEntity) = Companion.toPoiDomain(dto)
    companion object {
         // Images are already full URLs, built when PoiDtoToPoiEntityMapper stored the entity, so
         // they pass through untouched. The entity field touristType feeds the domain field
         // touristTypes.
         fun toPoiDomain(dto: PoisEntity): Poi {
            return Poi(
                identifier = dto.identifier,
                name = dto.name.map {
                    // The domain model reuses TranslatedLabelLocal, but each label is copied into
                    // a new object in the same order.
                    TranslatedLabelLocal(
                        language = it.language,
                        nameTranslationSystem = it.nameTranslationSystem,
                        value = it.value,
                    )
                },
                description = dto.description.map {
                    TranslatedLabelLocal(
                        language = it.language,
                        nameTranslationSystem = it.nameTranslationSystem,
                        value = it.value,
                    )
                },
                latitude = dto.latitude,
                longitude = dto.longitude,
                images = dto.images,
                types = dto.types,
                touristTypes = dto.touristType,
                extras = dto.extras.let {
                    // Domain extras keep the entity type PoisEntity.ExtrasLocal, rebuilt field by
                    // field together with the subjectOf attachments.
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
                url = dto.url,
                email = dto.email,
                telephone = dto.telephone,
                addressCountry = dto.addressCountry,
                addressLocality = dto.addressLocality,
                addressProvince = dto.addressProvince,
                addressRegion = dto.addressRegion,
                postalCode = dto.postalCode,
                streetAddress = dto.streetAddress,
                startDate = dto.startDate,
                endDate = dto.endDate,
                audios = dto.audios
            )
        }
    }
}
