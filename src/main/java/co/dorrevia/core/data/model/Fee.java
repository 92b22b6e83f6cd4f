package co.dorrevia.core.data.model;

public class Fee {
  /**
   * Amount is a float, so fractional amounts can carry rounding error.
   */
  private float amount;
  private String name;

  public float getAmount() {
    return amount;
  }

  public String getName() {
    return name;
  }
}
