package com.dravono.apps.android;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.lang.reflect.Method;

/**
 * The name Hilt_DravonoApp builds its component with. Dagger's compiler writes the component,
 * DaggerDravonoAppComponent, from DravonoAppComponent only after the other sources are compiled,
 * so this reaches it by name when the application first asks for its component.
 */
final class DaggerAppComponent {
  private static final String GENERATED = "com.dravono.apps.android.DaggerDravonoAppComponent";

  private DaggerAppComponent() {}

  static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {}

    Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    Object build() {
      try {
        Object builder = Class.forName(GENERATED).getMethod("builder").invoke(null);
        Method module = builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class);
        module.invoke(builder, applicationContextModule);
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Dagger component " + GENERATED + " could not be built", e);
      }
    }
  }
}
