/*
 * Lists the feature experiments the app knows, each with the string key used in experiment data
 * and, for some, the groups a user can fall into. toString returns that key, which is how
 * Experiments and ExperimentsByCountry look experiments up. Nested Group constants carry numeric
 * ids that line up with the integers stored in those maps.
 */
package co.dorrevia.core.data.model;

import java.util.Arrays;
import java.util.List;

public enum Experiment {

  SMS_SIGNUP_BY_COUNTRY("sms_signup_by_country"),
  MPESA_PUSH_STK("mpesa_push_stk"),
  PERMISSION("permission"),
  NG_PAYMENT_FAILURE_FLOW("ng_payment_failure_flow"),
  SAVINGS_BETA("savings_beta"),
  REJECTION_DEEP_LINK("rejection_deep_link"),
  INVITE_POP_UP_EXPERIMENT("invite_pop_up_experiment", Arrays.asList(Group.INVITE_POP_UP_EXPERIMENT_OLD_CONTROL, Group.INVITE_POP_UP_EXPERIMENT_LOAN_REQUESTED)),
  UNLOCK_LARGER_LOANS_ANIMATION("unlock_larger_loans_animation", Arrays.asList(Group.UNLOCK_LARGER_LOANS_ANIMATION_CONTROL, Group.UNLOCK_LARGER_LOANS_ANIMATION_TREATMENT)),
  GROW_WITH_BRANCH_ANIMATION("grow_with_branch_animation", Arrays.asList(Group.GROW_WITH_BRANCH_ANIMATION_CONTROL, Group.GROW_WITH_BRANCH_ANIMATION_TREATMENT)),
  WHATS_APP_OPT_IN_REGISTRATION("whats_app_opt_in_registration", Arrays.asList(Group.WHATS_APP_OPT_IN_REGISTRATION_CONTROL, Group.WHATS_APP_OPT_IN_REGISTRATION_TREATMENT)),
  BRANCH_PRO_SKIP_PRIMER_SCREEN("branch_pro_skip_primer_screen", Arrays.asList(Group.BRANCH_PRO_SKIP_PRIMER_SCREEN_CONTROL, Group.BRANCH_PRO_SKIP_PRIMER_SCREEN_TREATMENT)),
  LOGIN_WITH_WHATS_APP_FAKE_DOOR("login_with_whatsapp_fake_door", Arrays.asList(Group.LOGIN_WITH_WHATS_APP_FAKE_DOOR_CONTROL, Group.LOGIN_WITH_WHATS_APP_FAKE_DOOR_TREATMENT)),
  /**
   * Constants built with the one-argument constructor leave group null, so code reading it must
   * handle null.
   */
  LOG_UPLOAD_WORKER("log_upload_worker");

  /**
   * This key is exposed only through toString; name() still returns the constant name, e.g.
   * LOGIN_WITH_WHATS_APP_FAKE_DOOR rather than "login_with_whatsapp_fake_door".
   */
  private String name;
  private List<Group> group;

  Experiment(String name) {
    this.name = name;
  }

  Experiment(String name, List<Group> group) {
    this.name = name;
    this.group = group;
  }

  /**
   * Group ids repeat across experiments: 0 marks a control and 1 or 2 a variant within one
   * experiment, so an id only has meaning next to its experiment.
   */
  public enum Group {
    INVITE_POP_UP_EXPERIMENT_CONTROL(0),
    INVITE_POP_UP_EXPERIMENT_OLD_CONTROL(1),
    INVITE_POP_UP_EXPERIMENT_LOAN_REQUESTED(2),
    UNLOCK_LARGER_LOANS_ANIMATION_CONTROL(0),
    UNLOCK_LARGER_LOANS_ANIMATION_TREATMENT(1),
    GROW_WITH_BRANCH_ANIMATION_CONTROL(0),
    GROW_WITH_BRANCH_ANIMATION_TREATMENT(1),
    WHATS_APP_OPT_IN_REGISTRATION_CONTROL(0),
    WHATS_APP_OPT_IN_REGISTRATION_TREATMENT(1),
    BRANCH_PRO_SKIP_PRIMER_SCREEN_CONTROL(0),
    BRANCH_PRO_SKIP_PRIMER_SCREEN_TREATMENT(1),
    LOGIN_WITH_WHATS_APP_FAKE_DOOR_CONTROL(0),
    LOGIN_WITH_WHATS_APP_FAKE_DOOR_TREATMENT(1),;

    private int groupId;

    Group(int groupId) {
      this.groupId = groupId;
    }

    public int getGroupId() {
      return groupId;
    }
  }

  /**
   * Returns the wire key, so logging or string concatenation shows "mpesa_push_stk" rather than
   * MPESA_PUSH_STK.
   */
  @Override
  public String toString() {
    return this.name;
  }
}
