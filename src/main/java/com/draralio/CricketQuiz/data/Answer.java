/*
 * Holds one answer choice that Gson fills by the JSON names in the annotations. isCorrect has no
 * setter, so it stays false unless the JSON sets IsCorrect.
 */
package com.draralio.CricketQuiz.data;

import com.google.gson.annotations.SerializedName;

public class Answer {

	@SerializedName("AnswerId")
	private int answerId;
	@SerializedName("AnswerText")
	private String answerText;
	@SerializedName("IsCorrect")
	private boolean isCorrect;

	public int getAnswerId() {
		return answerId;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public String getAnswerText() {
		return answerText;
	}

	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}

	public boolean isCorrect() {
		return isCorrect;
	}
}
