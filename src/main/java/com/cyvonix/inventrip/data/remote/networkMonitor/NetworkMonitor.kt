/*
 * Reports whether the device currently has an internet connection that the system has validated,
 * through a StateFlow that starts as true. startListening registers one shared callback for
 * networks with internet capability, then sets the flow from the active network; stopListening
 * unregisters it. Both hold a mutex while they read and write isListening. Every callback event
 * goes through updateConnectivityStatus, which requires both the INTERNET and VALIDATED
 * capabilities. Callbacks write the flow without the mutex, and any error during a check or
 * registration leaves the flow set to connected.
 */
package com.cyvonix.inventrip.data.remote.networkMonitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@Singleton
class NetworkMonitor(
    private val context: Context
) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts as true, so collectors see "connected" until the first check finishes.
     */
    private val _isConnected = MutableStateFlow(true)
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    private var isListening = false

    // Mutex para sincronizar acceso a startListening/stopListening
    private val mutex = Mutex()

    /**
     * A single instance is kept so that unregisterNetworkCallback receives the same object that
     * was registered.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            updateConnectivityStatus(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Re-checked against the network still active; with no other active network it is
            // marked offline.
            val activeNetwork = connectivityManager.activeNetwork
            // Example: Wi-Fi is lost while mobile data stays active, so the mobile network is
            // checked instead; if the active network is missing or is the one just lost, the state
            // becomes offline.
            if (activeNetwork != null && activeNetwork != network) {
                updateConnectivityStatus(activeNetwork)
            } else {
                _isConnected.value = false
            }
        }

        // Capability changes, such as a network gaining VALIDATED, are checked again here, because
        // onAvailable can fire before validation.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            updateConnectivityStatus(network)
        }
    }

    /**
     * Inicia el monitoreo de conectividad de red.
     * Esta función es idempotente y segura para llamar múltiples veces.
     */
    suspend fun startListening(): Unit = mutex.withLock {
        // Registering a callback that is already registered fails, so an earlier registration is
        // removed first.
        if (isListening) {
            // Ya estamos escuchando, detenemos primero para evitar múltiples registros
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                Timber.e(e, "Error stopping network monitor")
            } finally {
                isListening = false
            }
        }

        try {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            // Set only after registration succeeds, so stopListening never unregisters a callback
            // that was not registered.
            isListening = true

            // Registration alone does not set the flow, so the current state is read directly.
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                updateConnectivityStatus(activeNetwork)
            } else {
                _isConnected.value = false
            }
        } catch (e: Exception) {
            Timber.e(e, "Error starting network monitor")
            // When registration fails, the state is set to connected and no callbacks will change
            // it.
            _isConnected.value = true
            isListening = false // Asegurarnos que el estado es correcto
        }
    }

    /**
     * Detiene el monitoreo de conectividad de red.
     * Esta función es idempotente y segura para llamar múltiples veces.
     */
    suspend fun stopListening(): Unit = mutex.withLock {
        if (!isListening) return@withLock

        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e(e, "Error stopping network monitor")
        } finally {
            isListening = false
        }
    }

    /**
     * Gives true only when capabilities exist and include both INTERNET and VALIDATED. A network
     * that has disappeared returns null capabilities, which gives false.
     */
    fun updateConnectivityStatus(network: Network) {
        try {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            _isConnected.value = capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: Exception) {
            Timber.e(e, "Error updating connectivity status")
            // Establecer un estado conservador (asumir conectado)
            _isConnected.value = true
        }
    }
}
