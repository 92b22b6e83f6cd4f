package co.dorrevia.credit_score.ui.factors;

/**
 * The base activity casts its generated component to this type before injecting.
 */
public interface ScoreFactorsActivityInjector {
  public void injectScoreFactorsActivity(ScoreFactorsActivity scoreFactorsActivity);
}
