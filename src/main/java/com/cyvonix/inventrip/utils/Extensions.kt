/*
 * Top-level helpers for launching other apps through intents (browser, maps, dialer, email, share
 * targets), formatting dates and numbers, checking connectivity, switching the app language, and
 * styling or animating views. Several helpers exist twice, as an extension and as a plain function
 * taking the receiver as the first argument. One of the pair forwards to the other, so both names
 * run the same code. openUrlInBrowser consults hasNetworkConnection before anything else. Most of
 * the launch helpers either catch a failed start or first ask the package manager whether any
 * activity can take the intent.
 */
package com.cyvonix.inventrip.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Normalizer
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

const val zeroValue = 0

/**
 * Splits on commas and parses each piece, so "4,15,7" gives [4, 15, 7]. Pieces are not trimmed, so
 * an empty string, a trailing comma or "4, 15" throws NumberFormatException.
 */
fun String.parseIntList() = ArrayList(split(",").map { it.toInt() })

/**
 * The extension and the plain function compile to the same static JVM signature (Context, String),
 * so the extension gets its own JVM name; the other JvmName wrappers below exist for the same
 * reason.
 */
@JvmName("openUrlInBrowserExt")
fun Context.openUrlInBrowser(myUrl: String?) = openUrlInBrowser(this, myUrl)

fun openUrlInBrowser(context: Context, myUrl: String?) {
    //Check if the device is connected to the internet
    if (!context.hasNetworkConnection()) {
        return
    }

    //Check if url string is not null and not empty
    if (myUrl.isNullOrEmpty()) {
        return
    }
    try {
        // With the selector, the system resolves the target among apps in the browser category,
        // while the VIEW intent carrying the URL is what gets delivered, so an app that merely
        // claims the link's host is not chosen.
        val defaultBrowser = Intent(Intent.ACTION_MAIN)
        defaultBrowser.addCategory(Intent.CATEGORY_APP_BROWSER)

        val browser = Intent(Intent.ACTION_VIEW, myUrl.toUri())
        browser.selector = defaultBrowser
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(browser)
    } catch (e: ActivityNotFoundException) {
        // Reached when no browser-category app was found; the plain VIEW intent lets any app that
        // handles the URL open it, and a failure here is only logged.
        try {
            val intent = Intent(Intent.ACTION_VIEW, myUrl.toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Parses the receiver as an ISO-8601 date-time with a zone or offset and formats it with the given
 * pattern and locale.
 */
fun String.formatDateTime(pattern: String, ordinalDay: Boolean, locale: java.util.Locale): String {
    return try {
        val zonedDateTime = ZonedDateTime.parse(this)
        val day = zonedDateTime.dayOfMonth
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        var formatted = zonedDateTime.format(formatter)

        // Locale equality is exact, so only the bare "en" locale gets the suffix; Locale.US or an
        // en-GB locale do not.
        if (ordinalDay && locale == java.util.Locale.ENGLISH) {
            val dayWithSuffix = day.toString() + ordinalSuffix(day)
            // The first run of the day's digits anywhere in the output is replaced: with pattern
            // "HH:mm d" at 15:05 on day 5, the 5 inside "15" is the one that gets the suffix.
            formatted = formatted.replaceFirst(day.toString(), dayWithSuffix)
        }

        formatted
    } catch (e: Exception) {
        // Reached when the first attempt threw; the string is parsed again and formatted with
        // English names. The suffix test still uses the requested locale, so a non-English request
        // landing here gets no suffix.
        try {
            val zonedDateTime = ZonedDateTime.parse(this)
            val day = zonedDateTime.dayOfMonth
            val fallbackFormatter = DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH)
            var fallbackFormatted = zonedDateTime.format(fallbackFormatter)

            if (ordinalDay && locale == java.util.Locale.ENGLISH) {
                val dayWithSuffix = day.toString() + ordinalSuffix(day)
                fallbackFormatted = fallbackFormatted.replaceFirst(day.toString(), dayWithSuffix)
            }

            fallbackFormatted
        } catch (e: Exception) {
            // If parsing fails again the input string is returned unchanged, so callers never see
            // an exception.
            this
        }
    }
}


/**
 * CEILING rounds toward positive infinity at one decimal and "#.#" drops a zero fraction: 2.31
 * gives "2.4", 2.0 gives "2", -2.31 gives "-2.3". The decimal separator follows the default
 * locale.
 */
fun Double.formatOneDecimalUp(): String {
    val decimalFormat = DecimalFormat("#.#")
    decimalFormat.roundingMode = RoundingMode.CEILING
    return decimalFormat.format(this)
}

@JvmName("floorToIntOf")
fun floorToInt(value: Double) = value.floorToInt()

/**
 * Formats with no fraction digits using FLOOR rounding, then parses the text back: 3.7 becomes "3"
 * and then 3, while -3.2 becomes "-4" and then -4.
 */
fun Double.floorToInt(): Int {
    val decimalFormat = DecimalFormat("#")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this).toDouble().roundToInt()
}

@JvmName("hasNetworkConnectionOf")
fun hasNetworkConnection(context: Context) = context.hasNetworkConnection()

/**
 * True only when an active network exists, its capabilities can be read, and they list Wi-Fi,
 * cellular or Ethernet transport. Only the transport is checked, not whether the network actually
 * reaches the internet.
 */
fun Context.hasNetworkConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val currentNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager
        .getNetworkCapabilities(currentNetwork) ?: return false

    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun openMapsNavigation(context: Context, latitude: Double, longitude: Double) {
    // The coordinates go into the daddr parameter in Kotlin's Double text form, which always uses
    // a dot. Unlike openUrlInBrowser, no new-task flag is added and no exception is caught.
    val gmmIntentUri = "https://maps.google.com/maps?daddr=$latitude,$longitude".toUri()
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    context.startActivity(mapIntent)
}


fun dialPhone(
    context: Context,
    telephoneNumber: String?
) {
    // ACTION_DIAL only opens the dialer with the number filled in and places no call; a null
    // number yields a bare "tel:", so the dialer opens empty.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = ("tel:${telephoneNumber.orEmpty()}").toUri()
    context.startActivity(intent)
}

fun sendFeedbackEmail(context: Context, recipient: String?) {
    // A SENDTO intent with a mailto URI is resolved only by apps that handle mailto links.
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        // The mail goes to the given recipient; only a missing one falls back to the app's address.
        data = "mailto:${recipient ?: "feedback.android@mail.example"}".toUri()
        putExtra(Intent.EXTRA_SUBJECT, "Feedback")
    }
    try {
        context.startActivity(emailIntent)
    } catch (e: Exception) {
        // Used when no mailto handler could be started: a SEND intent typed as an RFC 822 message
        // is offered through a chooser. It carries the recipient in EXTRA_EMAIL and has no
        // subject.
        val emailIntentBackup = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            type = "message/rfc822"
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntentBackup,
                    "Choose Email Client..."
                )
            )
        } catch (exception: Exception) {
            // If the chooser cannot start either, the exception's message is shown as a long
            // toast.
            Toast.makeText(
                context,
                exception.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}


@JvmName("setAppLocaleExt")
fun FragmentActivity.setAppLocale(languageCode: String?) = setAppLocale(this, languageCode)

/**
 * A null code falls back to "en". The resources' own Configuration object is changed in place and
 * applied to both the activity's and the base context's resources. recreate() then rebuilds the
 * activity so its views load strings for the new locale.
 */
fun setAppLocale(activity: FragmentActivity, languageCode: String?) {
    val locale = Locale(languageCode ?: "en")
    val resources = activity.resources
    val displayMetrics = resources.displayMetrics
    val configuration = resources.configuration
    configuration.locale = locale
    resources.updateConfiguration(configuration, displayMetrics)

    activity.baseContext.resources.updateConfiguration(
        configuration,
        activity.baseContext.resources.displayMetrics
    )
    activity.recreate()
}

/**
 * setPackage(null) clears the package, so any app taking plain text can match; a package name
 * restricts the intent to that app.
 */
fun shareText(context: Context, text: String, packageName: String?, fallbackUrl: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        setPackage(packageName)
    }

    // A handler is looked up before starting anything. With none, fallbackUrl is opened as a VIEW
    // intent, and without a fallback nothing happens.
    if (context.packageManager.resolveActivity(intent, 0) != null) {
        context.startActivity(intent)
    } else if (fallbackUrl != null) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
    }
}

/**
 * The extension's last argument arrives as textColorRes, which below tints the icon, not the
 * background.
 */
@JvmName("showStyledSnackbarExt")
fun ConstraintLayout.showStyledSnackbar(messageResId: Int, iconResId: Int, backgroundColorResId: Int) =
    showStyledSnackbar(this, messageResId, iconResId, backgroundColorResId)

fun showStyledSnackbar(
    layout: ConstraintLayout,
    messageRes: Int,
    iconRes: Int,
    textColorRes: Int
) {
    // The background always comes from R.color.cardBackground, whatever colour resource is passed.
    val snackbar = Snackbar.make(layout, layout.resources.getText(messageRes), Snackbar.LENGTH_SHORT)
    snackbar.view.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            snackbar.context,
            R.color.cardBackground
        )
    )
    // Margins are 16dp at the sides and 100dp at the bottom, converted with the layout's density:
    // at density 2.0 that is 32px and 200px. The snackbar's layout params are replaced with
    // FrameLayout params pinned to the bottom.
    val marginPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        layout.resources.displayMetrics
    ).toInt()

    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            marginPx,
            0,
            marginPx,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                layout.resources.displayMetrics
            ).toInt()
        )
        gravity = Gravity.BOTTOM
    }
    snackbar.view.layoutParams = params

    val tv = snackbar.view.findViewById<TextView>(
        com.google.android.material.R.id.snackbar_text
    )
    // textColorRes tints only the compound drawable, that is, the icon set below; the text colour
    // is fixed to R.color.text_color.
    TextViewCompat.setCompoundDrawableTintList(
        tv,
        ContextCompat.getColorStateList(tv.context, textColorRes)
    )
    tv.gravity = Gravity.CENTER_VERTICAL
    tv.typeface = ResourcesCompat.getFont(tv.context, R.font.montserrat_regular)
    tv.setTextColor(
        ContextCompat.getColorStateList(tv.context, R.color.text_color)
    )
    // The icon is drawn on the left side; passing 0 for iconRes leaves the text without an icon.
    tv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    tv.compoundDrawablePadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        tv.resources.displayMetrics
    ).toInt()

    snackbar.show()
}

@JvmName("openUriOrFallbackExt")
fun FragmentActivity.openUriOrFallback(uriString: String, fallback: () -> Unit) =
    openUriOrFallback(this, uriString, fallback)

fun openUriOrFallback(
    activity: FragmentActivity,
    uriString: String,
    fallback: () -> Unit
) {
    val intent = Intent(Intent.ACTION_VIEW, uriString.toUri())
    // Only when no activity resolves the VIEW intent is fallback run instead.
    if (activity.packageManager.resolveActivity(intent, 0) != null) {
        activity.startActivity(intent)
    } else {
        fallback()
    }
}

private val REGEX_UNACCENT = Regex("\\p{InCombiningDiacriticalMarks}+")

@JvmName("removeAccentsOf")
fun removeAccents(text: CharSequence) = text.removeAccents()

/**
 * NFD splits accented letters into a base letter plus combining marks, and the regex deletes runs
 * of those marks, so "Café" becomes "Cafe". Letters with no decomposition, such as ø, are kept.
 */
fun CharSequence.removeAccents(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}

/**
 * Passes animated as the first flag; the remaining flags follow from it through their defaults.
 */
fun setVisibleAnimated(view: View, visible: Boolean, animated: Boolean) = view.setVisibleAnimated(visible, animated)

/**
 * Callers name the animation flag animated, animate or fadeAnimation, or pass isInitialization
 * (no animation while initialising); each name defaults to the one before it.
 */
fun View.setVisibleAnimated(
    visible: Boolean,
    animated: Boolean = true,
    animate: Boolean = animated,
    fadeAnimation: Boolean = animate,
    isInitialization: Boolean = !fadeAnimation
) {
    // Showing fades alpha to 1 over 200 ms and sets VISIBLE when the animation starts, so the view
    // is laid out while it fades in. Hiding fades to 0 over 100 ms and sets GONE only at the end.
    if (visible) {
        if (!isInitialization) {
            animate().alpha(1f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    this@setVisibleAnimated.visibility = View.VISIBLE
                }
            })
        } else {
            // The immediate paths set visibility only; alpha keeps whatever value an earlier
            // animation left.
            this.visibility = View.VISIBLE
        }
    } else {
        if (!isInitialization) {
            animate().alpha(0f).setDuration(100).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@setVisibleAnimated.visibility = View.GONE
                }
            })
        } else {
            this.visibility = View.GONE
        }
    }
}
