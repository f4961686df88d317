/*
 * Re-registers stored geofences in the background after boot. It reads them from the Geofencer's
 * repository, removes them, and adds the same list back in the removal callback.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.Geofencer

class GeofenceBootWorker(
    ctx: Context, params: WorkerParameters
) : Worker(ctx, params) {

    override fun doWork(): Result =
        try {
            val geofencer = Geofencer(applicationContext)
            val repo = geofencer.getRepository()

            val geofences = repo.getGeofences()
            // An empty list skips removal and re-adding, and the work still reports success.
            if (geofences.isNotEmpty()) {
                // Tras quitar las geocercas registradas se vuelven a registrar
                repo.removeGeofences { geofencer.addGeofences(geofences) }
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
}
