/*
 * Converts an AudioDto from the remote layer into the Audio model, rebuilding the nested file and
 * duration objects as Audio's own types while every other field passes straight through.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.remote.dtos.AudioDto
import javax.inject.Inject

/**
 * Mapper from AudioDto to Audio; every field, file and duration is copied as it is.
 */
class AudioDtoToAudioDomainMapper @Inject constructor() : DataMapper<AudioDto, Audio> {
    /**
     * Files keep their order; a null duration stays null through ?.let, while a present one
     * becomes a DurationCloud with the same unit and value.
     */
    override fun map(from: AudioDto) = Audio(
        identifier = from.identifier,
        name = from.name,
        description = from.description,
        files = from.files.map { file ->
            Audio.AudioFileCloud(
                duration = file.duration?.let { Audio.DurationCloud(unit = it.unit, value = it.value) },
                language = file.language,
                mediaType = file.mediaType,
                contentUrl = file.contentUrl
            )
        },
        language = from.language,
        audioType = from.audioType,
        transcription = from.transcription,
        imageBaseUrl = from.imageBaseUrl,
        dateLastChange = from.dateLastChange,
        touristDestination = from.touristDestination
    )
}
