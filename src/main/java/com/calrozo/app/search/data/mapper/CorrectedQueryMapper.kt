/*
 * Copies the corrected query text and its message into the domain CorrectedQuery;
 * SearchSuggestionsMapper calls it only when the response carries one.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkCorrectedQuery
import com.calrozo.app.search.domain.model.CorrectedQuery

class CorrectedQueryMapper : Mapper<NetworkCorrectedQuery, CorrectedQuery> {
    override fun map(input: NetworkCorrectedQuery): CorrectedQuery {
        return CorrectedQuery(
            correctedQuery = input.correctedQuery,
            message = input.message
        )
    }
}
