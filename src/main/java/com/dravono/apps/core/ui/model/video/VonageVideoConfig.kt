package com.dravono.apps.core.ui.model.video

/** The video screen names the vonage call model under this package. */
typealias VonageVideoConfig = vonage.VonageConfig
typealias VonageCallType = vonage.VonageCallType
