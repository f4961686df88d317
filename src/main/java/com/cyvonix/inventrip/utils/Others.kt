package com.cyvonix.inventrip.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt

/**
 * Great-circle (haversine) distance between coordinates in decimal degrees, on a sphere of radius
 * 6371 km. One degree of latitude comes to about 111,195 m.
 */
internal fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val R = 6371 // Radius of the earth
    val lat1Rad = Math.toRadians(lat1)
    val lon1Rad = Math.toRadians(lon1)
    val lat2Rad = Math.toRadians(lat2)
    val lon2Rad = Math.toRadians(lon2)
    val latDistance = lat2Rad - lat1Rad
    val lonDistance = lon2Rad - lon1Rad
    val a = Math.pow(Math.sin(latDistance / 2), 2.0) +
            Math.cos(lat1Rad) * Math.cos(lat2Rad) *
            Math.pow(Math.sin(lonDistance / 2), 2.0)
    val c = 2 * Math.atan2(sqrt(a), sqrt(1 - a))
    // R is in kilometres, hence the factor of 1000.
    var distance = R * c * 1000 // convert to meters

    return distance
}

/**
 * The match on "es" is exact and case-sensitive. The callback runs only for any other value,
 * before false is returned.
 */
@JvmName("isSpanishExt")
internal fun String.isSpanish(function: () -> Unit) = isSpanish(this, function)

internal fun isSpanish(selectedLanguage: String, function: () -> Unit): Boolean {
    return if ("es" == selectedLanguage) {
        true
    } else {
        function.invoke()
        false
    }
}

fun formatCoordinates(latitude: Double, longitude: Double): String {
    val latitudeFormatted = formatDegrees(latitude)
    val longitudeFormatted = formatDegrees(longitude)
    // Zero counts as north and as east.
    val latitudeSuffix = if (latitude >= 0) "N" else "S"
    val longitudeSuffix = if (longitude >= 0) "E" else "W"

    return "$latitudeFormatted $latitudeSuffix | $longitudeFormatted $longitudeSuffix"
}

/**
 * Seconds are rounded, carrying into minutes and degrees: 40.4168 gives 40° 25' 0''. No part
 * carries a minus sign; the caller's N/S or E/W suffix gives the side.
 */
fun formatDegrees(degrees: Double): String {
    val totalSeconds = Math.round(Math.abs(degrees) * 3600)
    val degreesInt = totalSeconds / 3600
    val minutesInt = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60

    return "$degreesInt° $minutesInt' $seconds''"
}


fun formatDegreesMinutesSeconds(degrees: Double, isLatitude: Boolean): String {
    val absoluteDegrees = kotlin.math.abs(degrees)
    val degInt = absoluteDegrees.toInt()
    val minutes = (absoluteDegrees - degInt) * 60
    val minInt = minutes.toInt()
    val seconds = (minutes - minInt) * 60
    val direction = if (isLatitude) {
        if (degrees >= 0) "N" else "S"
    } else {
        if (degrees >= 0) "E" else "W"
    }
    return "$degInt°$minInt'${String.format("%.1f", seconds)}\"$direction"
}

/** Convert dp to px using current display metrics */
@JvmName("dpToPxExt")
internal fun Resources.dpToPx(dp: Int) = dpToPx(this, dp)

internal fun dpToPx(resources: Resources, dp: Int): Int {
    // The result is truncated toward zero: 3 dp at density 2.625 is 7.875 px, returned as 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/** Safely convert any Drawable to a Bitmap */
@JvmName("drawableToBitmapExt")
internal fun Drawable.drawableToBitmap() = drawableToBitmap(this)

internal fun drawableToBitmap(drawable: Drawable): Bitmap {
    // This returns the drawable's own bitmap, not a new one.
    if (drawable is BitmapDrawable) return drawable.bitmap
    // Drawables without an intrinsic size report -1, as ColorDrawable does. createBitmap rejects
    // sizes below 1, so such drawables get a 1x1 bitmap.
    val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
    val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
    val bmp = createBitmap(width, height)
    val canvas = Canvas(bmp)
    // The bounds cover the whole canvas, so the drawable fills the bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bmp
}

/**
 * Construye la lista de audios localizados.
 * Si se proporcionan audiosIds, filtra por esos IDs y los ordena según
 * audiosIds. Si no se proporcionan, retorna todos los audios.
 * 
 * @param audiosIds IDs de audios en el orden deseado (si es null, incluye todos)
 */
internal fun localizeAudios(
    language: String,
    audios: List<Audio>,
    audioTypes: List<AudioType>,
    audiosIds: List<Number>?
): ArrayList<Audio> {
    // Each type name uses the requested language, falls back to its first name, then to the raw
    // audioType key. A repeated audioType keeps its last entry.
    val typeMap = audioTypes.associate { type ->
        val localized = type.name.firstOrNull { it.language == language }?.value
            ?: type.name.firstOrNull()?.value
            ?: type.audioType
        type.audioType to localized
    }

    // Audios whose type has no entry keep their original audioType.
    val localizedAudios = audios.map { audio ->
        val localized = typeMap[audio.audioType] ?: audio.audioType
        audio.copy(audioType = localized)
    }.let { ArrayList(it) }

    // Without ids, every audio is returned in its original order. With ids, an id that has no
    // matching audio is dropped. Two identifiers that give the same number keep only the later
    // audio. An identifier with no digits makes toInt throw NumberFormatException.
    if (audiosIds == null) return localizedAudios

    // Mapear audios por número de identifier para comparación
    val audiosMap = localizedAudios.associateBy { audio ->
        // Extraer número del identifier (ej: "audio24" -> 24, "24" -> 24)
        audio.identifier.filter { it.isDigit() }.toInt()
    }

    // Filtrar y ordenar audios según audiosIds en el orden especificado
    val orderedAudios = audiosIds.mapNotNull { id ->
        audiosMap[id.toInt()]
    }

    return ArrayList(orderedAudios)
}

/**
 * Formatea una distancia calculada entre dos puntos usando la unidad especificada.
 * Ejemplo de uso: formatDistanceBetween(lat1, lon1, lat2, lon2, "metric")
 */
fun formatDistanceBetween(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double,
    unitMeasure: String
): String {
    val distanceInMeters = distanceMeters(lat1, lon1, lat2, lon2)
    return formatDistance(distanceInMeters, unitMeasure)
}

fun formatDistance(distanceMeters: Double, unit: String): String {
    // "0.#" prints at most one decimal and drops a trailing zero, so 2.0 becomes "2".
    val decimalFormat = DecimalFormat("0.#")

    // Any unit other than "metric" or "imperial" throws IllegalArgumentException.
    return when (unit) {
        "metric" -> {
            // The threshold is checked before rounding: 1234 m gives "1.2 km", while 999.96 m
            // gives "1000 m".
            if (distanceMeters >= 1000) {
                val distanceInKm = distanceMeters / 1000
                val roundedKm =
                    BigDecimal(distanceInKm).setScale(1, RoundingMode.HALF_UP).toDouble()
                "${decimalFormat.format(roundedKm)} km"
            } else {
                val roundedM =
                    BigDecimal(distanceMeters).setScale(1, RoundingMode.HALF_UP).toDouble()
                "${decimalFormat.format(roundedM)} m"
            }

        }

        "imperial" -> {
            val distanceInMiles = distanceMeters * 0.000621371
            // 500 m is 0.31 mi, below one mile, so it is shown as "1640.4 ft".
            if (distanceInMiles >= 1) {
                val roundedMiles =
                    BigDecimal(distanceInMiles).setScale(1, RoundingMode.HALF_UP).toDouble()
                "${decimalFormat.format(roundedMiles)} mi"
            } else {
                val distanceInFeet = distanceMeters * 3.28084
                val roundedFt =
                    BigDecimal(distanceInFeet).setScale(1, RoundingMode.HALF_UP).toDouble()
                "${decimalFormat.format(roundedFt)} ft"
            }
        }

        else -> throw IllegalArgumentException("Invalid unit: $unit")
    }
}

fun ordinalSuffix(number: Int): String {
    // 11, 12 and 13 take "th" even though they end in 1 to 3. For example, 21 gives "st" and 102
    // gives "nd".
    if (number % 100 in 11..13) return "th"
    return when (number % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

/**
 * The date is three days from now, formatted in GMT with the DATE_ISO_FULL pattern whatever the
 * device zone.
 */
internal fun formatFutureDateIso(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, 3)
    val date = calendar.time
    val formatter = SimpleDateFormat(DateFormat.DATE_ISO_FULL.rawValue, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    return formatter.format(date)
}

/**
 * Función auxiliar para verificar si tenemos permiso de ubicación.
 *
 * @param context El contexto de la aplicación.
 * @return `true` si tenemos permiso de ubicación, `false` en caso contrario.
 */
@JvmName("hasLocationPermissionExt")
fun Context.hasLocationPermission() = hasLocationPermission(this)

fun hasLocationPermission(context: Context): Boolean {
    // Only fine location is checked, so a grant of coarse location alone returns false.
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Starts an alpha fade-out with a slight horizontal slide.
 * Ideal for smoothly hiding a TextView without abrupt transitions.
 */
internal fun fadeOut(view: TextView) {
    // The view is set to GONE after the fade, so it stops taking layout space.
    view.animate()
        .alpha(0f)
        .translationX(50f)
        .setDuration(200)
        .withEndAction { view.visibility = View.GONE }
        .start()
}

/**
 * Starts an alpha fade-in with a slight horizontal slide.
 * Displays the TextView with a gentle animation to improve usability.
 */
internal fun fadeIn(view: TextView) {
    // Alpha is reset to 0 first so the fade always starts from transparent. translationX 0 undoes
    // the 50 px slide of fadeOut.
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.animate()
        .alpha(1f)
        .translationX(0f)
        .setDuration(200)
        .start()
}

/**
 * Each missing coordinate falls back to its fixed default on its own. x values go in as longitude
 * and y values as latitude.
 */
internal fun buildCameraBounds(local: DestinationEntity.BoundaryLocal?): CameraBoundsOptions {
    val ne = Point.fromLngLat(
        local?.xmax ?: 179.0,
        local?.ymax ?: 85.0
    )
    val sw = Point.fromLngLat(
        local?.xmin ?: -179.0,
        local?.ymin ?: -85.0
    )
    return CameraBoundsOptions.Builder().bounds(CoordinateBounds(sw, ne)).build()
}
