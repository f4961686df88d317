/*
 * Replaces Play Services' location, geofencing, availability and settings entry points with
 * in-process fakes for the start command, keeping all state in static maps that outlive a single
 * test. The Services shadow hands out dynamic proxies whose calls record location-update requests
 * and geofence registrations and answer at once with finished Tasks. Host code then calls locate
 * to store a fix and push it to each recorded request, or enter to fire the PendingIntent of a
 * registered geofence. A fix must be set before last or current location is asked for, and a
 * geofence must be added before enter can report it.
 */
package com.cyvonix.inventrip;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The start command's Play Services (a device service, not rebuilt): the fused location and geofencing
 * clients keep what the app hands them (callbacks, PendingIntents, geofences) and answer at once; the
 * host gives a fix with {@link #locate} and a geofence entry with {@link #enter}, delivered as Play
 * Services delivers them.
 */
public final class PlayServicesHost {
    /**
     * Last fix given to locate, returned by the proxies' last and current location calls; it stays
     * null until the first locate.
     */
    static Location fix;
    /**
     * Insertion order is kept, so a fix reaches requests in the order they were registered; asking
     * again with the same target replaces its runner instead of adding a second entry.
     */
    private static final Map<Object, Object> updates = new LinkedHashMap<>(); // callback or PendingIntent -> Looper or Executor
    /**
     * Maps each geofence request id to the PendingIntent it was added with; adding the same id
     * again overwrites the earlier intent.
     */
    private static final Map<String, PendingIntent> geofences = new LinkedHashMap<>();

    /**
     * Each factory call returns a new proxy, but all proxies share the static maps, so requests
     * made through one client are seen by locate and enter.
     */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class Services {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
            return client(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static GeofencingClient getGeofencingClient(Context context) {
            return client(GeofencingClient.class);
        }
    }

    /**
     * Play Services availability is reported as success (ConnectionResult.SUCCESS is 0), so the
     * app goes on to use the faked clients.
     */
    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /** The location settings check failing as it does with location or Bluetooth off: resolvable, by asking the user. */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class SettingsOff {
        /**
         * Any method called on the returned client answers with the same failed Task, whatever its
         * arguments.
         */
        @Implementation
        protected static SettingsClient getSettingsClient(android.app.Activity activity) {
            // The resolution opens the system location-settings screen; FLAG_IMMUTABLE is required
            // for PendingIntents on newer Android releases.
            PendingIntent ask = PendingIntent.getActivity(activity, 0, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
            // RESOLUTION_REQUIRED with a PendingIntent makes the app's handler see a
            // ResolvableApiException it can resolve by showing that screen.
            Task<Object> off = Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, ask)));
            return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> off);
        }
    }

    /** A client whose calls answer with a finished Task: last/current location is the fix, updates and geofences are kept. */
    private static <T> T client(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            // Without identity-based hashCode and equals the handler would return null for an int
            // or boolean return and fail on unboxing, so the proxy could not be used as a map or
            // set key.
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("requestLocationUpdates")) {
                Object target = null, runner = null;
                // The requestLocationUpdates overloads put the target and the runner in different
                // places, so arguments are matched by type, not by position.
                for (Object a : args) {
                    if (a instanceof PendingIntent || a instanceof LocationCallback || a instanceof LocationListener) target = a;
                    if (a instanceof Executor || a instanceof Looper) runner = a;
                }
                // A PendingIntent request carries no runner and is stored with a null value, which
                // locate never reads for PendingIntents.
                updates.put(target, runner);
            } else if (name.equals("removeLocationUpdates")) {
                // The first argument of removeLocationUpdates is the callback, listener or
                // PendingIntent that was registered.
                updates.remove(args[0]);
            } else if (name.equals("addGeofences")) {
                // All geofences in one request share the request's PendingIntent.
                for (Geofence g : ((GeofencingRequest) args[0]).getGeofences()) geofences.put(g.getRequestId(), (PendingIntent) args[1]);
            } else if (name.equals("removeGeofences")) {
                // A list argument removes those ids; a PendingIntent argument removes every id
                // registered with it.
                if (args[0] instanceof List) ((List<?>) args[0]).forEach(geofences::remove);
                else geofences.values().removeIf(args[0]::equals);
            }
            if (!Task.class.isAssignableFrom(method.getReturnType())) return null;
            // Only location getters receive the fix: getLastLocation and getCurrentLocation
            // contain "Location" but not "Updates", while requestLocationUpdates,
            // removeLocationUpdates and the geofence calls finish with null.
            return Tasks.forResult(name.contains("Location") && !name.contains("Updates") ? fix : null);
        }));
    }

    /** A fix from the fused provider: kept as the last location and handed to each update request (their count). */
    public static int locate(Context context, Location location) throws PendingIntent.CanceledException {
        fix = location;
        LocationResult result = LocationResult.create(List.of(location));
        // Entries are copied first because an executor may run a callback immediately, and that
        // callback may add or remove a request while the loop is running.
        for (Map.Entry<Object, Object> e : new ArrayList<>(updates.entrySet())) {
            if (e.getKey() instanceof PendingIntent) {
                ((PendingIntent) e.getKey()).send(context, 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", result));
            } else {
                Object to = e.getKey();
                Runnable call = () -> {
                    if (to instanceof LocationCallback) ((LocationCallback) to).onLocationResult(result);
                    else ((LocationListener) to).onLocationChanged(location);
                };
                // Looper-based requests are posted rather than called, so the callback runs only
                // when that looper is idled; a request registered without a looper falls back to
                // the main looper.
                if (e.getValue() instanceof Executor) ((Executor) e.getValue()).execute(call);
                else new Handler(e.getValue() instanceof Looper ? (Looper) e.getValue() : Looper.getMainLooper()).post(call);
            }
        }
        // The count includes PendingIntent requests, so zero means nothing was listening for the
        // fix.
        return updates.size();
    }

    /** A geofence entry: the registered geofence's PendingIntent is sent with the event; false if none holds that id
     *  (or starts with it: the app's ids end in the user's uuid). */
    static boolean enter(Context context, String prefix) throws PendingIntent.CanceledException {
        // Picks the first registered id in insertion order that starts with the prefix; an exact
        // id also matches, and with no match the prefix itself is looked up and finds nothing.
        String id = geofences.keySet().stream().filter(k -> k.startsWith(prefix)).findFirst().orElse(prefix);
        PendingIntent target = geofences.get(id);
        if (target == null) return false;
        // Geofence.Builder needs a region, an expiration and transition types before build, so
        // these are filled in; only the id comes from the registration.
        Geofence g = new Geofence.Builder().setRequestId(id).setCircularRegion(0, 0, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        ArrayList<byte[]> list = new ArrayList<>();
        // The event's geofences travel as serialized SafeParcelable bytes, the form the receiving
        // GeofencingEvent decodes.
        list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) g));
        target.send(context, 0, new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list));
        return true;
    }

    /**
     * This is a live view of the map's keys, so it reflects later additions and removals.
     */
    static java.util.Set<String> geofenceIds() {
        return geofences.keySet();
    }
}
