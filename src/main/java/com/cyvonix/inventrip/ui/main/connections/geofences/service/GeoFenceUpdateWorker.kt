package com.cyvonix.inventrip.ui.main.connections.geofences.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.connections.geofences.core.GeoFenceUpdateModule
import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.Geofencer

// Worker encargado de manejar la actualización de geocercas en segundo plano
class GeoFenceUpdateWorker(
    private val ctx: Context,             // Contexto de la aplicación
    params: WorkerParameters              // Parámetros de ejecución del trabajo
) : Worker(ctx, params) {

    // Método principal que se ejecuta cuando se lanza el trabajo
    // Retorna Result.success() o Result.failure() según el resultado
    override fun doWork(): Result = try {
        // Intenta obtener el ID de la geocerca desde el input; sin ID el trabajo falla
        val geofenceId = inputData.getString("geofencesId")
        // A missing "geofencesId" input fails the work, but an ID with no stored geofence still
        // succeeds.
        if (geofenceId == null) {
            Result.failure()
        } else {
            // Recupera la geocerca mediante su ID usando el Geofencer
            Geofencer(ctx).getGeofence(geofenceId)
                ?.let {
                    // Si se encuentra la geocerca, la despacha a su destino definido
                    dispatchGeofence(it)
                }
            // Si todo se ejecutó correctamente, retorna éxito
            Result.success()
        }
    } catch (e: Exception) {
        // Cualquier excepción genera un fallo del trabajo
        Result.failure()
    }

    // Despacha la lógica asociada a la geocerca a la clase indicada en su intentClassName
    fun dispatchGeofence(geofence: Geofence) {
        // Exceptions in here are rethrown, so doWork reports failure for them.
        try {
            // Obtiene la clase definida en el intentClassName de la geocerca
            val entry = Class.forName(geofence.intentClassName)

            // Verifica que la clase implemente la interfaz esperada (GeoFenceUpdateModule)
            if (!GeoFenceUpdateModule::class.java.isAssignableFrom(entry)) {
                Result.failure() // Falla si no implementa la interfaz adecuada
                return
            }

            // Crea una instancia de la clase correspondiente
            val instance: Any = entry.constructors[0].newInstance(applicationContext)

            // Verifica que la instancia sea del tipo correcto
            if (instance !is GeoFenceUpdateModule) {
                Result.failure()
                return
            }

            instance.showGeofenceNotification(geofence) // Llama al método definido
        } catch (e: Exception) {
            throw e // Propaga el error para que el trabajo falle
        }
    }
}
