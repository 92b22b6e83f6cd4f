/*
 * Contract the Hilt component implements to fill InviteActivity's fields;
 * InviteBaseActivity.inject calls it.
 */
package co.dorrevia.app.ui.invite;

public interface InviteActivityInjector {
  public void injectActivity(InviteActivity inviteActivity);
}
