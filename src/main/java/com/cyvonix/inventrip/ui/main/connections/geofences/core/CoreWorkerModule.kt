/*
 * Abstract base that only declares that it implements GeoLocatorInterface.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeoLocatorInterface

abstract class CoreWorkerModule : GeoLocatorInterface
