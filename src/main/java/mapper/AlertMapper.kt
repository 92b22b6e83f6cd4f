/*
 * Copies a HomeAlertContribution field by field into an AlertUiModel and turns icon names into
 * drawable resource ids. Start and end icons are looked up in IconRegistry and the end image in
 * PaymentIconRegistry. An unknown name falls back to R.drawable.defaultIcon, and a null icon or
 * image stays null.
 */
package mapper

import com.melvavo.branch.branch_demo_android.R
import alert.AlertUiModel
import alert.IconUiModel
import alert.ImageUiModel
import app.icons.PaymentIconRegistry
import co.dorrevia.core.data.model.HomeAlertContribution
import icons.IconRegistry

/**
 * Maps a served alert to the model the alert views show, the same way the home screen does.
 */
object AlertMapper {

    fun toUiModel(alert: HomeAlertContribution): AlertUiModel {
        return AlertUiModel(
            alert.id,
            alert.header,
            alert.body,
            alert.deepLink,
            alert.backgroundColor,
            alert.textColor,
            alert.priority,
            alert.dismissible,
            alert.icon?.let { IconUiModel(it.image.toIconRes(), it.tintColor, it.backgroundColor) },
            alert.endIcon?.let { IconUiModel(it.image.toIconRes(), it.tintColor, it.backgroundColor) },
            alert.endImage?.let {
                // The end image is looked up in the payment icon map, a separate map from the one
                // toIconRes reads, so the same name can resolve differently here.
                ImageUiModel(PaymentIconRegistry.INSTANCE.icons.getOrElse(it.image) { R.drawable.defaultIcon }, it.backgroundColor)
            }
        )
    }

    private fun String.toIconRes(): Int {
        return IconRegistry.INSTANCE.iconMap.getOrElse(this, { R.drawable.defaultIcon })
    }
}
