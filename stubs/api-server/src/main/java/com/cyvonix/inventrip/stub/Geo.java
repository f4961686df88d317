/*
 * Stand-in for the app's remote API server, for local runs and tests.
 *
 * Distances (haversine, metres), bearings and the distance/duration texts used in answers.
 */
package com.cyvonix.inventrip.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class Geo {
    static final double EARTH_RADIUS_M = 6_371_000;
    static final double METRES_PER_MILE = 1609.344;
    static final double FEET_PER_METRE = 3.28084;

    private Geo() {
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Initial bearing in degrees, 0 = north, clockwise. */
    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double f1 = Math.toRadians(lat1), f2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(f2);
        double x = Math.cos(f1) * Math.sin(f2) - Math.sin(f1) * Math.cos(f2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** "1.2 km" / "850 m", or "1.3 mi" / "320 ft" in imperial, as the app formats distances. */
    static String formatDistance(double metres, boolean imperial) {
        if (imperial) {
            double miles = metres / METRES_PER_MILE;
            return miles >= 1 ? oneDecimal(miles) + " mi" : oneDecimal(metres * FEET_PER_METRE) + " ft";
        }
        return metres >= 1000 ? oneDecimal(metres / 1000) + " km" : oneDecimal(metres) + " m";
    }

    /** "1 h 5 min", "12 min"; never below "1 min". */
    static String formatDuration(double seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60));
        return minutes >= 60 ? (minutes / 60) + " h " + (minutes % 60) + " min" : minutes + " min";
    }

    static double round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /** A coordinate or height as plain text without a trailing ".0": 212, 2.8402. */
    static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static String oneDecimal(double value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(round(value, 1));
    }
}
