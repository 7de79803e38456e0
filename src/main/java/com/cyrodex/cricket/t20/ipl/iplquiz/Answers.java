/*
 * The correct option is found by exact equality between this text and the question's correct
 * answer.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

/**
 * One answer option's text.
 */
public class Answers {

    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
