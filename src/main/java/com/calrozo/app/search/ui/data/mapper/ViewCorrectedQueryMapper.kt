/*
 * Copies a domain CorrectedQuery into a ViewCorrectedQuery, passing the corrected query text and
 * its message through unchanged.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.CorrectedQuery
import com.calrozo.app.search.ui.data.model.ViewCorrectedQuery

class ViewCorrectedQueryMapper : Mapper<CorrectedQuery, ViewCorrectedQuery> {

    override fun map(input: CorrectedQuery): ViewCorrectedQuery = ViewCorrectedQuery(
        correctedQuery = input.correctedQuery,
        message = input.message,
    )
}
