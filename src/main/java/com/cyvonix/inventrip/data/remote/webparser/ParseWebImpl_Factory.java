/*
 * Builds a fresh ParseWebImpl, which needs no dependencies, on every get() call for Dagger.
 */
package com.cyvonix.inventrip.data.remote.webparser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParseWebImpl_Factory implements Factory<ParseWebImpl> {
  @Override
  public ParseWebImpl get() {
    return new ParseWebImpl();
  }

  /**
   * Holds one shared factory, created on first access through the JVM's class initialization.
   */
  public static final class InstanceHolder {
    static final ParseWebImpl_Factory INSTANCE = new ParseWebImpl_Factory();

    private InstanceHolder() {
    }
  }
}
