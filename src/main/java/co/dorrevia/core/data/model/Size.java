/*
 * Two size choices, HALF and FULL, with no further data.
 */
package co.dorrevia.core.data.model;

public enum Size {
  HALF, FULL
}
