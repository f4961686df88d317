/*
 * Activity-component entry point that Hilt_QrScanActivity casts its component to. Its method takes
 * no activity argument.
 */
package com.cyvonix.inventrip.ui.main.connections.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrScanActivity_GeneratedInjector {
  void injectQrScanActivity();
}
