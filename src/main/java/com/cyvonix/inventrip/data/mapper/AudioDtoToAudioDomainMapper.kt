package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.remote.dtos.AudioDto
import javax.inject.Inject

/**
 * Mapper from AudioDto to Audio; it declares no conversion members.
 */
class AudioDtoToAudioDomainMapper @Inject constructor() : DataMapper<AudioDto, Audio>
