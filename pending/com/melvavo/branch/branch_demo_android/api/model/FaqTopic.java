/*
 * Holds an FAQ topic: its question-and-answer entries plus section and type strings, with no logic
 * beyond getters.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.FaqQuestionAndAnswer;

import java.util.List;

public class FaqTopic {

    private List<FaqQuestionAndAnswer> questions;
    private String section;
    private String type;

    public List<FaqQuestionAndAnswer> getQuestions() {
        return questions;
    }

    public String getSection() {
        return section;
    }

    public String getType() {
        return type;
    }
}
