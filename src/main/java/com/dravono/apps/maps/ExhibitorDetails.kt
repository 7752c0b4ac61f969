package com.dravono.apps.maps

/**
 * Exhibitor display data; only baseInfo, levelText and name are non-null.
 */
data class ExhibitorDetails(
	val baseInfo: ExhibitorBaseInfo,
	val bannerImageUrl: String?,
	val booth: String?,
	val levelText: String,
	val name: String,
	val type: String?,
	val imageUrl: String?
)
