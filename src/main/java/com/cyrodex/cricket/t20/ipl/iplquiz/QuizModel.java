/*
 * Score and level can be set but not read back here; only the question list has a getter, and it
 * returns the stored list itself.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import java.util.ArrayList;

/**
 * One game's state: the shuffled questions, the running score and the one-based level.
 */
public class QuizModel {

    /**
     * The tests read this by zero-based index, while level counts from one.
     */
    private ArrayList<Questions> questions;
    private int score;
    private int level;

    public ArrayList<Questions> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Questions> questions) {
        this.questions = questions;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
