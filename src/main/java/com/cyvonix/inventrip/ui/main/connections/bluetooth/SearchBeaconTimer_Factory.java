/*
 * Creates a new SearchBeaconTimer on every get() call, with no dependencies. The factory itself
 * holds no state, so a single shared instance lives in InstanceHolder.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBeaconTimer_Factory implements Factory<SearchBeaconTimer> {
  @Override
  public final SearchBeaconTimer get() {
    return new SearchBeaconTimer();
  }

  /**
   * INSTANCE is created lazily and thread-safely when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final SearchBeaconTimer_Factory INSTANCE = new SearchBeaconTimer_Factory();

    private InstanceHolder() {
    }
  }
}
