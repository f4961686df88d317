/*
 * Turns a remote color scheme response into the local database entity by hand, copying every color
 * field one by one. Each color is a pair of dark and light values. The palette group holds fifteen
 * named shades and the app group holds seven role colors, so every call builds twenty-two variant
 * objects and copies forty-four values. Nothing is converted, validated or defaulted on the way,
 * so the entity holds exactly what the DTO held.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.mapper.AppColorsDtoToAppColorsEntityMapper
import com.cyvonix.inventrip.data.remote.dtos.AppColorDto

/**
 * Implements the function type from AppColorDto to AppColorsEntity, so an instance can be passed
 * anywhere a plain conversion function is expected and called as converter(dto).
 */
class AppColorDtoToEntityFunction(
    private val mapper: AppColorsDtoToAppColorsEntityMapper
) : (AppColorDto) -> AppColorsEntity {
    /**
     * Builds a fresh entity on every call and changes no state, so one instance can be reused for
     * many calls. The mapping goes field by field with named arguments. A color added to the DTO
     * but not listed here is silently dropped, and a color added to the entity without a default
     * will not compile until it is set here.
     */
    override fun invoke(dto: AppColorDto): AppColorsEntity {
        // Dark goes to dark and light goes to light for every color. For example, a DTO red500
        // with dark A and light B becomes an entity red500 with dark A and light B. Swapping the
        // two arguments on any line would show that color in the opposite theme. The DTO's palette
        // and app groups map to the entity groups of the same names.
        return AppColorsEntity(
            palette = AppColorsEntity.AppColorsPaletteLocal(
                white = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.white.dark, light = dto.palette.white.light
                ),
                grey50 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.grey50.dark, light = dto.palette.grey50.light
                ),
                red500 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.red500.dark, light = dto.palette.red500.light
                ),
                blue600 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.blue600.dark, light = dto.palette.blue600.light
                ),
                grey100 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.grey100.dark, light = dto.palette.grey100.light
                ),
                grey200 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.grey200.dark, light = dto.palette.grey200.light
                ),
                grey800 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.grey800.dark, light = dto.palette.grey800.light
                ),
                grey950 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.grey950.dark, light = dto.palette.grey950.light
                ),
                green300 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.green300.dark, light = dto.palette.green300.light
                ),
                green500 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.green500.dark, light = dto.palette.green500.light
                ),
                orange300 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.orange300.dark, light = dto.palette.orange300.light
                ),
                orange400 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.orange400.dark, light = dto.palette.orange400.light
                ),
                orange500 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.orange500.dark, light = dto.palette.orange500.light
                ),
                yellow300 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.yellow300.dark, light = dto.palette.yellow300.light
                ),
                yellow500 = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.palette.yellow500.dark, light = dto.palette.yellow500.light
                )
            ),
            app = AppColorsEntity.AppColorsAppLocal(
                greenHealth = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.greenHealth.dark, light = dto.app.greenHealth.light
                ),
                primaryGrey = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.primaryGrey.dark, light = dto.app.primaryGrey.light
                ),
                primaryBlack = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.primaryBlack.dark, light = dto.app.primaryBlack.light
                ),
                blueTransport = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.blueTransport.dark, light = dto.app.blueTransport.light
                ),
                primaryOrange = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.primaryOrange.dark, light = dto.app.primaryOrange.light
                ),
                yellowServices = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.yellowServices.dark, light = dto.app.yellowServices.light
                ),
                primaryInactive = AppColorsEntity.AppColorVariantLocal(
                    dark = dto.app.primaryInactive.dark, light = dto.app.primaryInactive.light
                )
            )
        )
    }
}
