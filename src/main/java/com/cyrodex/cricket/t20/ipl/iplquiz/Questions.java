/*
 * The correct answer is kept as text, not as an index, so callers locate it by comparing option
 * texts. setAnswers keeps the caller's list itself, so later edits to that list show through
 * getAnswers.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import java.util.ArrayList;

/**
 * One question: its text, its answers in the order shown as A to D, and the correct answer's text.
 */
public class Questions {

    private String questionText;
    private ArrayList<Answers> answers;
    private String correctAnswer;

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public ArrayList<Answers> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<Answers> answers) {
        this.answers = answers;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
