/*
 * Wraps a repository lookup as a Kotlin Function0 so it can be run later. invoke() chooses a
 * static helper by identifier and calls it with owner and arg.
 */
package com.cyvonix.inventrip.data.repository;

import kotlin.jvm.functions.Function0;

/** Deferred call into a repository; identifier selects which repository function runs. */
public final class RepositoryCallThunk implements Function0 {
   public final int identifier;
   public final Object owner;
   public final int arg;

   /**
    * The parameters come in the order owner, arg, identifier, which differs from the order of the
    * fields.
    */
   public RepositoryCallThunk(Object owner, int arg, int identifier) {
      this.identifier = identifier;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      int identifier = this.identifier;
      int arg = this.arg;
      Object owner = this.owner;
      switch (identifier) {
         case 0:
            return RoutesRepositoryImpl.loadRouteEntity((RoutesRepositoryImpl)owner, arg);
         // Every identifier other than 0 reaches this branch, so owner must then be a
         // TripsRepositoryImpl or the cast throws ClassCastException.
         default:
            return TripsRepositoryImpl.lookupTripById((TripsRepositoryImpl)owner, arg);
      }
   }
}
