/*
 * Rebuilds the stored color scheme entity as the domain AppColors model, again copying each color
 * by hand. The domain model takes the same nested types the entity uses,
 * AppColorsEntity.AppColorsPaletteLocal and AppColorsEntity.AppColorsAppLocal, so both layers
 * share one color shape and a change to those nested types affects both. The fifteen palette
 * shades and seven app colors, each a dark and light pair, are copied value by value into new
 * objects rather than passing the entity's groups through.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.mapper.AppColorsEntityToAppColorsDomainMapper
import com.cyvonix.inventrip.data.model.AppColors

/**
 * Implements the function type from AppColorsEntity to AppColors, so it can stand in wherever a
 * plain entity-to-domain conversion function is taken, for example passed straight to a map call.
 */
class AppColorEntityToDomainFunction(
    private val mapper: AppColorsEntityToAppColorsDomainMapper
) : (AppColorsEntity) -> AppColors {
    /**
     * Changes no state and returns a new AppColors on each call. Because every group and variant
     * is rebuilt, the returned model is not tied to the entity's palette, app or variant objects.
     */
    override fun invoke(entity: AppColorsEntity): AppColors {
        // The entity's app group feeds the domain parameter named appColors, while palette keeps
        // its name, so renaming either side must be mirrored here. Each line keeps dark with dark
        // and light with light, so an entity grey800 with dark A and light B yields a domain
        // grey800 with dark A and light B. Values pass through unchanged, with no validation or
        // fallback colors.
        return AppColors(
            palette = AppColorsEntity.AppColorsPaletteLocal(
                white = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.white.dark,
                    light = entity.palette.white.light
                ),
                grey50 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.grey50.dark,
                    light = entity.palette.grey50.light
                ),
                red500 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.red500.dark,
                    light = entity.palette.red500.light
                ),
                blue600 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.blue600.dark,
                    light = entity.palette.blue600.light
                ),
                grey100 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.grey100.dark,
                    light = entity.palette.grey100.light
                ),
                grey200 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.grey200.dark,
                    light = entity.palette.grey200.light
                ),
                grey800 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.grey800.dark,
                    light = entity.palette.grey800.light
                ),
                grey950 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.grey950.dark,
                    light = entity.palette.grey950.light
                ),
                green300 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.green300.dark,
                    light = entity.palette.green300.light
                ),
                green500 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.green500.dark,
                    light = entity.palette.green500.light
                ),
                orange300 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.orange300.dark,
                    light = entity.palette.orange300.light
                ),
                orange400 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.orange400.dark,
                    light = entity.palette.orange400.light
                ),
                orange500 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.orange500.dark,
                    light = entity.palette.orange500.light
                ),
                yellow300 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.yellow300.dark,
                    light = entity.palette.yellow300.light
                ),
                yellow500 = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.palette.yellow500.dark,
                    light = entity.palette.yellow500.light
                )
            ),
            appColors = AppColorsEntity.AppColorsAppLocal(
                greenHealth = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.greenHealth.dark,
                    light = entity.app.greenHealth.light
                ),
                primaryGrey = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.primaryGrey.dark,
                    light = entity.app.primaryGrey.light
                ),
                primaryBlack = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.primaryBlack.dark,
                    light = entity.app.primaryBlack.light
                ),
                blueTransport = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.blueTransport.dark,
                    light = entity.app.blueTransport.light
                ),
                primaryOrange = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.primaryOrange.dark,
                    light = entity.app.primaryOrange.light
                ),
                yellowServices = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.yellowServices.dark,
                    light = entity.app.yellowServices.light
                ),
                primaryInactive = AppColorsEntity.AppColorVariantLocal(
                    dark = entity.app.primaryInactive.dark,
                    light = entity.app.primaryInactive.light
                )
            )
        )
    }
}
