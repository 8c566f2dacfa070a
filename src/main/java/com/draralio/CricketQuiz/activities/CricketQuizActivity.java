/*
 * Runs one multiple-choice quiz game in one of two modes: free play, where the player picks 10, 20
 * or 50 questions and each question is drawn from DatabaseHelper, or challenge mode, where the
 * question ids, count and challenge id arrive as Intent extras. setNextQuestion asks
 * getNextQuestion for a question, which advances curQuestionNr, and fills four answer buttons
 * whose Boolean tags mark the correct one. btnAnswer_Click scores the click, then after two
 * seconds shows the next question or calls endOfGame. Challenge progress is saved in onPause and
 * resumed in onCreate. Free-play scores go to a web service, and extra info fetched per question
 * is passed back as the activity result.
 */
package com.draralio.CricketQuiz.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.gson.Gson;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.data.AdditionalInfo;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.data.Question;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CricketQuizActivity extends TimedTitleActivity
{
	/**
	 * Keys for Intent extras: the question count, challenge id and question ids are read in
	 * onCreate, and score, time, answers and additional infos are written to results.
	 */
	public static final String EXTRA_OUT_SCORE = "score";
	public static final String EXTRA_NR_QUESTIONS = "nr_questions";
	public static final String EXTRA_OUT_TIME = "time";
	public static final String EXTRA_CHALLENGE_ID = "challenge_id";
	public static final String EXTRA_OUT_ANSWERS = "answers";
	public static final String EXTRA_ADDITIONAL_INFO = "addinfos";
	public static final String EXTRA_QUESTION_IDS = "question_ids";

	private static String TAG = "CricketQuizActivity";

	/**
	 * Sizes arrUsedQuestions, where each question asked stores its id at index curQuestionNr; the
	 * largest game offered here is 50.
	 */
	private static final int MAX_NR_QUESTIONS = 100;

	DatabaseHelper dbHelper;
	/**
	 * Ids of the questions asked so far, passed to getQuestion in free play; startNewGame zeroes
	 * every slot.
	 */
	private int[] arrUsedQuestions;
	private ImageView img;
	/**
	 * Counts questions fetched, not answered: getNextQuestion increments it before the player
	 * clicks, so while question 3 is shown it holds 3.
	 */
	private int curQuestionNr = 0;
	private int curScore = 0;
	private int nrQuestionsPerGame;
	/**
	 * Drawable ids for the score digits, indexed by the digit value 0 to 9.
	 */
	private int[] arrFlipIds = new int[10];
	/**
	 * Reset by each setNextQuestion so the Remove lifeline can be played at most once per
	 * question.
	 */
	private boolean lifeRemovePlayed = false;
	/**
	 * Set on the first click so further clicks during the two-second pause before the next
	 * question are ignored.
	 */
	private boolean isAnswered;
	/**
	 * One character per question, '1' for correct and '0' otherwise; only challenge mode writes
	 * '1's into it.
	 */
	private String answers = "";

	/**
	 * -1 marks free play; any other value is a challenge mode game.
	 */
	private int challengeId;
	/**
	 * Challenge mode questions, looked up from the passed ids and read by index curQuestionNr.
	 */
	private List<Question> questions;

	ProgressDialog pd;

	/**
	 * Filled asynchronously by getNextQuestion in free play and handed back through
	 * addAdditionalInfos.
	 */
	private ArrayList<AdditionalInfo> additionalInfos;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.d(TAG, "onCreate() savedInstanceState=" + savedInstanceState);
		arrUsedQuestions = new int[MAX_NR_QUESTIONS];
		dbHelper = new DatabaseHelper(this);
		additionalInfos = new ArrayList<AdditionalInfo>();

		AdView ad = (AdView) findViewById(R.id.adMain);
		AdRequest request = new AdRequest();
		request.addTestDevice(AdRequest.TEST_EMULATOR);
		request.addTestDevice("26C443DE36B5962CDBCF9CB43C1A86C0");
		request.addTestDevice("DE09357679953FC8B4D02A6B025F094D");
		ad.loadAd(request);

		img = (ImageView) findViewById(R.id.imgQuestion);

		fillFlipArray();

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		Intent i = getIntent();
		Bundle b = i.getExtras();
		// No extras or a zero question count means free play, so the game waits for the count
		// chooser before any question is shown.
		if (b == null || b.getInt(EXTRA_NR_QUESTIONS) == 0)
		{
			// no questions passed in, show dialog
			challengeId = -1;
			showQuestionsChooserDialog();
		}
		else
		{
			// Lifelines are hidden in challenge mode; the free-play lifeline code only runs
			// through this button.
			findViewById(R.id.btnLifelines).setVisibility(View.INVISIBLE);
			startTimer();
			challengeId = b.getInt(EXTRA_CHALLENGE_ID);
			nrQuestionsPerGame = b.getInt(EXTRA_NR_QUESTIONS);
			String strQuestionIds = b.getString(EXTRA_QUESTION_IDS);
			questions = dbHelper.getQuestions(strQuestionIds);

			Challenge challenge = ChallengeDatabaseHelper.getInstance(this).getChallenge(challengeId);
			double gameTime = challenge.getMyTime();
			// A stored time above 0.01 means an unfinished challenge. onPause stores the number of
			// questions reached as the score, so it becomes curQuestionNr, and curScore is rebuilt
			// by counting '1's: "1010000000" gives 2. setNextQuestion then shows
			// questions.get(curQuestionNr), the question after the last one reached.
			if (gameTime > 0.01) // resume game
			{
				curQuestionNr = challenge.getMyScore();
				answers = challenge.getMyAnswers();
				for (int ii = 0; ii < answers.length(); ii++)
					if (answers.charAt(ii) == '1')
						curScore++;
				addToTimer(gameTime);
				setStatusTexts();
				setNextQuestion();
			}
			else
			{
				startNewGame();
			}
		}

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		boolean showLifelineDialog = settings.getBoolean("showlifelinedialog", true);
		// The lifeline intro screen appears only in free play and only while the
		// "showlifelinedialog" preference is true, which is the default.
		if (showLifelineDialog && challengeId == -1)
		{
			Intent lifeLineIntent = new Intent(CricketQuizActivity.this, LifelineDialogActivity.class);
			startActivity(lifeLineIntent);
		}
	}

	@Override
	protected void onPause()
	{
		Log.d(TAG, "onPause()");

		// Only challenge games persist progress. The game counts as finished once the last
		// question has been fetched; then the real score is stored, otherwise the number of
		// questions reached, so pausing on question 4 of 10 stores 4.
		if (challengeId > -1)
		{
			double gameTime = getTime();
			boolean gameFinished = (curQuestionNr == nrQuestionsPerGame);
			ChallengeDatabaseHelper.getInstance(this).addMyScore(challengeId, gameFinished ? curScore : curQuestionNr,
					gameTime, answers,
					gameFinished);
		}
		super.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// Leaving a free-play game early uploads silently. nrQuestionsPerGame is cut to the
		// questions before the shown one, and the original count goes as questionsInGame: quitting
		// on question 8 of 20 sends nrQuestions 7 and questionsInGame 20. Before a count is chosen
		// both values are 0, so nothing is uploaded.
		if (challengeId < 0 && curQuestionNr < nrQuestionsPerGame)
		{
			int saveNrQuestionsPerGame = nrQuestionsPerGame;
			nrQuestionsPerGame = curQuestionNr - 1;
			uploadScore(Utils.playerName(this), Utils.playerGuid(this), 1, saveNrQuestionsPerGame);
		}
		super.onBackPressed();
	}

	private void fillFlipArray()
	{
		arrFlipIds[0] = R.drawable.flip_0;
		arrFlipIds[1] = R.drawable.flip_1;
		arrFlipIds[2] = R.drawable.flip_2;
		arrFlipIds[3] = R.drawable.flip_3;
		arrFlipIds[4] = R.drawable.flip_4;
		arrFlipIds[5] = R.drawable.flip_5;
		arrFlipIds[6] = R.drawable.flip_6;
		arrFlipIds[7] = R.drawable.flip_7;
		arrFlipIds[8] = R.drawable.flip_8;
		arrFlipIds[9] = R.drawable.flip_9;
	}

	/**
	 * Clears state for a new game; nrQuestionsPerGame must already be set because it sizes
	 * answers, so 10 gives "0000000000".
	 */
	private void startNewGame()
	{
		for (int i = 0; i < MAX_NR_QUESTIONS; i++)
		{
			arrUsedQuestions[i] = 0;
		}
		curQuestionNr = 0;
		curScore = 0;
		StringBuilder sb = new StringBuilder(nrQuestionsPerGame);
		for (int i = 0; i < nrQuestionsPerGame; i++)
			sb.append("0");
		answers = sb.toString();
		setNextQuestion();
	}

	private void setNextQuestion()
	{
		// Hidden first so a question without an image, or whose image fails to load, does not keep
		// showing the previous one.
		img.setVisibility(View.GONE);
		lifeRemovePlayed = false;
		Question q = getNextQuestion();
		TextView txtQ = (TextView) findViewById(R.id.txtQuestion);
		txtQ.setText(q.getQuestionText());
		Button b1 = (Button) findViewById(R.id.btnAnswer1);
		// Each tag holds whether that answer is correct; btnAnswer_Click, showCorrectAnswer and
		// removeAnAnswer read it. Re-enabling is needed because wrong clicks and the Remove
		// lifeline disable buttons.
		b1.setTag(q.getAnswers()[0].getAnswerId() == q.getCorrectAnswerId());
		b1.setEnabled(true);
		b1.setSelected(false);
		b1.setClickable(true);
		b1.setText(q.getAnswers()[0].getAnswerText());
		Button b2 = (Button) findViewById(R.id.btnAnswer2);
		b2.setTag(q.getAnswers()[1].getAnswerId() == q.getCorrectAnswerId());
		b2.setEnabled(true);
		b2.setSelected(false);
		b2.setClickable(true);
		b2.setText(q.getAnswers()[1].getAnswerText());
		Button b3 = (Button) findViewById(R.id.btnAnswer3);
		b3.setTag(q.getAnswers()[2].getAnswerId() == q.getCorrectAnswerId());
		b3.setEnabled(true);
		b3.setSelected(false);
		b3.setClickable(true);
		b3.setText(q.getAnswers()[2].getAnswerText());
		Button b4 = (Button) findViewById(R.id.btnAnswer4);
		b4.setTag(q.getAnswers()[3].getAnswerId() == q.getCorrectAnswerId());
		b4.setEnabled(true);
		b4.setSelected(false);
		b4.setClickable(true);
		b4.setText(q.getAnswers()[3].getAnswerText());

		// now handle the image
		if (q.getImageId() > 0)
		{
			// The image is read from the app assets only when the question's image id is positive.
			try
			{
				InputStream inStream = getAssets().open(q.getImageFile());
				img.setImageBitmap(BitmapFactory.decodeStream(inStream));
				img.setVisibility(View.VISIBLE);
				inStream.close();
			}
			catch (IOException e)
			{
				// The question is still asked in its turn, without the image.
			}
		}

		// If no answer id matches, every tag is false and no click can score, so the player is
		// told.
		if (q.getAnswers()[0].getAnswerId() != q.getCorrectAnswerId()
				&& q.getAnswers()[1].getAnswerId() != q.getCorrectAnswerId()
				&& q.getAnswers()[2].getAnswerId() != q.getCorrectAnswerId()
				&& q.getAnswers()[3].getAnswerId() != q.getCorrectAnswerId()
				)
		{
			Toast.makeText(this, "no correct answer", Toast.LENGTH_LONG).show();
		}

		// Runs after getNextQuestion has advanced the counter, so the status shows the number of
		// the question now on screen; isAnswered is cleared last to accept clicks again.
		setStatusTexts();
		isAnswered = false;
	}

	private void setStatusTexts()
	{
		setQuestionText(curQuestionNr, nrQuestionsPerGame, curScore);

		// Score digits are drawn only once the score is above 0. Units come from % 10 and tens
		// from / 10, so 37 shows flip_7 and flip_3, and the tens image is left unchanged while the
		// tens digit is 0.
		if (curScore > 0)
		{
			ImageView imgScore0 = (ImageView) findViewById(R.id.imgScore0);
			int i = curScore % 10;
			imgScore0.setImageResource(arrFlipIds[i]);
			ImageView imgScore1 = (ImageView) findViewById(R.id.imgScore1);
			i = curScore / 10;
			if (i > 0)
				imgScore1.setImageResource(arrFlipIds[i]);
		}
	}

	private Question getNextQuestion()
	{
		Question q;
		// Challenge mode reads the fixed list in order; free play lets the database choose while
		// passing the ids already used.
		if (challengeId > -1)
		{
			q = questions.get(curQuestionNr);
		}
		else
		{
			q = dbHelper.getQuestion(arrUsedQuestions, false, -1);
		}

		// The id is recorded at the current count before the increment, so slots fill from index
		// 0.
		arrUsedQuestions[curQuestionNr] = q.getQuestionId();
		curQuestionNr++;

		// In free play extra info for the question is fetched in the background; it is kept only
		// when the request succeeds and the parsed text is non-null, and parse errors are dropped.
		if (challengeId == -1)
		{
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("quizId", 1);
			param.put("questionId", q.getQuestionId());
			new WebGet(Constants.GET_ADDITIONAL_INFO_METHOD, param, new WebGet.WebGetCompleteListener()
			{
				public void onWebGetComplete(WebPostResult result)
				{
					if (result.isSuccess())
					{
						try
						{
							AdditionalInfo info = new Gson().fromJson(result.getJsonString(), AdditionalInfo.class);
							if (info != null && info.getInfoText() != null)
								additionalInfos.add(info);
						}
						catch (Exception e)
						{
							// ignore
						}
					}
				}
			});
		}
		return q;
	}

	// Called when an answer button is clicked
	public void btnAnswer_Click(View v)
	{
		if (isAnswered)
			return;

		isAnswered = true;
		// The tag set by setNextQuestion decides correctness.
		boolean answerIsCorrect = (Boolean) v.getTag();
		if (answerIsCorrect)
		{
			// show user the answer
			v.setSelected(true);
			curScore++;
			// Free play may award a lifeline from the new score. In challenge mode the counter is
			// already one ahead, so index curQuestionNr - 1 is set: a correct question 3 turns
			// "0000000000" into "0010000000".
			if (challengeId == -1)
				addALifeline(curScore, nrQuestionsPerGame);
			else
				answers = answers.substring(0, curQuestionNr - 1) + '1'
						+ answers.substring(curQuestionNr);
			setStatusTexts();
			playBell(true);
		}
		else
		{
			// A wrong button is disabled, then the correct one is highlighted so the player sees
			// it during the pause.
			v.setEnabled(false);
			playBell(false);
			showCorrectAnswer();
		}

		// if game is over, end it, else pause before next question
		if (curQuestionNr == nrQuestionsPerGame)
			endOfGame();
		else
		{
			Handler h = new Handler();
			h.postDelayed(new Runnable()
			{
				public void run()
				{
					setNextQuestion();
				}
			}, 2000);
		}
	}

	private void playBell(boolean correctAnswer)
	{
		int resourceId = R.raw.bell_ring_01;
		if (!correctAnswer)
			resourceId = R.raw.fail_buzzer;

		// create can return null, in which case no sound plays; each player releases itself when
		// playback completes.
		MediaPlayer mp = MediaPlayer.create(this, resourceId);
		if (mp != null)
		{
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				public void onCompletion(MediaPlayer mp)
				{
					mp.release();
				}
			});
			mp.start();
		}
	}

	private void showCorrectAnswer()
	{
		Button b1 = (Button) findViewById(R.id.btnAnswer1);
		Button b2 = (Button) findViewById(R.id.btnAnswer2);
		Button b3 = (Button) findViewById(R.id.btnAnswer3);
		Button b4 = (Button) findViewById(R.id.btnAnswer4);

		// Highlights the first button whose tag is true.
		if ((Boolean) b1.getTag())
			b1.setSelected(true);
		else if ((Boolean) b2.getTag())
			b2.setSelected(true);
		else if ((Boolean) b3.getTag())
			b3.setSelected(true);
		else if ((Boolean) b4.getTag())
			b4.setSelected(true);
	}

	private void endOfGame()
	{
		// Counted at once, before the two-second delay that leaves the last answer visible.
		Utils.incrementNrScores(this);

		Handler h = new Handler();
		h.postDelayed(new Runnable()
		{
			public void run()
			{
				// now pop up end of game dialog
				if (challengeId > -1)
				{
					// In challenge mode the timer is stopped, and OK returns score, time,
					// challenge id and answers as the result before finishing.
					final double time = stopTimer();
					TextView message = new TextView(CricketQuizActivity.this);
					message.setPadding(5, 5, 5, 5);
					message.setTextSize(18);
					message.setTextColor(Color.WHITE);
					message.setText(String.format("\nYou scored %d out of %d in %.1f seconds", curScore, nrQuestionsPerGame, time));
					AlertDialog dlg = new AlertDialog.Builder(CricketQuizActivity.this).setTitle("Game Over")
							.setCancelable(false)
							.setIcon(R.drawable.icon)
							.setPositiveButton("OK", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									Intent data = new Intent();
									data.putExtra(EXTRA_OUT_SCORE, curScore);
									data.putExtra(EXTRA_OUT_TIME, time);
									data.putExtra(EXTRA_CHALLENGE_ID, challengeId);
									data.putExtra(EXTRA_OUT_ANSWERS, answers);
									setResult(RESULT_OK, data);
									finish();
								}
							})
							.setView(message).create();
					// Any exception from showing the dialog is swallowed.
					try
					{
						dlg.show();
					}
					catch (Exception e)
					{
						// ignore
					}
				}
				else if (curScore == nrQuestionsPerGame)
				{
					// got them all right, show championship questions
					Intent intent = new Intent(CricketQuizActivity.this, ChampionPlayActivity.class);
					intent.putExtra("nrquestions", nrQuestionsPerGame);
					intent.putExtra("score", curScore);
					addAdditionalInfos(intent);
					startActivity(intent);
					finish();
				}
				else if ((nrQuestionsPerGame == 50 && curScore > 40) || (nrQuestionsPerGame == 20 && curScore >= 15) || (nrQuestionsPerGame == 10 && curScore > 4))
				{
					// good enough score, ask for a name for the scoreboard
					scoreBoardIt();
				}
				else
				{
					// show the score and upload it silently
					TextView message = new TextView(CricketQuizActivity.this);
					message.setPadding(5, 5, 5, 5);
					message.setTextSize(18);
					message.setTextColor(Color.WHITE);
					// Percentage example: 7 of 20 shows 35.0%; the upload is silent, so its
					// completion changes nothing on screen.
					message.setText(String.format("\nYou scored %d out of %d (%.1f%%)", curScore, nrQuestionsPerGame,
							((double) curScore / nrQuestionsPerGame) * 100.0));
					uploadScore(Utils.playerName(CricketQuizActivity.this),
							Utils.playerGuid(CricketQuizActivity.this),
							1);
					AlertDialog dlg = new AlertDialog.Builder(CricketQuizActivity.this).setTitle("Game Over")
							.setCancelable(false)
							.setIcon(R.drawable.icon)
							.setPositiveButton("OK", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									addAdditionalInfos(null);
									finish();
								}
							})
							.setView(message).create();
					try
					{
						dlg.show();
					}
					catch (Exception e)
					{
						// ignore
					}

				}
			}
		}, 2000);
	}

	private void scoreBoardIt()
	{
		final EditText input = new EditText(this);
		input.setSingleLine();
		// Names are capped at 20 characters, and a longer stored name is cut to fit before being
		// prefilled.
		input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });

		String name = Utils.playerName(this);
		if (name.length() > 20)
			input.setText(name.substring(0, 20));
		else if (name.length() > 0)
			input.setText(name);

		final String playerGuid = Utils.playerGuid(this);
		// The player guid rides on the input's tag and is read back in both button handlers.
		input.setTag(playerGuid);

		AlertDialog.Builder ad = new AlertDialog.Builder(this)
				.setTitle("Game Over")
				.setMessage(String.format("You scored %d out of %d.\n\nEnter your name for the scoreboard",
						curScore, nrQuestionsPerGame))
				.setView(input)
				.setIcon(R.drawable.icon)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						final String playerName = input.getText().toString();
						final String guid = input.getTag().toString();
						// OK uploads with a progress dialog; the name is saved whether or not the
						// upload later succeeds.
						uploadScore(playerName, guid, 0);
						Utils.setPlayerName(CricketQuizActivity.this, playerName);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						final String playerName = input.getText().toString();
						final String guid = input.getTag().toString();
						// user hit cancel, upload the score as negative
						curScore = -curScore;
						uploadScore(playerName,
								guid,
								1);
						addAdditionalInfos(null);
						finish();
					}
				});

			try
			{
				ad.show();
			}
			catch (Exception e)
			{
				// ignore
			}
	}

	private void uploadScore(String playerName, String playerGuid, int silent)
	{
		// Uses the game size for both question-count parameters; only onBackPressed passes a
		// different questionsInGame.
		uploadScore(playerName, playerGuid, silent, nrQuestionsPerGame);
	}

	private void uploadScore(String playerName, String playerGuid, final int silent, final int questionsInGame)
	{
		// silent 0 shows a progress dialog and later acts on the result; any other value sends and
		// ignores the reply.
		if (silent == 0)
			pd = ProgressDialog.show(CricketQuizActivity.this, "", " Uploading...", true);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("quizId", 1);
		params.put("nrQuestions", nrQuestionsPerGame);
		params.put("questionsInGame", questionsInGame);
		params.put("score", curScore);
		params.put("playerName", playerName);
		params.put("playerGuid", playerGuid);
		params.put("deviceType", "A");
		params.put("appVersion", Utils.appVersion(this));

		new WebPost(Constants.SAVE_SCORE_METHOD,
				params,
				new WebPost.WebPostCompleteListener()
				{
					public void onWebPostComplete(WebPostResult result)
					{
						// On success ScoreboardActivity opens with FLAG_ACTIVITY_FORWARD_RESULT,
						// so its result goes to this activity's caller. On failure the name dialog
						// is shown again so the player can retry or cancel.
						if (silent == 0)
						{
							if (result.isSuccess())
							{
								// now show scoreboard
								Intent intent = new Intent(CricketQuizActivity.this, ScoreboardActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
								intent.putExtra("nrquestions", questionsInGame);
								addAdditionalInfos(intent);
								startActivity(intent);
								try
								{
									CricketQuizActivity.this.pd.dismiss();
								}
								catch (Exception e)
								{
									// ignore
								}
								finish();
							}
							else
							{
								try
								{
									CricketQuizActivity.this.pd.dismiss();
								}
								catch (Exception e)
								{
									// ignore
								}
								Toast.makeText(CricketQuizActivity.this, "Error connecting to scoreboard", Toast.LENGTH_LONG).show();
								scoreBoardIt();
							}
						}
					}
				});
	}

	private void addAdditionalInfos(Intent data)
	{
		// A result is set only when infos were collected; passing null makes a fresh Intent,
		// otherwise the given Intent also carries them.
		if (additionalInfos.size() > 0)
		{
			if (data == null)
				data = new Intent();
			data.putParcelableArrayListExtra(EXTRA_ADDITIONAL_INFO, additionalInfos);
			setResult(RESULT_OK, data);
		}
	}

	/**
	 * returns the lifeline SMS text followed by the question text and the
	 * A/B/C/D answers
	 */
	private String getQuestionAndAnswers()
	{
		TextView txtQ = (TextView) findViewById(R.id.txtQuestion);
		Button b1 = (Button) findViewById(R.id.btnAnswer1);
		Button b2 = (Button) findViewById(R.id.btnAnswer2);
		Button b3 = (Button) findViewById(R.id.btnAnswer3);
		Button b4 = (Button) findViewById(R.id.btnAnswer4);

		StringBuilder sb = new StringBuilder();

		// Builds the SMS body from the texts currently displayed; Linkify adds spans, but toString
		// returns the characters only.
		SpannableString s = new SpannableString(getResources().getString(R.string.strLifelineSms));
		Linkify.addLinks(s, Linkify.ALL);
		sb.append(s);

		sb.append(txtQ.getText());
		sb.append("\n");

		sb.append("A: ");
		sb.append(b1.getText());
		sb.append("\n");

		sb.append("B: ");
		sb.append(b2.getText());
		sb.append("\n");

		sb.append("C: ");
		sb.append(b3.getText());
		sb.append("\n");

		sb.append("D: ");
		sb.append(b4.getText());

		return sb.toString();
	}

	// this will remove one wrong answer, if possible
	private void removeAnAnswer()
	{
		Button b1 = (Button) findViewById(R.id.btnAnswer1);
		Button b2 = (Button) findViewById(R.id.btnAnswer2);
		Button b3 = (Button) findViewById(R.id.btnAnswer3);
		Button b4 = (Button) findViewById(R.id.btnAnswer4);

		List<Button> l = new ArrayList<Button>();
		l.add(b1);
		l.add(b2);
		l.add(b3);
		l.add(b4);
		// Shuffling randomizes which wrong answer goes. The first enabled wrong button among the
		// first three shuffled is disabled; failing that, the fourth is disabled without checking
		// its tag.
		Collections.shuffle(l);

		if (!(Boolean) l.get(0).getTag() && l.get(0).isEnabled())
			l.get(0).setEnabled(false);
		else if (!(Boolean) l.get(1).getTag() && l.get(1).isEnabled())
			l.get(1).setEnabled(false);
		else if (!(Boolean) l.get(2).getTag() && l.get(2).isEnabled())
			l.get(2).setEnabled(false);
		else
			l.get(3).setEnabled(false);
	}

	protected void buttonLifelineClicked()
	{
		// getNrLifelines comes from the parent activity.
		if (getNrLifelines() == 0)
		{
			// don't have any lifelines
			Toast.makeText(this, "You currently don't have any lifelines", Toast.LENGTH_LONG).show();

		}
		else
		{
			showLifelineChooserDialog();
		}
	}

	private void showLifelineChooserDialog()
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.lifelinechooser);
		dialog.setCancelable(true);

		TextView text = (TextView) dialog.findViewById(R.id.txtNrLifelines);
		// The layout text is a format string that receives the current lifeline count.
		text.setText(String.format(text.getText().toString(), Utils.getNrLifelines(this)));

		Button button = (Button) dialog.findViewById(R.id.btnCancel);
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		Button btnText = (Button) dialog.findViewById(R.id.btnLifeText);
		btnText.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				runLifeline(0);
				dialog.dismiss();
			}
		});

		Button btnSkip = (Button) dialog.findViewById(R.id.btnLifeSkip);
		btnSkip.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				runLifeline(1);
				dialog.dismiss();
			}
		});

		Button btnRemove = (Button) dialog.findViewById(R.id.btnLifeRemove);
		btnRemove.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Guarded by lifeRemovePlayed, so a second Remove on the same question only shows
				// a message and the dialog stays open.
				if (lifeRemovePlayed)
				{
					Toast.makeText(CricketQuizActivity.this, "You can only play one Remove lifeline per question", Toast.LENGTH_SHORT).show();
				}
				else
				{
					lifeRemovePlayed = true;
					runLifeline(2);
					dialog.dismiss();
				}
			}
		});

		dialog.show();
	}

	private void runLifeline(int lifeline)
	{
		boolean runSuccessful = true;
		if (lifeline == 0)
		{
			// "Text" lifeline
			if (img.getVisibility() == View.VISIBLE)
			{
				Toast.makeText(this, "Sorry, images not supported for Text lifeline", Toast.LENGTH_LONG).show();
				runSuccessful = false;
			}
			else
			{
				// An sms: view intent with an sms_body extra opens a messaging app prefilled with
				// the question; if none starts, no lifeline is charged.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
				sendIntent.putExtra("sms_body", getQuestionAndAnswers());
				try
				{
					startActivity(sendIntent);
				}
				catch (Exception e)
				{
					Toast.makeText(this, "Error starting text service", Toast.LENGTH_LONG).show();
					runSuccessful = false;
				}
			}

		}
		else if (lifeline == 1)
		{
			// Skip lifeline
			curQuestionNr--; // since getNextQuestion increments our count
			setNextQuestion();
		}
		else if (lifeline == 2)
		{
			// Remove two wrong answers
			removeAnAnswer();
			removeAnAnswer();
		}

		// Skip and Remove always cost a lifeline; Text costs one only if it started.
		if (runSuccessful)
			useALifeline();
	}

	private void showQuestionsChooserDialog()
	{
		// Not cancelable, so the player must pick a size. btn_5 is hidden, and btn_15 and btn_20
		// are relabeled to offer 20 and 50.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.head_questions_dialog);
		dialog.setCancelable(false);

		// hide the unused button
		Button button = (Button) dialog.findViewById(R.id.btn_5);
		button.setVisibility(View.GONE);

		button = (Button) dialog.findViewById(R.id.btn_10);
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialogClosed(10);
				dialog.dismiss();
			}
		});

		button = (Button) dialog.findViewById(R.id.btn_15);
		button.setText("20");
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialogClosed(20);
				dialog.dismiss();
			}
		});

		button = (Button) dialog.findViewById(R.id.btn_20);
		button.setText("50");
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialogClosed(50);
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void dialogClosed(int nrQuestions)
	{
		// The count is set before startNewGame because it sizes the answers string and ends the
		// game.
		nrQuestionsPerGame = nrQuestions;
		startNewGame();
	}
}
