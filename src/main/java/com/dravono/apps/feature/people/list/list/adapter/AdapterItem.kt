/*
 * Sealed root of the people list's row types; each shown subclass supplies a string id.
 */
package com.dravono.apps.feature.people.list.list.adapter

import com.dravono.apps.core.ui.base.WithId

sealed class AdapterItem : WithId
