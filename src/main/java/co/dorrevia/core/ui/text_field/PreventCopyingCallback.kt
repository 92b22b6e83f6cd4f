package co.dorrevia.core.ui.text_field

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection callback that opens no action mode, so the text can't be copied or cut.
 */
class PreventCopyingCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
