package co.dorrevia.rewards.data.screenextras

import com.google.gson.annotations.SerializedName

/**
 * The keys shared by the rewards screen extras. Gson leaves a missing key null.
 */
abstract class RewardScreenExtras {
    @SerializedName("toolbar")
    val toolBar: ToolBarModel? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("ribbon_label")
    val ribbonLabel: String? = null
}
