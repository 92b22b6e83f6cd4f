/*
 * Callback that receives an AadhaarOptionDialog instance once it is ready.
 */
package alritra;

public interface OptionDialogCallback {
  public abstract void onOptionDialogReady(AadhaarOptionDialog dialog);
}
