/*
 * Lists three audio output choices: EAR, DOWNFIRING and MUTE.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

enum class AudioOutputSource { EAR, DOWNFIRING, MUTE }
