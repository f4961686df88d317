/*
 * Converts BeaconDto network objects into BeaconEntity rows for local storage. Label lists become
 * TranslatedLabelLocal items and devices become BeaconEntity.DeviceLocal, while scalar fields and
 * the audios list are passed on as they are. The DataMapper map entry point, toBeaconEntity and
 * toBeaconEntityList all fill the same fields in the same way, so callers can use whichever fits.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.BeaconEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.remote.dtos.BeaconDto
import javax.inject.Inject

class BeaconDtoToBeaconEntityMapper @Inject constructor() :
    DataMapper<BeaconDto, BeaconEntity> {
    /**
     * Delegates to toBeaconEntity, so map and the inherited mapList agree with the named methods.
     */
    override fun map(from: BeaconDto) = toBeaconEntity(from)

    /**
     * let only names the DTO beaconDto; nothing is checked or defaulted, and each output list
     * keeps the input's order and length.
     */
    fun toBeaconEntity(value: BeaconDto): BeaconEntity = value.let { beaconDto ->
        BeaconEntity(
            identifier = beaconDto.identifier,
            minor = beaconDto.minor,
            touristDestination = beaconDto.touristDestination,
            url = beaconDto.url,
            isActive = beaconDto.isActive,
            actionType = beaconDto.actionType,
            name = beaconDto.name.map {
                // Each name label keeps its language, translation system and value; an empty list
                // yields an empty list.
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            description = beaconDto.description.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            idPoiPosition = beaconDto.idPoiPosition,
            idPoiDirection = beaconDto.idPoiDirection,
            devices = beaconDto.devices.map {
                // The DTO device's value field is stored as radius; identifier, device type and
                // coordinates copy unchanged.
                BeaconEntity.DeviceLocal(
                    identifier = it.identifier,
                    deviceType = it.deviceType,
                    radius = it.value,
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            },
            audios = beaconDto.audios
        )
    }

    /**
     * Repeats toBeaconEntity's body for each item instead of calling it, so any field change must
     * be made in both places.
     */
    fun toBeaconEntityList(value: List<BeaconDto>): List<BeaconEntity> = value.map { beaconDto ->
        BeaconEntity(
            identifier = beaconDto.identifier,
            minor = beaconDto.minor,
            touristDestination = beaconDto.touristDestination,
            url = beaconDto.url,
            isActive = beaconDto.isActive,
            actionType = beaconDto.actionType,
            name = beaconDto.name.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            description = beaconDto.description.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            idPoiPosition = beaconDto.idPoiPosition,
            idPoiDirection = beaconDto.idPoiDirection,
            devices = beaconDto.devices.map {
                // Same value-to-radius rename as the single-item path.
                BeaconEntity.DeviceLocal(
                    identifier = it.identifier,
                    deviceType = it.deviceType,
                    radius = it.value,
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            },
            audios = beaconDto.audios
        )
    }
}
