/*
 * Turns stored BeaconEntity rows into Beacon models by copying every field one to one, including
 * userDistance, which the DTO-to-entity mapper does not set.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.BeaconEntity
import com.cyvonix.inventrip.data.model.Beacon
import javax.inject.Inject

class BeaconEntityToBeaconMapper @Inject constructor() :
    DataMapper<BeaconEntity, Beacon> {
    /**
     * Delegates to toBeacon, so map and mapList give the same result as the named methods.
     */
    override fun map(from: BeaconEntity) = toBeacon(from)

    /**
     * Fields are read straight from value, so labels, devices and audios pass through without any
     * conversion.
     */
    fun toBeacon(value: BeaconEntity): Beacon = value.let {
        Beacon(
            identifier = value.identifier,
            minor = value.minor,
            touristDestination = value.touristDestination,
            actionType = value.actionType,
            url = value.url,
            isActive = value.isActive,
            userDistance = value.userDistance,
            name = value.name,
            description = value.description,
            idPoiPosition = value.idPoiPosition,
            idPoiDirection = value.idPoiDirection,
            devices = value.devices,
            audios = value.audios
        )
    }

    /**
     * The lambda parameter is named beaconDto but holds a BeaconEntity; the body mirrors toBeacon
     * and must be kept in step with it.
     */
    fun toBeaconList(value: List<BeaconEntity>): List<Beacon> = value.map { beaconDto ->
        Beacon(
            identifier = beaconDto.identifier,
            minor = beaconDto.minor,
            touristDestination = beaconDto.touristDestination,
            actionType = beaconDto.actionType,
            url = beaconDto.url,
            isActive = beaconDto.isActive,
            userDistance = beaconDto.userDistance,
            name = beaconDto.name,
            description = beaconDto.description,
            idPoiPosition = beaconDto.idPoiPosition,
            idPoiDirection = beaconDto.idPoiDirection,
            devices = beaconDto.devices,
            audios = beaconDto.audios
        )
    }
}
