/*
 * Wraps a non-null list of BranchContact entries as a BranchApiResponse subtype.
 */
package co.dorrevia.core.data.remote.response

import co.dorrevia.core.data.model.BranchContact

data class BranchContactResponse(
    //List of branch contacts
    val contactList: List<BranchContact>
) : BranchApiResponse()
