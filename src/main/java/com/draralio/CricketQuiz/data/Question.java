package com.draralio.CricketQuiz.data;

import com.google.gson.annotations.SerializedName;

/**
 * One quiz question with its answers. The serialized names are those of the service's JSON, which
 * ChampionPlayActivity reads with Gson.
 */
public class Question {

	@SerializedName("QuestionId")
	private int questionId;
	@SerializedName("QuestionText")
	private String questionText;
	@SerializedName("CorrectAnswerId")
	private int correctAnswerId;
	@SerializedName("Answers")
	private Answer[] answers;
	@SerializedName("ImageId")
	private int imageId;
	@SerializedName("ImageFile")
	private String imageFile;
	private QuestionTypes questionType;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public int getCorrectAnswerId() {
		return correctAnswerId;
	}

	public void setCorrectAnswerId(int correctAnswerId) {
		this.correctAnswerId = correctAnswerId;
	}

	public Answer[] getAnswers() {
		return answers;
	}

	public void setAnswers(Answer[] answers) {
		this.answers = answers;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public void setQuestionType(QuestionTypes questionType) {
		this.questionType = questionType;
	}

	/**
	 * The older database stores these by ordinal, so the order must not change.
	 */
	public enum QuestionTypes {
		GROUND, PLAYER, COUNTRY, CITY, FIELD_POS, SHOT, OTHER
	}
}
