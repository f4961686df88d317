/*
 * Declares an empty marker type extending GeoLocatorInterface, with no members.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

interface GeoFenceUpdateInterface : GeoLocatorInterface
