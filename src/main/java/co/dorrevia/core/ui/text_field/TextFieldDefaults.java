/*
 * Declares an empty final class that has no members or behavior.
 */
package co.dorrevia.core.ui.text_field;

public final class TextFieldDefaults {
}
