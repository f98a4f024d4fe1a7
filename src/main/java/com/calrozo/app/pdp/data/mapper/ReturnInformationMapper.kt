/*
 * Copies a network return-information response into the domain ReturnInformation, passing label,
 * notes and extraNotes across one to one with no changes or defaults.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkReturnInformation
import com.calrozo.app.pdp.domain.model.ReturnInformation

class ReturnInformationMapper :
    Mapper<NetworkReturnInformation, ReturnInformation> {
    override fun map(input: NetworkReturnInformation): ReturnInformation {

        return ReturnInformation(
            label = input.label,
            notes = input.notes,
            extraNotes = input.extraNotes,
        )

    }
}
