/*
 * Source-only marker annotation, declared with no members or targets.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.geofencer

@Retention(AnnotationRetention.SOURCE)
annotation class TransitionType
