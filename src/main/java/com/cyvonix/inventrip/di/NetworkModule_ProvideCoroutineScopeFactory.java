/*
 * Dagger factory that supplies a CoroutineScope; each get call builds its context from a job and a
 * dispatcher and returns a scope over it, and nothing is cached in this class.
 */
package com.cyvonix.inventrip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Scope backed by a supervisor job running on the default scheduler
    CompletableJob job = SupervisorKt.b();
    DefaultScheduler dispatcher = Dispatchers.a;
    return CoroutineScopeKt.a(((JobSupport) job).plus(dispatcher));
  }

  public static final class InstanceHolder {
    /**
     * Loaded on first use of INSTANCE, so the stateless factory is created lazily and only once
     * through the JVM's class initialization.
     */
    static final NetworkModule_ProvideCoroutineScopeFactory INSTANCE = new NetworkModule_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
