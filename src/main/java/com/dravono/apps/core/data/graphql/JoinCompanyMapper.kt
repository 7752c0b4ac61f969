/*
 * Extracts the Company fragment from the result of a join-company mutation.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.fragment.Company
import io.reactivex.rxjava3.functions.Function

object JoinCompanyMapper : Function<JoinCompanyMutation.Data, Company> {
    /**
     * requireNotNull throws IllegalArgumentException when the mutation returned no company.
     */
    override fun apply(t: JoinCompanyMutation.Data) = requireNotNull(t.company).company
}
