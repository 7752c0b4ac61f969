/*
 * Declares the per-ViewModel container. One is built for each ViewModel created through the
 * library's factory, and objects bound with the ViewModel scope are shared only among that
 * ViewModel's dependencies. It is a child of ActivityRetainedC, whose builder module registers it,
 * so it sees retained-scope and ancestor bindings but not ActivityC's activity-scoped objects. Its
 * builder receives the ViewModel's SavedStateHandle before build. The factory then reads the map
 * of ViewModel providers through the implemented entry point and picks a provider by the requested
 * class's name.
 */
package com.dravono.apps.android;

import com.dravono.apps.android.ui.contacts.TagContactsViewModelModule;
import com.dravono.apps.android.ui.me.MeBindingModule;
import com.dravono.apps.feature.community.event.details.EventViewModelModule;
import com.dravono.apps.feature.people.company.CompanyViewModelModule;
import com.dravono.apps.feature.people.person.PersonViewModelModule;
import com.dravono.apps.feature.sessions.details.ProgramLinkedExhibitorsViewModelModule;
import com.dravono.apps.feature.sessions.details.ProgramViewModelModule;

import shared.SharedViewModelModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Dagger merges the bindings of every listed module into this container, so list order has no
 * effect. Each non-multibinding key may be bound only once across this list and
 * ActivityRetainedC's ancestor chain, and a repeat stops the graph from building. Removing a
 * module leaves its consumers unresolved at build time rather than failing at run time.
 * Dependencies of these modules may come from this container, from the SavedStateHandle bound
 * through the builder, or from any ancestor. They never come from ActivityC, since that container
 * is a sibling under ActivityRetainedC rather than a parent.
 */
@Subcomponent(
    modules = {
        com.dravono.apps.feature.community.badge.BadgeViewModelModule.class,
        com.dravono.apps.feature.briledor.meet.MeetViewModelModule.class,
        com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsViewModelModule.class,
        com.dravono.apps.feature.chat.chatroom.channel.ChannelViewModelModule.class,
        com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModelModule.class,
        com.dravono.apps.feature.chat.list.ChatListViewModelModule.class,
        com.dravono.apps.feature.people.connection.CommonConnectionsViewModelModule.class,
        SharedViewModelModule.class,
        com.dravono.apps.feature.community.details.CommunityViewModelModule.class,
        com.dravono.apps.feature.people.connection.ConnectionRequestViewModelModule.class,
        com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsViewModelModule.class,
        com.dravono.apps.android.ui.contacts.ContactsViewModelModule.class,
        com.dravono.apps.android.ui.conversation.list.ConversationsViewModelModule.class,
        com.dravono.apps.core.ui.base.DefaultViewModelModule.class,
        com.dravono.apps.feature.people.company.CompanyBindingsModule.class,
        com.dravono.apps.feature.people.edit.EditProfileViewModelModule.class,
        com.dravono.apps.feature.community.event.list.EventListViewModelModule.class,
        EventViewModelModule.class,
        com.dravono.apps.feature.exhibitors.members.ExhibitorMembersViewModelModule.class,
        com.dravono.apps.feature.exhibitors.products.ExhibitorProductsViewModelModule.class,
        com.dravono.apps.feature.exhibitors.program.ExhibitorProgramViewModelModule.class,
        com.dravono.apps.feature.exhibitors.details.ExhibitorViewModelModule.class,
        com.dravono.apps.feature.exhibitors.list.ExhibitorsListViewModelModule.class,
        com.dravono.apps.feature.briledor.export.ExportBrileDorViewModelModule.class,
        com.dravono.apps.core.ui.base.filter.FilterViewModelModule.class,
        com.dravono.apps.feature.chat.form.FormsViewModelModule.class,
        com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModelModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        com.dravono.apps.feature.community.home.HomeTabDecisionMakerViewModelModule.class,
        CompanyViewModelModule.class,
        com.dravono.apps.android.ui.me.language.LanguageBindingModule.class,
        com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsListViewModelModule.class,
        com.dravono.apps.feature.sessions.linked.LinkedViewModelModule.class,
        com.dravono.apps.privileges.ViewModelBindingModule.class,
        com.dravono.apps.feature.login.LoginViewModelModule.class,
        com.dravono.apps.android.ui.main.MainViewModelModule.class,
        MeBindingModule.class,
        com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsModule.class,
        com.dravono.apps.feature.briledor.people.MyConnectionsModule.class,
        com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsModule.class,
        com.dravono.apps.feature.briledor.product.MyProductsViewModelModule.class,
        com.dravono.apps.feature.briledor.schedule.MyScheduleViewModelModule.class,
        com.dravono.apps.feature.briledor.video.MyVideosViewModelModule.class,
        com.dravono.apps.android.ui.notification.NotificationsViewModelModule.class,
        com.dravono.apps.feature.scan.card.edit.OCRViewModelModule.class,
        com.dravono.apps.feature.scan.dialog.OfflineScanDialogModule.class,
        com.dravono.apps.android.ui.scan.offline.OfflineScanListModule.class,
        com.dravono.apps.feature.scan.offline.details.OfflineScanViewModelModule.class,
        com.dravono.apps.feature.people.list.list.OnlinePeopleViewModelModule.class,
        com.dravono.apps.feature.people.list.list.PeopleViewModelModule.class,
        com.dravono.apps.feature.people.mask.PersonMaskViewModelModule.class,
        PersonViewModelModule.class,
        com.dravono.apps.feature.items.details.ProductViewModelModule.class,
        com.dravono.apps.feature.items.list.ProductsListModule.class,
        com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesBindingsModule.class,
        com.dravono.apps.feature.sessions.list.ProgramFilterViewModelModule.class,
        ProgramLinkedExhibitorsViewModelModule.class,
        com.dravono.apps.feature.sessions.list.ProgramListViewModelModule.class,
        com.dravono.apps.feature.sessions.playlist.ProgramPlaylistModule.class,
        com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersBindingsModule.class,
        ProgramViewModelModule.class,
        com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModelModule.class,
        com.dravono.apps.feature.chat.chatroom.question.QuestionsViewModelModule.class,
        com.dravono.apps.feature.items.list.RecommendationsListModule.class,
        com.dravono.apps.feature.scan.dialog.ScanErrorModule.class,
        com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModelModule.class,
        com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModelModule.class,
        com.dravono.apps.feature.sessions.rate.SessionRateModule.class,
        com.dravono.apps.android.ui.me.settings.SettingsViewModelModule.class,
        TagContactsViewModelModule.class,
        com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictViewModelModule.class,
        com.dravono.apps.feature.login.welcome.WelcomeViewModelModule.class
    }
)
@ViewModelScoped
public abstract class DravonoApp_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Dagger implements this builder. It is bound by the ViewModelC builder module that
  // ActivityRetainedC lists, so it can be injected anywhere under that container. A new ViewModelC
  // is built for each ViewModel, so ViewModel-scoped objects are not shared between two
  // ViewModels, even two of the same class. The SavedStateHandle is a required bound instance, so
  // it must be supplied before build is called, or the build fails.
  @Subcomponent.Builder
  interface Builder extends ViewModelComponentBuilder {
  }
}
