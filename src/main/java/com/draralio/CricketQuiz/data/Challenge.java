/*
 * Plain in-memory record of one head-to-head quiz challenge, holding both players' scores, times
 * and answers along with status and nudge flags, filled by ChallengeDatabaseHelper from a table
 * row. The nested ChallengeStatus gives each state a display text, and some of those texts are
 * format templates.
 */
package com.draralio.CricketQuiz.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Challenge {
	/**
	 * Local database row id, as opposed to serverId, which the database helper uses to find the
	 * row on every update.
	 */
	private int id;
	private int serverId;
	private String playerName;
	private Date startDate;
	private ChallengeStatus status;
	private int nrQuestions;
	private String questionIds;
	private int myScore;
	/**
	 * In seconds; the database keeps this value in tenths and divides by 10 when loading, so a
	 * stored 123 becomes 12.3.
	 */
	private double myTime;
	private String myAnswers;
	private int otherScore;
	private double otherTime;
	private String otherAnswers;
	private boolean archived;
	private Date acceptedDate;
	private boolean nudgedAccept;
	private boolean nudgedPlay;

	public Challenge() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Day/month and 24-hour time in the UK locale, so 5 March at 14:07 gives "05/03 14:07"; a new
	 * formatter is built on each call.
	 */
	public String getStartDateFormatted() {
		SimpleDateFormat fmtDate = new SimpleDateFormat("dd/MM HH:mm",
				Locale.UK);
		return fmtDate.format(startDate);
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public ChallengeStatus getStatus() {
		return status;
	}

	/**
	 * Returns the raw text; for PLAYED and FINISHED it still holds %d and %.1f placeholders that
	 * must be filled with String.format.
	 */
	public String getStatusText() {
		return status.getText();
	}

	public void setStatus(ChallengeStatus status) {
		this.status = status;
	}

	public int getNrQuestions() {
		return nrQuestions;
	}

	public void setNrQuestions(int nrQuestions) {
		this.nrQuestions = nrQuestions;
	}

	public String getQuestionIds() {
		return questionIds;
	}

	public void setQuestionIds(String questionIds) {
		this.questionIds = questionIds;
	}

	public int getMyScore() {
		return myScore;
	}

	public void setMyScore(int myScore) {
		this.myScore = myScore;
	}

	public double getMyTime() {
		return myTime;
	}

	public void setMyTime(double myTime) {
		this.myTime = myTime;
	}

	public String getMyAnswers() {
		return myAnswers;
	}

	public void setMyAnswers(String myAnswers) {
		this.myAnswers = myAnswers;
	}

	public int getOtherScore() {
		return otherScore;
	}

	public void setOtherScore(int otherScore) {
		this.otherScore = otherScore;
	}

	public double getOtherTime() {
		return otherTime;
	}

	public void setOtherTime(double otherTime) {
		this.otherTime = otherTime;
	}

	public String getOtherAnswers() {
		return otherAnswers;
	}

	public void setOtherAnswers(String otherAnswers) {
		this.otherAnswers = otherAnswers;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public Date getAcceptedDate() {
		return acceptedDate;
	}

	public void setAcceptedDate(Date acceptedDate) {
		this.acceptedDate = acceptedDate;
	}

	public boolean isNudgedAccept() {
		return nudgedAccept;
	}

	public void setNudgedAccept(boolean nudgedAccept) {
		this.nudgedAccept = nudgedAccept;
	}

	public boolean isNudgedPlay() {
		return nudgedPlay;
	}

	public void setNudgedPlay(boolean nudgedPlay) {
		this.nudgedPlay = nudgedPlay;
	}

	@Override
	public String toString() {
		// Comma-joined local id, server id, formatted start date and player name, for example
		// "4,812,05/03 14:07,name".
		return id + "," + serverId + "," + getStartDateFormatted() + ","
				+ playerName;
	}

	/**
	 * Saved in the database by ordinal, so reordering or inserting constants changes the meaning
	 * of rows that are already stored.
	 */
	public enum ChallengeStatus {
		/**
		 * PLAYED takes two integers and one decimal; FINISHED takes that group twice, six
		 * arguments in all; the other texts have no placeholders.
		 */
		NOT_ACCEPTED_IN("Waiting for you to accept"), NOT_ACCEPTED_OUT(
				"Waiting for other player to accept"), ACCEPTED(
				"Accepted - waiting for you to play"), REJECTED(
				"Rejected - touch to delete"), PLAYED(
				"me %d/%d (%.1f secs)\r\nwaiting for other player's score"), FINISHED(
				"me %d/%d (%.1f secs)\r\nthem %d/%d (%.1f secs)");

		private String text;

		public String getText() {
			return text;
		}

		ChallengeStatus(String text) {
			this.text = text;
		}
	}
}
