/*
 * Shows one stored challenge in detail: the opponent's name, the date, both players' scores and
 * times, and a list of its questions with each side's answers. The challenge id comes from an
 * intent extra, the record from the challenge database and the questions from the question
 * database.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.adapters.ChallengeQuestionAdapter;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.data.Question;

import java.util.List;

public class ChallengeAnswersActivity extends Activity {

    public static final String EXTRA_CHALLENGE_ID = "challenge_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_answers);

        // populate header with match details
        int challengeId = getIntent().getExtras().getInt(EXTRA_CHALLENGE_ID);
        // The id is read with getInt, which yields 0 if the extra is missing.
        Challenge challenge = ChallengeDatabaseHelper.getInstance(this).getChallenge(challengeId);

        ((TextView)findViewById(R.id.player)).setText(challenge.getPlayerName());
        ((TextView)findViewById(R.id.date)).setText(challenge.getStartDateFormatted());
        ((TextView)findViewById(R.id.total_me)).setText("" + challenge.getMyScore());
        ((TextView)findViewById(R.id.time_me)).setText("" + challenge.getMyTime());

        // With no opponent answers stored, the opponent's total and time are hidden with
        // INVISIBLE, so the layout keeps their space.
        if (challenge.getOtherAnswers() == null) {
            findViewById(R.id.total_them).setVisibility(View.INVISIBLE);
            findViewById(R.id.time_them).setVisibility(View.INVISIBLE);
        } else {
            ((TextView)findViewById(R.id.total_them)).setText("" + challenge.getOtherScore());
            ((TextView)findViewById(R.id.time_them)).setText("" + challenge.getOtherTime());
        }

        // load the questions used in this challenge
        DatabaseHelper db = new DatabaseHelper(this);
        List<Question> questions = db.getQuestions(challenge.getQuestionIds());

        // populate answers in list view
        ListView list = (ListView) findViewById(R.id.list);

        // The adapter receives both answer sets, and the opponent set may be null, as handled
        // above.
        list.setAdapter(new ChallengeQuestionAdapter(this, questions, challenge.getMyAnswers(), challenge.getOtherAnswers()));
    }
}
