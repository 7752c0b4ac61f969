/*
 * Supplies PersonBlock instances for Dagger by keeping a PersonBlockModule and providers for Gson
 * and Context. Each get() pulls a fresh value from both providers and passes them to the module's
 * providePersonBlock. The static create and proxy methods let callers build the factory, or call
 * the module directly without one.
 */
package com.dravono.apps.feature.people.person.block;

import dagger.internal.Preconditions;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonBlockFactory implements Factory<PersonBlock> {
  @Override
  public PersonBlock get() {
    // Nothing is cached here, so the module alone decides whether each call yields a new
    // PersonBlock.
    return proxyProvidePersonBlock(module, gsonProvider.get(), contextProvider.get());
  }

  public static PersonBlockFactory create(PersonBlockModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new PersonBlockFactory(module, gsonProvider, contextProvider);
  }

  public static PersonBlock proxyProvidePersonBlock(PersonBlockModule instance, Gson gson,
      Context context) {
    // If the module returns null, this throws instead of passing it on, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonBlock(gson, context));
  }

  private final PersonBlockModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private PersonBlockFactory(PersonBlockModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }
}
