/*
 * Holds two static u_2 instances, built with 11 and 12, which every graph that wraps them shares.
 */
package app.di.graph;

import Ba.u_2;

public abstract class ProviderRegistry {
   public static final u_2 firstFactory = new u_2(11);
   public static final u_2 secondFactory = new u_2(12);
}
