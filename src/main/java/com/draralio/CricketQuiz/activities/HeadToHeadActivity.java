/*
 * Runs a two-player quiz on one screen, where both players see the same question and each has a
 * row of four answer buttons, the second row turned upside-down. A non-cancelable dialog sets the
 * game length before anything starts. The first tap or an 8-second timeout ends each round: a
 * right answer scores for the tapper, a wrong one scores for the opponent. After a 2-second delay
 * the next question loads, or the game ends, updating a running tally of games won, loading an ad
 * and posting a play record. The timer exists only between onResume and onPause, and rounds are
 * timed only when it exists.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.data.Question;
import com.draralio.CricketQuiz.webservices.WebPost;

import java.util.HashMap;
import java.util.Map;

public class HeadToHeadActivity extends Activity {
	private int nrQuestionsPerGame;
	/**
	 * Ids of questions asked this game, passed whole to getQuestion; sized to the game length in
	 * dialogClosed, with unused slots left at 0.
	 */
	private int[] arrUsedQuestions;
	/**
	 * Questions drawn so far in this game, which is also the next free slot in arrUsedQuestions;
	 * equal to nrQuestionsPerGame means the game is over.
	 */
	private int curQuestionNr;
	/**
	 * Points in the current game; index 0 is player 1, index 1 is player 2.
	 */
	private int[] scores = new int[] { 0, 0 };
	private TextView[] txtScores;
	/**
	 * Games won across repeated games in this activity; a single drawn game is held in halfEach
	 * instead.
	 */
	private int[] games = new int[] { 0, 0 };
	/**
	 * Indexed [player row][answer slot]; row 1 belongs to the rotated second player.
	 */
	private Button[][] btnAnswers;
	private DatabaseHelper dbHelper;
	/**
	 * Null while paused, so setNextQuestion skips starting it.
	 */
	private CountDownTimer timer;
	/** Runs the delayed move to the next question or to the game's end. */
	private final Handler handler = new Handler();
	/**
	 * True while one drawn game is pending, shown as a trailing "½" on both tallies.
	 */
	private boolean halfEach = false;
	private AdView adHead;
	private AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.head_to_head);

		setupViewArrays();

		dbHelper = new DatabaseHelper(this);

		// The game starts only from a dialog button, so arrUsedQuestions stays null until a count
		// is chosen.
		showQuestionsChooserDialog();

		((Button) findViewById(R.id.play_again))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startNewGame();
					}
				});

		((Button) findViewById(R.id.finish))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		adHead = (AdView) findViewById(R.id.adHead);
		adRequest = new AdRequest();
		// Emulator
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		adRequest.addTestDevice("26C443DE36B5962CDBCF9CB43C1A86C0");

		adRequest.addTestDevice("DE09357679953FC8B4D02A6B025F094D");

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// Drops a pending next-question runnable so it cannot touch views after the activity is
		// gone.
		handler.removeCallbacksAndMessages(null);

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		super.onPause();
	}

	@Override
	protected void onResume() {
		if (timer == null) {
			// Ticks are ignored; on expiry the round is handled as if nobody answered. A new timer
			// built here starts only with the next question.
			timer = new CountDownTimer(8000, 1000) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					// Fail buzzer - no answer
					playBell(false);
					// A null view makes btnAnswer_Click reveal the correct answer on both rows
					// without changing scores.
					btnAnswer_Click(null);
				}
			};
		}

		super.onResume();
	}

	private void setupViewArrays() {
		txtScores = new TextView[2];
		txtScores[0] = (TextView) findViewById(R.id.score_1);
		txtScores[1] = (TextView) findViewById(R.id.score_2);

		btnAnswers = new Button[2][4];
		btnAnswers[0][0] = (Button) findViewById(R.id.answer_1_1);
		btnAnswers[0][1] = (Button) findViewById(R.id.answer_1_2);
		btnAnswers[0][2] = (Button) findViewById(R.id.answer_1_3);
		btnAnswers[0][3] = (Button) findViewById(R.id.answer_1_4);
		btnAnswers[1][0] = (Button) findViewById(R.id.answer_2_1);
		btnAnswers[1][1] = (Button) findViewById(R.id.answer_2_2);
		btnAnswers[1][2] = (Button) findViewById(R.id.answer_2_3);
		btnAnswers[1][3] = (Button) findViewById(R.id.answer_2_4);

		// Upside-Down the 2nd Player's buttons
		Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
		// One Animation instance is shared by all four buttons of the second row.
		btnAnswers[1][0].setAnimation(rotateAnim);
		btnAnswers[1][1].setAnimation(rotateAnim);
		btnAnswers[1][2].setAnimation(rotateAnim);
		btnAnswers[1][3].setAnimation(rotateAnim);
	}

	private void startNewGame() {
		// Clears every used id so earlier questions may be drawn again.
		for (int i = 0; i < nrQuestionsPerGame; i++) {
			arrUsedQuestions[i] = 0;
		}

		curQuestionNr = 0;
		scores[0] = 0;
		scores[1] = 0;
		setScoreTexts();

		findViewById(R.id.lay_player_1).setVisibility(View.VISIBLE);
		findViewById(R.id.lay_player_2).setVisibility(View.VISIBLE);
		findViewById(R.id.lay_finish_1).setVisibility(View.GONE);
		findViewById(R.id.lay_finish_2).setVisibility(View.GONE);

		// Stops loading the ad requested at the previous game's end.
		adHead.stopLoading();

		setNextQuestion();
	}

	private void setNextQuestion() {
		Question q = getNextQuestion();
		TextView txtQ1 = (TextView) findViewById(R.id.question_1);
		txtQ1.setText(q.getQuestionText());

		TextView txtQ2 = (TextView) findViewById(R.id.question_2);
		txtQ2.setText(q.getQuestionText());

		// Each answer index fills the same slot in both rows; the tag marks whether that answer's
		// id equals the correct id. Needs at least four answers per question.
		btnAnswers[0][0].setText(q.getAnswers()[0].getAnswerText());
		setButtonTag(btnAnswers[0][0], 1,
				q.getAnswers()[0].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[1][0].setText(q.getAnswers()[0].getAnswerText());
		setButtonTag(btnAnswers[1][0], 2,
				q.getAnswers()[0].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[0][1].setText(q.getAnswers()[1].getAnswerText());
		setButtonTag(btnAnswers[0][1], 1,
				q.getAnswers()[1].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[1][1].setText(q.getAnswers()[1].getAnswerText());
		setButtonTag(btnAnswers[1][1], 2,
				q.getAnswers()[1].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[0][2].setText(q.getAnswers()[2].getAnswerText());
		setButtonTag(btnAnswers[0][2], 1,
				q.getAnswers()[2].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[1][2].setText(q.getAnswers()[2].getAnswerText());
		setButtonTag(btnAnswers[1][2], 2,
				q.getAnswers()[2].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[0][3].setText(q.getAnswers()[3].getAnswerText());
		setButtonTag(btnAnswers[0][3], 1,
				q.getAnswers()[3].getAnswerId() == q.getCorrectAnswerId());

		btnAnswers[1][3].setText(q.getAnswers()[3].getAnswerText());
		setButtonTag(btnAnswers[1][3], 2,
				q.getAnswers()[3].getAnswerId() == q.getCorrectAnswerId());

		if (timer != null)
			timer.start();
	}

	/**
	 * A tag is made once per button with its fixed player number; later rounds only update
	 * correctness. Resets the enabled, selected and clickable states left by the previous round.
	 */
	private void setButtonTag(Button btn, int playerNr, boolean isCorrect) {
		AnswerButtonTag tag = (AnswerButtonTag) btn.getTag();
		if (tag == null) {
			btn.setTag(new AnswerButtonTag(playerNr, isCorrect));
		} else {
			tag.setIsCorrect(isCorrect);
		}

		btn.setEnabled(true);
		btn.setSelected(false);
		btn.setClickable(true);
	}

	private Question getNextQuestion() {
		Question q = dbHelper.getQuestion(arrUsedQuestions, true, -1);

		arrUsedQuestions[curQuestionNr] = q.getQuestionId();
		curQuestionNr++;

		return q;
	}

	/**
	 * Handles an answer tap, or a timeout when view is null. Example: player 2 taps a wrong
	 * answer, so scores[0] rises and the correct slot in row 1 is selected.
	 */
	public void btnAnswer_Click(View view) {
		disableButtons();
		timer.cancel();

		if (view != null) {
			AnswerButtonTag tag = (AnswerButtonTag) view.getTag();
			boolean isCorrect = tag.isCorrect();
			int playerNr = tag.getPlayerNr();
			if (isCorrect) {
				// Correct
				view.setSelected(true);
				playBell(true);
				scores[playerNr - 1]++;
			} else {
				// Incorrect
				view.setEnabled(false);
				playBell(false);
				scores[playerNr == 1 ? 1 : 0]++;
				showCorrectAnswer(playerNr - 1);
			}

			setScoreTexts();
		} else {
			showCorrectAnswer(-1);
		}

		// curQuestionNr was already raised in getNextQuestion; with 5 questions it is 5 after the
		// fifth answer, so the game ends.
		handler.postDelayed(new Runnable() {
			public void run() {
				if (curQuestionNr == nrQuestionsPerGame) {
					endOfGame();
				} else {
					setNextQuestion();
				}
			}
		}, 2000);
	}

	/**
	 * playerNr is a row index 0 or 1, or -1 for both rows; both rows hold the same correctness per
	 * slot, so row 0's tags locate the slot for row 1 too.
	 */
	private void showCorrectAnswer(int playerNr) {
		boolean showBoth = false;
		if (playerNr == -1) {
			showBoth = true;
			playerNr = 0;
		}

		for (int i = 0; i < 4; i++) {
			AnswerButtonTag tag = (AnswerButtonTag) btnAnswers[playerNr][i]
					.getTag();
			if (tag.isCorrect()) {
				btnAnswers[playerNr][i].setSelected(true);

				if (showBoth)
					btnAnswers[1][i].setSelected(true);

				break;
			}
		}
	}

	private void disableButtons() {
		// Only clickability is turned off, so the selected and disabled looks stay visible as
		// feedback.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				btnAnswers[i][j].setClickable(false);
			}
		}
	}

	private void setScoreTexts() {
		txtScores[0].setText("" + scores[0]);
		txtScores[1].setText("" + scores[1]);
	}

	private void playBell(boolean success) {
		int resId = R.raw.bell_ring_01;

		if (!success) {
			resId = R.raw.fail_buzzer;
		}

		// Each sound gets its own player, released when playback completes; if create returns
		// null, no sound plays.
		MediaPlayer mp = MediaPlayer.create(HeadToHeadActivity.this, resId);
		if (mp != null) {
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});

			mp.start();
		}
	}

	private void endOfGame() {
		findViewById(R.id.lay_player_1).setVisibility(View.GONE);
		findViewById(R.id.lay_player_2).setVisibility(View.GONE);
		findViewById(R.id.lay_finish_1).setVisibility(View.VISIBLE);
		findViewById(R.id.lay_finish_2).setVisibility(View.VISIBLE);

		adHead.loadAd(adRequest);

		TextView score1 = (TextView) findViewById(R.id.final_score_1);
		TextView score2 = (TextView) findViewById(R.id.final_score_2);
		// The winner's final score gets a star and the loser's a circle; player 2's star uses
		// gold_star_rev.
		if (scores[0] > scores[1]) {
			games[0]++;
			score1.setBackgroundResource(R.drawable.gold_star);
			score2.setBackgroundResource(R.drawable.gold_circle);
		} else if (scores[1] > scores[0]) {
			games[1]++;
			score1.setBackgroundResource(R.drawable.gold_circle);
			score2.setBackgroundResource(R.drawable.gold_star_rev);
		} else {
			score1.setBackgroundResource(R.drawable.gold_circle);
			score2.setBackgroundResource(R.drawable.gold_circle);

			// Two draws add one game to each side. Example: games {1,0} and a draw set halfEach,
			// showing "1½" and "½"; a second draw makes {2,1} and clears halfEach.
			if (halfEach) {
				halfEach = false;
				games[0]++;
				games[1]++;
			} else {
				halfEach = true;
			}
		}

		// At game end the score views show the game tally; startNewGame puts per-question scores
		// back through setScoreTexts.
		if (halfEach) {
			if (games[0] > 0)
				txtScores[0].setText(String.format("%d½", games[0]));
			else
				txtScores[0].setText("½");

			if (games[1] > 0)
				txtScores[1].setText(String.format("%d½", games[1]));
			else
				txtScores[1].setText("½");
		} else {
			txtScores[0].setText("" + games[0]);
			txtScores[1].setText("" + games[1]);
		}

		score1.setText("" + scores[0]);
		score2.setText("" + scores[1]);

		uploadPlayed();
	}

	private void uploadPlayed() {
		// Sends the game length and the player's name, id and app version to the head-to-head save
		// method; quizId and deviceType are fixed values.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("quizId", 1);
		params.put("nrQuestions", nrQuestionsPerGame);

		String name = Utils.playerName(this);
		String playerGuid = Utils.playerGuid(this);
		params.put("playerName", name);
		params.put("playerGuid", playerGuid);
		params.put("deviceType", "A");
		params.put("appVersion", Utils.appVersion(this));

		new WebPost(
				Constants.SAVE_HEAD_TO_HEAD_METHOD,
				params, null);
	}

	/**
	 * Each of the four buttons sets a game of 5, 10, 15 or 20 questions and then closes the
	 * dialog.
	 */
	private void showQuestionsChooserDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.head_questions_dialog);
		dialog.setCancelable(false);

		Button btn5 = (Button) dialog.findViewById(R.id.btn_5);
		btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogClosed(5);
				dialog.dismiss();
			}
		});

		Button btn10 = (Button) dialog.findViewById(R.id.btn_10);
		btn10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogClosed(10);
				dialog.dismiss();
			}
		});

		Button btn15 = (Button) dialog.findViewById(R.id.btn_15);
		btn15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogClosed(15);
				dialog.dismiss();
			}
		});

		Button btn20 = (Button) dialog.findViewById(R.id.btn_20);
		btn20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogClosed(20);
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void dialogClosed(int nrQuestions) {
		nrQuestionsPerGame = nrQuestions;
		// Allocated before startNewGame, which clears and fills exactly nrQuestionsPerGame slots.
		arrUsedQuestions = new int[nrQuestionsPerGame];

		startNewGame();
	}

	/**
	 * Per-button tag holding the owning player number (1 or 2) and whether the button shows the
	 * current correct answer.
	 */
	private static class AnswerButtonTag {
		private int playerNr;
		private boolean isCorrect;

		public AnswerButtonTag(int playerNr, boolean isCorrect) {
			this.playerNr = playerNr;
			this.isCorrect = isCorrect;
		}

		public int getPlayerNr() {
			return playerNr;
		}

		public void setIsCorrect(boolean isCorrect) {
			this.isCorrect = isCorrect;
		}

		public boolean isCorrect() {
			return isCorrect;
		}
	}
}
