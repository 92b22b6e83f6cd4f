package co.dorrevia.app.ui.merge_account;

/**
 * Class name of MergeAccountViewModel, used as its key.
 */
public final class MergeAccountViewModelName {
  public static String name() {
    // Must equal the view model's fully qualified name, or the key stops matching.
    return "co.dorrevia.app.ui.merge_account.MergeAccountViewModel";
  }
}
