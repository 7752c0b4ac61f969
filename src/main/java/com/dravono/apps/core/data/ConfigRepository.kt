package com.dravono.apps.core.data

import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.AppConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The application configuration: the last one fetched is kept in preferences and handed out at
 * once; [refreshAppConfig] fetches a new one from the backend.
 */
@Singleton
class ConfigRepository @Inject constructor(
    private val coreApiRepository: CoreApiRepository,
    private val preferencesManager: PreferencesManager,
) {

    private val appConfigSubject: BehaviorSubject<AppConfig> =
        preferencesManager.appConfig?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()

    /** The current configuration and every later one. */
    val appConfigObservable: Observable<AppConfig> get() = appConfigSubject.hide()

    fun observeAppConfig(): Observable<AppConfig> = appConfigObservable

    /** Fetches the configuration once, in the background. */
    fun load() {
        refreshAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.error(it, "Error loading the application config") })
    }

    fun refreshAppConfig(): Completable =
        coreApiRepository.applicationConfig()
            .firstOrError()
            .map(::toAppConfig)
            .doOnSuccess { config ->
                preferencesManager.appConfig = config
                appConfigSubject.onNext(config)
            }
            .ignoreElement()

    /** The kept configuration, or the one fetched now when none is kept yet. */
    fun getAppConfig(): Single<AppConfig> =
        appConfigSubject.value?.let { Single.just(it) }
            ?: refreshAppConfig().andThen(Single.defer { Single.just(appConfigSubject.value!!) })

    private fun toAppConfig(data: ApplicationConfigQuery.Data): AppConfig {
        val config = data.config
        return AppConfig(
            id = config.id,
            primaryColor = config.primaryColor,
            secondaryColor = config.secondaryColor,
            textColor = config.textColor,
            teamWebDomain = config.teamWebDomain,
            appWebDomain = config.appWebDomain,
            resourceCenterUrl = config.resourceCenterUrl,
            appSupportUrl = config.appSupportUrl,
            legalNoticeUrl = config.legalNoticeUrl,
            termsOfUseUrl = config.termsOfUseUrl,
            privacyPolicyUrl = config.privacyPolicyUrl,
            cookiePolicyUrl = config.cookiePolicyUrl,
            // Only an app serving exactly one community (or event) opens it directly.
            singleCommunityId = data.communities.takeIf { it.totalCount == 1 }?.nodes?.singleOrNull()?.id,
            singleEventId = data.events?.nodes?.singleOrNull()?._id,
        )
    }
}
