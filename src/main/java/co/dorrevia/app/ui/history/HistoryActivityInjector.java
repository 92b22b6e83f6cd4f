/*
 * Contract the Hilt component implements to fill HistoryActivity's fields;
 * HistoryBaseActivity.inject calls it.
 */
package co.dorrevia.app.ui.history;

public interface HistoryActivityInjector {
  public void injectActivity(HistoryActivity historyActivity);
}
