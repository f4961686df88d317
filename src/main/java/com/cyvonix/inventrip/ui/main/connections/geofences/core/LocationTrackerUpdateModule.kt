/*
 * Abstract base that takes on the location tracker update interface and adds no members.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import com.cyvonix.inventrip.ui.main.connections.geofences.service.LocationTrackerUpdateInterface

abstract class LocationTrackerUpdateModule : LocationTrackerUpdateInterface
