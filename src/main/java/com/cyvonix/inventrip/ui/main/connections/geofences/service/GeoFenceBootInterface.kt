package com.cyvonix.inventrip.ui.main.connections.geofences.service

//  Marcador para Boot — no requiere overrides, solo declaración

interface GeoFenceBootInterface : GeoLocatorInterface
