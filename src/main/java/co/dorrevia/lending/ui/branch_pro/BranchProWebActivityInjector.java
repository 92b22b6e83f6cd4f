package co.dorrevia.lending.ui.branch_pro;

/**
 * The base activity casts its generated component to this type before injecting.
 */
public interface BranchProWebActivityInjector {
  public void injectBranchProWebActivity(BranchProWebActivity branchProWebActivity);
}
