/*
 * Builds each web service address the quiz calls by joining the server base, a service path and a
 * method name, and also names a preference file and one key. The service paths stay private, so
 * callers see only finished method addresses. Each address is fixed once per run, when the class
 * is first initialized.
 */
package com.draralio.CricketQuiz;

/**
 * The service addresses are set when this class loads, from the server base in the system property
 * cricketquiz.server (ending in a slash) or else the address below. The preference names are
 * compile-time constants, so classes that use them keep their own copies and must be rebuilt when
 * one changes.
 */
public class Constants {
	
	// quizz site
	private static final String CHAMPION_SERVER_URL = System.getProperty("cricketquiz.server", "http://service.example/Services/");
	private static final String PLAYER_SERVICE = CHAMPION_SERVER_URL + "Players.svc/";
	private static final String SCORE_SERVICE = CHAMPION_SERVER_URL + "Scores.svc/";
	private static final String HEAD_TO_HEAD_SERVICE = CHAMPION_SERVER_URL + "HeadToHead.svc/";	
	private static final String CHALLENGE_SERVICE = CHAMPION_SERVER_URL + "Challenges.svc/";	
	private static final String ADDITIONAL_INFO_SERVICE = CHAMPION_SERVER_URL + "AdditionalInfo.svc/";	
	/**
	 * Because these addresses depend on a property read at run time they are not compile-time
	 * constants, so the property must be set before the class is first used.
	 */
	public static final String SAVE_SCORE_METHOD = SCORE_SERVICE + "SaveScore";
	public static final String REGISTER_PLAYER_METHOD = PLAYER_SERVICE + "RegisterPlayer";
	public static final String REGISTER_PLAYER_PUSH_METHOD = PLAYER_SERVICE + "RegisterPlayerPush";
	public static final String SAVE_HEAD_TO_HEAD_METHOD = HEAD_TO_HEAD_SERVICE + "SaveHeadToHead";
	public static final String CHALLENGE_SCOREBOARD_METHOD = CHALLENGE_SERVICE + "GetScoreboard";
	public static final String GET_QUESTION_METHOD = SCORE_SERVICE + "GetQuestion";
	public static final String SAVE_ATTEMPT_METHOD = SCORE_SERVICE + "SaveAttempt";
	public static final String POST_SCORE_METHOD = CHALLENGE_SERVICE + "PostScore";
	public static final String GET_SCOREBOARD_POSITION_METHOD = SCORE_SERVICE + "GetScoreboardPosition";
	public static final String SUBMIT_QUESTION_METHOD = PLAYER_SERVICE + "SubmitUserQuestion";
	public static final String CREATE_CHALLENGE_METHOD = CHALLENGE_SERVICE + "CreateChallenge";
	public static final String ACCEPT_REJECT_CHALLENGE_METHOD = CHALLENGE_SERVICE + "AcceptRejectChallenge";
	/**
	 * Shares the method name used in GET_SCOREBOARD_POSITION_METHOD; only the service path tells
	 * the two apart.
	 */
	public static final String CHALLENGE_POSITION_METHOD = CHALLENGE_SERVICE + "GetScoreboardPosition";
	public static final String CHALLENGE_NUDGE_METHOD = CHALLENGE_SERVICE + "SendNudge";	
	public static final String GET_CHAMPIONS_METHOD = SCORE_SERVICE + "GetChampions";	
	public static final String GET_SCOREBOARD_METHOD = SCORE_SERVICE + "GetScoreboard";	
	public static final String GET_CHAMPION_POSITION_METHOD = SCORE_SERVICE + "GetChampionPosition";	
	public static final String GET_CURRENT_CHAMPION_METHOD = SCORE_SERVICE + "GetCurrentChampion";
	public static final String GET_ADDITIONAL_INFO_METHOD = ADDITIONAL_INFO_SERVICE + "GetAdditionalInfo";	
	public static final String ADDITIONAL_INFO_CLICKED_METHOD = ADDITIONAL_INFO_SERVICE + "UpdateInfoClicked";	
	public static final String CHALLENGE_SETTINGS_METHOD = CHALLENGE_SERVICE + "ChallengeSettings";
	
	public static final String PREF_FILE_NAME = "widget_pref";	
	public static final String PREF_SCOREBOARD_QUESTIONS = "pref_sb_qs";
}
