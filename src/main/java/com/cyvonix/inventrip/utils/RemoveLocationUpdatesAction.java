/*
 * Function object whose invoke() asks the service's location provider client to remove updates for
 * the stored callback, then returns Unit.
 */
package com.cyvonix.inventrip.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stops the location updates delivered to the given callback. */
public final class RemoveLocationUpdatesAction implements Function0 {
    public final RealtimeLocationService service;
    public final RealtimeLocationService$getLocation$1$locationCallback$1 callback;

    public RemoveLocationUpdatesAction(RealtimeLocationService realtimeLocationService, RealtimeLocationService$getLocation$1$locationCallback$1 realtimeLocationService$getLocation$1$locationCallback$1) {
        this.service = realtimeLocationService;
        this.callback = realtimeLocationService$getLocation$1$locationCallback$1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses the callback captured at construction, so this action only affects updates tied to
        // that callback instance.
        this.service.getLocationProviderClient().removeLocationUpdates(this.callback);
        return Unit.INSTANCE;
    }
}
