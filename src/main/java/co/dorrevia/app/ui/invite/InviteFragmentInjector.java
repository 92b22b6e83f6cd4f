/*
 * Contract the Hilt component implements to fill InviteFragment's fields;
 * InviteBaseFragment.inject calls it.
 */
package co.dorrevia.app.ui.invite;

public interface InviteFragmentInjector {
  public void injectFragment(InviteFragment inviteFragment);
}
