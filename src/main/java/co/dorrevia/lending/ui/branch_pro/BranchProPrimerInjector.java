package co.dorrevia.lending.ui.branch_pro;

/**
 * The fragment's Hilt base casts its generated component to this type before injecting.
 */
public interface BranchProPrimerInjector {
  void injectBranchProPrimerFragment(BranchProPrimerFragment branchProPrimerFragment);
}
