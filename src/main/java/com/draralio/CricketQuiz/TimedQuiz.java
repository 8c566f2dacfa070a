/*
 * Runs a timed multiple-choice quiz. onCreate reads the game length from the launching intent and
 * starts the game, which clears the used-question list, restarts the title timer and shows the
 * first question. Each of the three answer buttons carries a Boolean tag saying whether it is
 * correct, and the click handler reads that tag to colour the button and count the score. After a
 * two-second pause the next question loads, until the count of asked questions reaches the game
 * length. Then the timer stops and a dialog reports the time plus a penalty and hands the results
 * to ScoreloopSubmit.
 */
package com.draralio.CricketQuiz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.CricketQuiz.data.Question;

public class TimedQuiz extends TimedTitleActivity {

	/**
	 * Capacity of the used-question list; each asked question's id is stored at its index, so the
	 * questions per game must not exceed it.
	 */
	private static final int MAX_NR_QUESTIONS = 100;

	/**
	 * Number of questions fetched so far; it is both the next free slot in arrUsedQuestions and
	 * the 1-based number shown for the current question.
	 */
	private int curQuestionNr = 0;
	private int curScore = 0;
	private int nrQuestionsPerGame;
	/**
	 * Set once an answer is picked, so further clicks are ignored until the next question is
	 * shown.
	 */
	private boolean isAnswered;
	/**
	 * Ids of questions already asked this game, with zero in unused slots, passed to
	 * dbHelper.GetQuestion when choosing a question.
	 */
	private int[] arrUsedQuestions;

	private ImageView img;

	DatabaseHelper	dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timedmain);

		// The 'questions' extra is required, since getExtras() returns null when the intent
		// carries no extras.
		nrQuestionsPerGame = this.getIntent().getExtras().getInt("questions");
		arrUsedQuestions = new int[MAX_NR_QUESTIONS];

		dbHelper = new DatabaseHelper(this);
		img = (ImageView)findViewById(R.id.imgQuestion);

		startGame();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Leaving with Back clears the application's game session status, the same reset endGame
		// performs.
		WCQApplication.setGamePlaySessionStatus(WCQApplication.GamePlaySessionStatus.NONE);
	}

	private void startGame() {

		// Zeroing every slot forgets the questions from any previous game.
		for (int i = 0; i < MAX_NR_QUESTIONS; i++) {
			arrUsedQuestions[i] = 0;
		}

		// startTimer restarts the clock from now, so the time spent on the first question counts.
		startTimer();

		curQuestionNr = 0;
		curScore = 0;

		setNextQuestion();
	}

	private void setNextQuestion() {

		// The image is hidden first and shown again below only when the question has an image id
		// above zero.
		img.setVisibility(View.GONE);

		Question q = getNextQuestion();

		TextView txtQ = (TextView)findViewById(R.id.txtQuestion);
		txtQ.setText(q.getQuestionText());

		Button b1 = (Button)findViewById(R.id.btnAnswer1);
		// Each tag is a Boolean telling whether this answer is the correct one; btnAnswer_Click
		// reads it back. The filter multiplies by white and adds black, so colours are left
		// unchanged, which clears the green or red tint from the previous answer.
		b1.setTag(q.getAnswers()[0].getAnswerId() == q.getCorrectAnswerId());
		b1.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
		b1.setText(q.getAnswers()[0].getAnswerText());
		b1.setGravity(Gravity.CENTER);

		Button b2 = (Button)findViewById(R.id.btnAnswer2);
		b2.setTag(q.getAnswers()[1].getAnswerId() == q.getCorrectAnswerId());
		b2.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
		b2.setText(q.getAnswers()[1].getAnswerText());
		b2.setGravity(Gravity.CENTER);

		Button b3 = (Button)findViewById(R.id.btnAnswer3);
		b3.setTag(q.getAnswers()[2].getAnswerId() == q.getCorrectAnswerId());
		b3.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
		b3.setText(q.getAnswers()[2].getAnswerText());
		b3.setGravity(Gravity.CENTER);

		if (q.getImageId() > 0) {
			img.setImageResource(q.getImageId());
			img.setVisibility(View.VISIBLE);
		}

		// Allows answering again for the new question.
		isAnswered = false;

		// curQuestionNr was already incremented, so the header shows, for example, Question 1/10
		// for the first question.
		setScore();
	}

	private Question getNextQuestion() {
		Question q = dbHelper.GetQuestion(arrUsedQuestions);
		// Records the id in the current slot before advancing the count.
		arrUsedQuestions[curQuestionNr] = q.getQuestionId();
		curQuestionNr++;
		return q;
	}

	public void btnAnswer_Click(View view) {
		if (!isAnswered) {
			boolean isCorrect = (Boolean)view.getTag();

			if (isCorrect) {
				view.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0xFF00AA00));
				curScore++;
				setScore();
			} else {
				view.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0xFFAA0000));
			}

			isAnswered = true;

			// curQuestionNr counts the questions already shown, so equality means the last one was
			// just answered; with 10 per game, answering question 10 ends the game with no delay.
			if (curQuestionNr == nrQuestionsPerGame) {
				endGame();
			}
			else {
				// The two-second pause keeps the green or red tint visible; isAnswered stays true
				// meanwhile, so further clicks are blocked.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						setNextQuestion();
					}
				}, 2000);
			}
		}
	}

	private void setScore() {
		setQuestionText(curQuestionNr, nrQuestionsPerGame, curScore);
	}

	private void endGame() {

		// Stopping the timer first freezes the elapsed whole seconds before the dialog appears.
		int time = stopTimer();
        
        WCQApplication.setGamePlaySessionStatus(WCQApplication.GamePlaySessionStatus.NONE);

		showEndDialog(time);
	}

	private void showEndDialog(final int time) {
        final TextView message = new TextView(this);
        message.setPadding(5, 5, 5, 5);
        message.setTextSize(16);
        message.setText(String.format("You scored %d out of %d in %d minutes, %02d seconds", curScore, nrQuestionsPerGame, time / 60,  time % 60));
    	// Each wrong answer costs ten seconds; for example, 7 of 10 correct in 95 s gives 3 wrong,
    	// a penalty of 30 and a total of 125 s, shown as 2 minutes, 5 seconds.
    	final int wrong = nrQuestionsPerGame - curScore;
    	final int penalty = wrong * 10;
        message.append(String.format("\n\n%d questions wrong, penalty time is +%d seconds", wrong, penalty));
        message.append(String.format("\n\nTotal time is %d minutes, %d seconds", (time + penalty) / 60, (time + penalty) % 60));

        // The dialog cannot be cancelled, so it can be dismissed only with OK, which forwards the
        // results.
        final AlertDialog dlg = new AlertDialog.Builder(TimedQuiz.this).
        	setTitle("Timed Quiz").
        	setCancelable(false).
        	setIcon(R.drawable.icon).
        	setPositiveButton("OK", new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			
        			Intent i = new Intent(TimedQuiz.this, ScoreloopSubmit.class);
        			// The submitted time includes the penalty, in seconds.
        			i.putExtra("time", time + penalty); 
        			i.putExtra("wrong", nrQuestionsPerGame - curScore); 
        			i.putExtra("questions", nrQuestionsPerGame);
        			startActivity(i);
        			// Finishing removes the quiz from the back stack, so Back from the submit
        			// screen does not return to the finished game.
        			finish();
        		}
        	}).
        	setView(message).
        	create();

        dlg.show();
	}
}
