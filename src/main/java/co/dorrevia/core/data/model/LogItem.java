/*
 * Marker interface with no members, used only as a common type.
 */
package co.dorrevia.core.data.model;

public interface LogItem {
}
