/*
 * Adds no members and stands for the platform SensorEventListener under another type name.
 */
package com.cyvonix.inventrip.ui.main.common

import android.hardware.SensorEventListener

interface CustomSensorEventListener: SensorEventListener {
}
