/*
 * Declares the container that outlives a single activity instance, so objects bound with its scope
 * survive configuration changes and are shared by every ActivityC built under it. As a
 * subcomponent it also sees all of its ancestors' bindings. The ActivityC builder module it lists
 * makes per-activity containers its children, and the ViewModelC builder module does the same for
 * per-ViewModel containers. The library's component manager creates it, then reads the ActivityC
 * builder through one entry point and the retained lifecycle through the other, which lets
 * listeners run when this container is discarded.
 */
package com.dravono.apps.android;

import com.dravono.apps.android.ui.contacts.TagContactsViewModelKeyModule;
import com.dravono.apps.android.ui.me.MeViewModelKeyModule;
import com.dravono.apps.feature.community.event.details.EventViewModelKeyModule;
import com.dravono.apps.feature.people.company.JoinCompanyViewModelKeyModule;
import com.dravono.apps.feature.people.person.PersonViewModelKeyModule;
import com.dravono.apps.feature.sessions.details.ProgramLinkedExhibitorsViewModelKeys;
import com.dravono.apps.feature.sessions.details.ProgramViewModelKeys;

import shared.SharedViewModelKeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Dagger merges the bindings of all these modules into this container, and the order of the list
 * does not change resolution. Each key may be bound only once across this list and the ancestor
 * chain, unless it is a multibinding. A new module that repeats an existing binding therefore
 * stops the graph from building, and removing a module leaves any consumer of its bindings
 * unresolved at build time. The two builder modules near the end make ActivityC and ViewModelC
 * children of this container. The wrapped library lifecycle module backs the retained-lifecycle
 * entry point this class implements.
 */
@Subcomponent(
    modules = {
        com.dravono.apps.feature.community.badge.BadgeViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.meet.BookMeetingViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsViewModelMapModule.class,
        com.dravono.apps.feature.chat.chatroom.channel.ChannelViewModelKeyModule.class,
        com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModelKeyModule.class,
        com.dravono.apps.feature.chat.list.ChatListViewModelKeyModule.class,
        com.dravono.apps.feature.people.connection.CommonConnectionsViewModelKeyModule.class,
        SharedViewModelKeyModule.class,
        com.dravono.apps.feature.community.details.CommunityViewModelKeyModule.class,
        com.dravono.apps.feature.people.connection.ConnectionRequestViewModelKeyModule.class,
        com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsViewModelKeyModule.class,
        com.dravono.apps.android.ui.contacts.ContactsViewModelKeyModule.class,
        com.dravono.apps.android.ui.conversation.list.ConversationsViewModelKeyModule.class,
        com.dravono.apps.core.ui.base.DefaultViewModelKeyModule.class,
        com.dravono.apps.feature.people.company.EditCompanyViewModelKeyModule.class,
        com.dravono.apps.feature.people.edit.EditProfileViewModelKeyModule.class,
        com.dravono.apps.feature.community.event.list.EventListViewModelKeyModule.class,
        EventViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.members.ExhibitorMembersViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.products.ExhibitorProductsViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.program.ExhibitorProgramViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.details.ExhibitorViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.list.ExhibitorsListViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.export.ExportBrileDorViewModelMapModule.class,
        com.dravono.apps.core.ui.base.filter.FilterViewModelKeyModule.class,
        com.dravono.apps.feature.chat.form.FormsViewModelKeyModule.class,
        com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModelKeyModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        com.dravono.apps.feature.community.home.HomeViewModelKeyModule.class,
        JoinCompanyViewModelKeyModule.class,
        com.dravono.apps.android.ui.me.language.LanguageViewModelKeyModule.class,
        com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsListViewModelKeyModule.class,
        com.dravono.apps.feature.sessions.linked.LinkedProgramViewModelKeyModule.class,
        com.dravono.apps.privileges.LocationRequestViewModelModule.class,
        com.dravono.apps.feature.login.LoginViewModelKeyModule.class,
        com.dravono.apps.android.ui.main.MainViewModelKeyModule.class,
        MeViewModelKeyModule.class,
        com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.people.MyConnectionsViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.product.MyProductsViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.schedule.MyScheduleViewModelKeyModule.class,
        com.dravono.apps.feature.briledor.video.MyVideosViewModelKeyModule.class,
        com.dravono.apps.android.ui.notification.NotificationsViewModelKeyModule.class,
        com.dravono.apps.feature.scan.card.edit.OCRViewModelKeyModule.class,
        com.dravono.apps.feature.scan.dialog.OfflineScanDialogViewModelKeyModule.class,
        com.dravono.apps.android.ui.scan.offline.OfflineScanListViewModelKeyModule.class,
        com.dravono.apps.feature.scan.offline.details.OfflineScanViewModelKeyModule.class,
        com.dravono.apps.feature.people.list.list.OnlinePeopleViewModelKeyModule.class,
        com.dravono.apps.feature.people.list.list.PeopleListViewModelKeyModule.class,
        com.dravono.apps.feature.people.mask.PersonMaskViewModelKeyModule.class,
        PersonViewModelKeyModule.class,
        com.dravono.apps.feature.items.details.ProductViewModelKeyModule.class,
        com.dravono.apps.feature.items.list.ProductsListViewModelKeyModule.class,
        com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModelKeys.class,
        com.dravono.apps.feature.sessions.list.ProgramFilterViewModelKeyModule.class,
        ProgramLinkedExhibitorsViewModelKeys.class,
        com.dravono.apps.feature.sessions.list.ProgramListViewModelKeyModule.class,
        com.dravono.apps.feature.sessions.playlist.ProgramPlaylistViewModelKeyModule.class,
        com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersViewModelKeys.class,
        ProgramViewModelKeys.class,
        com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModelKeyModule.class,
        com.dravono.apps.feature.chat.chatroom.question.QuestionsViewModelKeyModule.class,
        com.dravono.apps.feature.items.list.RecommendationsListViewModelKeyModule.class,
        com.dravono.apps.feature.scan.dialog.ScanErrorViewModelKeyModule.class,
        com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModelKeyModule.class,
        com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModelKeyModule.class,
        com.dravono.apps.feature.sessions.rate.SessionRateViewModelKeyModule.class,
        com.dravono.apps.android.ui.me.settings.SettingsViewModelKeyModule.class,
        DravonoApp_HiltComponents$ActivityCBuilderModule.class,
        DravonoApp_HiltComponents$ViewModelCBuilderModule.class,
        TagContactsViewModelKeyModule.class,
        com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictViewModelKeyModule.class,
        com.dravono.apps.feature.login.welcome.WelcomeViewModelKeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class DravonoApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Dagger implements this builder. The library's retained component manager obtains it from the
  // parent container and calls build, creating one retained container that it keeps across
  // activity recreation. Bindings with the retained scope are therefore created at most once per
  // such container, even when a new ActivityC asks for them again after a rotation. Because
  // ActivityC and ViewModelC are children, anything they inject can draw on this container's
  // bindings. The reverse does not hold: this container cannot see their activity-scoped or
  // ViewModel-scoped objects.
  @Subcomponent.Builder
  interface Builder extends ActivityRetainedComponentBuilder {
  }
}
