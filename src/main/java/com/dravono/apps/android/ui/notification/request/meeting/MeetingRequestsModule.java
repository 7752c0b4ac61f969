package com.dravono.apps.android.ui.notification.request.meeting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings, so installing it in ViewModelComponent adds nothing to that graph.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class MeetingRequestsModule {}
