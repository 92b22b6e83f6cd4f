package app.emailverification.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import com.melvavo.branch.branch_demo_android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme

/**
 * called in [drawPasscodeField] for each pin number
 *
 * @param modifier [Modifier] from the parent that handles the weight, clip, border and padding
 * @param character character to be displayed
 * @param showCursor whether the blinking cursor is displayed instead of the character
 */
@Composable
private fun drawPasscodeCell(
    modifier: Modifier = Modifier,
    character: Char? = null,
    showCursor: Boolean = false
) {
    val coroutineScope = rememberCoroutineScope()
    val (cursorSymbol, setCursorSymbol) = remember { mutableStateOf("") }

    /* setup blinking animation for the cursor */
    LaunchedEffect(cursorSymbol, showCursor) {
        if(showCursor) {
            // The toggle runs in the composition scope, not the effect's own scope, so a restart
            // of the effect does not cancel a pending toggle.
            coroutineScope.launch {
                // Each phase lasts 350 ms, so one full blink on and off takes 700 ms.
                delay(350)
                setCursorSymbol(if(cursorSymbol.isEmpty()) "|" else "")
            }
        }
    }

    Box(modifier = modifier) {
        // The cursor replaces the character, so the cell at index value.length shows the blink
        // instead of '-'.
        Text(
            text = if(showCursor) cursorSymbol else character?.toString() ?: "",
            style = MaterialTheme.typography.h4,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * display a field with empty cells that each represent a number inputted by the user
 * user can input to the field via tap
 *
 * @param modifier [Modifier] from parent applied to each cell
 * @param length how many number to display, this will be equivalent to how many inputs it can accept from the user
 * @param value current value that fills in the cell, '-' is shown for empty cells
 * @param obscured whether every cell gets the same border color
 * @param onValueChanged callback function when user inputs something
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun drawPasscodeField(modifier: Modifier = Modifier,
                      length: Int = 4,
                      value: String = "",
                      obscured: Boolean = false,
                      onValueChanged: (String) -> Unit) {

    /* request focus on compose */
    val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }

    val softKeyboardController = LocalSoftwareKeyboardController.current
    // Keyed so the lambda is rebuilt only when length, the callback or the keyboard controller
    // change.
    val onValueChange = remember(length, onValueChanged, softKeyboardController) {
        { newValue: String ->
            /* handle accept input based on length set */
            if(newValue.length <= length) {
                // Only ASCII digits are passed on. An empty string passes, because all() is true
                // for no characters, so clearing still reaches the caller.
                if(newValue.run { all { c -> c in '0' .. '9' } })
                    onValueChanged(newValue)

                /* hide keyboard if value reaches limit */
                if (newValue.length >= length) {
                    // The outer check already limits newValue to length, so this fires only when
                    // it is exactly full.
                    softKeyboardController?.hide()
                }
            }
        }
    }

    /* zero-width text field, only used to bring up the keyboard and accept the input */
    TextField(
        modifier = Modifier
            .width(0.dp)
            .focusRequester(focusRequester)
            /* for ui testing */
            .testTag("pin_input_test"),
        value = value,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )

    /* generate the numpad cells */
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (0 until length).forEach {
            /* start by making each cell clickable to trigger the keyboard, add weights, shape and borders */
            val filterModifier = modifier
                .clip(MaterialTheme.shapes.medium)
                .border(
                    dimensionResource(id = R.dimen.passcode_border_width),
                        when {
                        /* obscured cells all share one border color */
                        obscured ->
                            MaterialTheme.colors.error
                        /* an empty cell that is not the one being typed into gets a faded border */
                        (it != value.length && value.getOrNull(it) == null) ->
                            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                        else ->
                            MaterialTheme.colors.primary
                    },
                            RoundedCornerShape(dimensionResource(id = R.dimen.passcode_corner_radius))
                        )
                        .weight(1f)
                        .clickable {
                    // Tapping any cell refocuses the zero-width field, so typing always lands in
                    // it.
                    focusRequester.requestFocus()
                    softKeyboardController?.show()
                }

            // With length 4 and value "12", the cells show '1', '2', a cursor at index 2 and '-'
            // at index 3. A full value shows no cursor.
            drawPasscodeCell(
                modifier = filterModifier.padding(dimensionResource(id = R.dimen.passcode_cell_spacing)),
                character = value.getOrElse(it) { '-' },
                showCursor = value.length == it
            )
            /* space between each cell */
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.passcode_cell_spacing)))
        }
    }

    /* focus the input and show the keyboard */
    LaunchedEffect(Unit) {
        // Runs once after the first composition, when the TextField already holds the focus
        // requester.
        focusRequester.requestFocus()
        // The controller may be null, so the keyboard is only shown when one exists.
        softKeyboardController?.show()
    }
}
