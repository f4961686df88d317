package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity

/**
 * Data model holding the color palette and the app colors.
*/
data class AppColors(
    val palette: AppColorsEntity.AppColorsPaletteLocal,
    val appColors: AppColorsEntity.AppColorsAppLocal,
)
