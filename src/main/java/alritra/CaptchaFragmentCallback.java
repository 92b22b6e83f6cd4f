/*
 * Callback that receives an AadhaarCaptchaFragment instance once it is ready.
 */
package alritra;

public interface CaptchaFragmentCallback {
  public abstract void onCaptchaFragmentReady(AadhaarCaptchaFragment fragment);
}
