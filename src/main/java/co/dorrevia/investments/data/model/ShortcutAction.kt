/*
 * A ButtonAction subtype that adds a required icon string.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction

data class ShortcutAction(
  val icon: String
) : ButtonAction()
