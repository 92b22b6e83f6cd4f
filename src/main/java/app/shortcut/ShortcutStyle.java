/*
 * The two styles a ShortcutUiModel can carry as its type.
 */
package app.shortcut;

public enum ShortcutStyle {
	PRIMARY,
	SECONDARY
}
