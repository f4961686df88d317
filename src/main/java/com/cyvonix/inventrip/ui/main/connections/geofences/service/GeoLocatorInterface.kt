/*
 * Declares an empty base interface that both geofence marker interfaces extend.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

interface GeoLocatorInterface
