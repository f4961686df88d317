/*
 * Activity-component entry point that Hilt_NfcScanActivity casts its component to. Its method
 * takes no activity argument.
 */
package com.cyvonix.inventrip.ui.main.connections.nfc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NfcScanActivity_GeneratedInjector {
  void injectNfcScanActivity();
}
