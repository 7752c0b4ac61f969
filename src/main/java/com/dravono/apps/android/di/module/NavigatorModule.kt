/*
 * Tells Hilt which class to supply for each feature's navigator interface across the singleton
 * component. Every binding here except the community one maps to AppNavigator, so one class serves
 * all those feature contracts, while CommunityNavigator is backed by DefaultCommunityNavigator.
 * @Binds adds no wrapper, so a request for ChatNavigator, for example, gets the AppNavigator
 * instance with whatever scope that class declares. A new navigator interface needs its own method
 * here before it can be injected.
 */
package com.dravono.apps.android.di.module

import com.dravono.apps.android.AppNavigator
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.apps.legacy.phone.OnboardingNavigator
import com.dravono.apps.maps.MapNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.navigator.DefaultCommunityNavigator

@Module
@InstallIn(SingletonComponent::class)
interface NavigatorModule {

    /**
     * AppNavigator must implement ChatNavigator for this to compile, and the same holds for each
     * AppNavigator binding below.
     */
    @Binds
    abstract fun bindChatNavigator(navigator: AppNavigator): ChatNavigator

    /**
     * This is the only navigator not served by AppNavigator, so changes to AppNavigator leave
     * community navigation untouched.
     */
    @Binds
    abstract fun bindCommunityNavigator(navigator: DefaultCommunityNavigator): CommunityNavigator

    @Binds
    abstract fun bindBrileDorNavigator(navigator: AppNavigator): BrileDorNavigator

    @Binds
    abstract fun bindOnboardingNavigator(navigator: AppNavigator): OnboardingNavigator

    @Binds
    abstract fun bindPeopleNavigator(navigator: AppNavigator): PeopleNavigator

    @Binds
    abstract fun bindExhibitorNavigator(navigator: AppNavigator): ExhibitorNavigator

    @Binds
    abstract fun bindMapNavigator(navigator: AppNavigator): MapNavigator

    @Binds
    abstract fun bindSessionsNavigator(navigator: AppNavigator): SessionsNavigator

    @Binds
    abstract fun bindScanNavigator(navigator: AppNavigator): ScanNavigator

    @Binds
    abstract fun bindMeetingNavigator(navigator: AppNavigator): MeetingNavigator

    @Binds
    abstract fun bindLoginNavigator(navigator: AppNavigator): LoginNavigator

    @Binds
    abstract fun bindCoreUINavigator(navigator: AppNavigator): CoreUINavigator
}
