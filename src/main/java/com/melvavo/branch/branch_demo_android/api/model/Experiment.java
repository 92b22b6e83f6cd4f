package com.melvavo.branch.branch_demo_android.api.model;

import java.util.Arrays;
import java.util.List;

/**
 * Experiment names, where toString gives the key that Experiments and ExperimentsByCountry look
 * up. Two constants also list their possible groups. The rest use the one-argument constructor,
 * which leaves the group null.
 */
public enum Experiment {
    SMS_SIGNUP_BY_COUNTRY("sms_signup_by_country"),
    MPESA_PUSH_STK("mpesa_push_stk"),
    PERMISSION("permission"),
    BREAK_OUT_CUSTOMER_CARE("break_out_customer_care"),
    NG_PAYMENT_FAILURE_FLOW("ng_payment_failure_flow"),
    SAVINGS_BETA("savings_beta"),
    INVITE_POP_UP_EXPERIMENT("invite_pop_up_experiment", Arrays.asList(Group.CONTROL, Group.LOAN_REQUESTED)),
    TAP_TO_PAY_LAYOUT("tap_to_pay_layout", Arrays.asList(Group.CONTROL, Group.TEST, Group.REMOVE_DUE_TEXT));

    private String name;
    private List<Group> group;

    Experiment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Stores the list as passed. Both callers use Arrays.asList, which gives a fixed-size list.
     */
    Experiment(String name, List<Group> group) {
        this.name = name;
        this.group = group;
    }

    /**
     * Group ids are not unique: LOAN_REQUESTED and TEST both map to 2. An id therefore names a
     * group only within one experiment's list.
     */
    public enum Group {
        CONTROL(1),
        LOAN_REQUESTED(2),
        TEST(2),
        REMOVE_DUE_TEXT(3);

        private int groupId;

        Group(int groupId) {
            this.groupId = groupId;
        }

        public int getGroupId() {
            return groupId;
        }
    }
}
