/*
 * Declares the per-activity dependency container. One instance is built for each activity that
 * requests injection, and objects bound with the activity scope are cached in that instance and
 * live only as long as it does. Its builder is reached through ActivityRetainedC, which lists the
 * module that binds it. This container in turn exposes the fragment and view builders bound by the
 * two builder modules it lists, so fragment and view containers become its children. Every
 * activity whose injector interface appears in the implements list can be injected from here.
 */
package com.dravono.apps.android;

import com.dravono.apps.android.ui.conversation.list.ConversationsActivity_GeneratedInjector;
import com.dravono.apps.android.ui.edit.GenericEditActivity_GeneratedInjector;
import com.dravono.apps.android.ui.main.MainActivity_GeneratedInjector;
import com.dravono.apps.android.ui.main.SessionExpiredActivity_GeneratedInjector;
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity_GeneratedInjector;
import com.dravono.apps.android.ui.splash.SplashActivity_GeneratedInjector;
import com.dravono.apps.core.ui.web.web.WebViewActivity_GeneratedInjector;
import com.dravono.apps.feature.chat.VideoCallRoomActivity_GeneratedInjector;
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity_GeneratedInjector;
import com.dravono.apps.feature.chat.video.VonageVideoActivity_GeneratedInjector;
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity_GeneratedInjector;
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity_GeneratedInjector;
import com.dravono.apps.feature.items.details.ProductCarouselActivity_GeneratedInjector;
import com.dravono.apps.feature.items.list.ProductsActivity_GeneratedInjector;
import com.dravono.apps.feature.login.LoginWebViewActivity_GeneratedInjector;
import com.dravono.apps.feature.login.RegistrationWebViewActivity_GeneratedInjector;
import com.dravono.apps.feature.login.welcome.WelcomeActivity_GeneratedInjector;
import com.dravono.apps.feature.meetings.MeetingActivity_GeneratedInjector;
import com.dravono.apps.feature.briledor.MyCommunityVisitsActivity_GeneratedInjector;
import com.dravono.apps.feature.briledor.BrileDorActivity_GeneratedInjector;
import com.dravono.apps.feature.people.PeopleCarouselActivity_GeneratedInjector;
import com.dravono.apps.feature.people.edit.EditProfileActivity_GeneratedInjector;
import com.dravono.apps.feature.people.list.PeopleListActivity_GeneratedInjector;
import com.dravono.apps.feature.scan.base.ScanActivity_GeneratedInjector;
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity_GeneratedInjector;
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity_GeneratedInjector;
import com.dravono.apps.feature.sessions.list.ProgramListActivity_GeneratedInjector;
import com.dravono.apps.legacy.phone.SignupOnboardingActivity_GeneratedInjector;
import com.dravono.apps.maps.MapIndoorsActivity_GeneratedInjector;

import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The four modules add activity-level bindings on top of those this subcomponent inherits from
 * ActivityRetainedC and its ancestors. The two wrapped library modules contribute the library's
 * own activity-level and default-factory bindings. The two builder modules register FragmentC and
 * ViewC as children of this container. Dropping either builder module would leave the matching
 * builder entry point in the implements list without a binding, and the graph would fail to build.
 * A module here that binds a key already bound in an ancestor is rejected as a duplicate.
 */
@Subcomponent(
    modules = {
        HiltWrapper_ActivityModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        DravonoApp_HiltComponents$FragmentCBuilderModule.class,
        DravonoApp_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class DravonoApp_HiltComponents$ActivityC implements ConversationsActivity_GeneratedInjector,
    GenericEditActivity_GeneratedInjector, MainActivity_GeneratedInjector,
    SessionExpiredActivity_GeneratedInjector, TermsAndConditionsActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
    VideoCallRoomActivity_GeneratedInjector, ChatRoomActivity_GeneratedInjector,
    VonageVideoActivity_GeneratedInjector, EventAccessDeniedActivity_GeneratedInjector,
    ExhibitorsActivity_GeneratedInjector, ProductCarouselActivity_GeneratedInjector,
    ProductsActivity_GeneratedInjector, LoginWebViewActivity_GeneratedInjector,
    RegistrationWebViewActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector,
    MeetingActivity_GeneratedInjector, MyCommunityVisitsActivity_GeneratedInjector,
    BrileDorActivity_GeneratedInjector, PeopleCarouselActivity_GeneratedInjector,
    EditProfileActivity_GeneratedInjector, PeopleListActivity_GeneratedInjector,
    ScanActivity_GeneratedInjector, OfflineScansActivity_GeneratedInjector,
    ProgramCarouselActivity_GeneratedInjector, ProgramListActivity_GeneratedInjector,
    SignupOnboardingActivity_GeneratedInjector, MapIndoorsActivity_GeneratedInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  // Dagger implements this builder. The library's activity component manager obtains it through
  // ActivityRetainedC's builder entry point, supplies the activity instance, and then calls build.
  // This makes the activity available as a bound instance to every binding in this container. The
  // activity is a required bound instance, so calling build before supplying it fails at run time
  // instead of producing a container without it.
  @Subcomponent.Builder
  interface Builder extends ActivityComponentBuilder {
  }
}
