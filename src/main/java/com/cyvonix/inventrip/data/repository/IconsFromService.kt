/*
 * Fetches icon DTOs from the remote icon service for the given types.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.remote.dtos.IconDto
import com.skydoves.sandwich.ApiResponse

/**
 * The type list is forwarded unchanged, even when empty. Callers must check the Sandwich
 * ApiResponse for success or failure.
 */
internal suspend fun PoisRepositoryImpl.getIconDtosFromService(type: List<String>): ApiResponse<List<IconDto>> =
    iconService.getIcons(type)
