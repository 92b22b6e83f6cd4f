/*
 * Contact list component with an optional search field name and a header that has its own action
 * and labels. It carries two separate item actions.
 */
package co.dorrevia.core.data.model

data class SerializedContactList(
    val searchFieldName: String?,
    val header: Header?,
    val itemAction: ButtonAction?,
    val itemActionMissingPhone: ButtonAction?
) : AlbeVelComponent() {

    data class Header(
        val action: ButtonAction?,
        val labels: LocalizedLabels?
    ) : AlbeVelComponent()
}
