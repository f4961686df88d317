/*
 * Builds a new AddMapStyleLayer.Text on each get() without any inputs. InstanceHolder exposes a
 * single reusable factory.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMapStyleLayer_Text_Factory implements Factory<AddMapStyleLayer.Text> {
  @Override
  public AddMapStyleLayer.Text get() {
    return new AddMapStyleLayer.Text();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this once, on first use, and the JVM makes
     * that initialization thread-safe.
     */
    static final AddMapStyleLayer_Text_Factory INSTANCE = new AddMapStyleLayer_Text_Factory();

    private InstanceHolder() {}
  }
}
