/*
 * Runs a single timed champion question after a game ends. onCreate stores the game's question
 * count and score from the intent, passes any addinfos list back as the result, sets up the
 * countdown and asks for the player's name. Confirming the name dialog downloads a question for
 * quiz 1, posts the game score and saves the name. setQuestion shows the question and the timer
 * starts only once the download succeeds. An answer click or the timer running out marks the
 * question answered and leads to endOfQuestion, which posts the attempt and, on success, offers
 * the scoreboard for a correct answer or simply finishes.
 */
package com.draralio.CricketQuiz.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.data.Question;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChampionPlayActivity extends TimedTitleActivity implements android.content.DialogInterface.OnClickListener {

    /**
     * Both are taken from the name dialog when OK is pressed and are sent with the score and with
     * the attempt.
     */
    private String playerName, playerGuid;
    /**
     * nrQuestions and score come from the launching intent. questionId is set by setQuestion and
     * reported in endOfQuestion.
     */
    private int nrQuestions, score, questionId;

    /**
     * Set by the first answer click or by the timer running out, so any later click is ignored.
     */
    private boolean isAnswered = false;
    private boolean isCorrect = false;

    /**
     * Shown while the question downloads and dismissed in the download callback.
     */
    private ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        nrQuestions = extras.getInt("nrquestions");
        score = extras.getInt("score");
        ArrayList addinfos = extras.getParcelableArrayList("addinfos");
        // The result is set before anything else, so the addinfos list goes back to the caller
        // however this activity ends.
        if (addinfos != null)
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("addinfos", extras.getParcelableArrayList("addinfos")));

        // The countdown is only started later, in the download callback, so the player's time
        // begins once the question is on screen.
        showCountdownTimer("Champion", 15);

        showNameDialog();
    }

    private void showNameDialog() {
        String name = Utils.playerName(this);
        // Names longer than 20 characters are cut to their first 20 for the dialog. The guid is
        // shown as is.
        if(name.length() > 20)
            name = name.substring(0, 20);
        String guid = Utils.playerGuid(this);

        View v = getLayoutInflater().inflate(R.layout.championdialog, null);
        EditText txtName = (EditText) v.findViewById(R.id.playerName);
        TextView txtGuid = (TextView) v.findViewById(R.id.playerGuid);
        txtName.setText(name);
        txtGuid.setText(guid);

        // The activity itself handles both buttons through onClick(DialogInterface, int).
        new AlertDialog.Builder(this).setTitle("Champion").setView(v)
                .setPositiveButton("OK", this)
                .setNegativeButton("Cancel", this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alDia = (AlertDialog) dialog;
        // Any other button, here Cancel, finishes the activity without fetching a question or
        // posting the score.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            pd = ProgressDialog.show(this, "", "Downloading champion question...", true, false);

            // Name and guid are read from the dialog's views before the score parameters are
            // built, since both requests use them.
            EditText txtName = (EditText) alDia.findViewById(R.id.playerName);
            TextView txtGuid = (TextView) alDia.findViewById(R.id.playerGuid);
            playerName = txtName.getText().toString();
            playerGuid = txtGuid.getText().toString();

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("quizId", 1);

            new WebGet(Constants.GET_QUESTION_METHOD, params, new WebGet.WebGetCompleteListener() {
                @Override
                public void onWebGetComplete(WebPostResult result) {
                    // Any exception from dismissing is ignored so that the result is still
                    // handled.
                    try {
                        pd.dismiss();
                    } catch (Exception e) {
                    }

                    if (result != null && result.isSuccess()) {
                        // The JSON reply is mapped onto Question, and the timer starts only after
                        // the answers have been placed on the buttons.
                        Question question = new Gson().fromJson(result.getJsonString(), Question.class);
                        setQuestion(question);

                        startCountdownTimer();
                    } else {
                        Toast.makeText(ChampionPlayActivity.this, "Error downloading question", Toast.LENGTH_LONG).show();
                        // On failure the name dialog is shown again. Pressing OK there repeats the
                        // download together with the score post and the name save.
                        showNameDialog();
                    }
                }
            });

            //submit score
            Map<String, Object> scoreParams = new HashMap<String, Object>();
            scoreParams.put("quizId", 1);
            scoreParams.put("nrQuestions", nrQuestions);
            scoreParams.put("questionsInGame", nrQuestions);
            scoreParams.put("score", score);
            scoreParams.put("playerName", playerName);
            scoreParams.put("playerGuid", playerGuid);
            scoreParams.put("deviceType", "A");
            scoreParams.put("appVersion", Utils.appVersion(this));

            // Posted with no listener, so its outcome is not checked. It runs alongside the
            // question download.
            new WebPost(Constants.SAVE_SCORE_METHOD, scoreParams, null);

            // Saves the name exactly as typed, with no trimming or length cut.
            Utils.setPlayerName(this, this.playerName);
        }else{
            finish();
        }
    }

    /**
     * Posts the outcome with the question id. The result dialogs appear only when the post
     * succeeds. Otherwise a toast is shown and the activity stays open with the question already
     * answered.
     */
    private void endOfQuestion()
    {
        //submit attempt
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("quizId", 1);
        params.put("nrQuestions", nrQuestions);
        params.put("questionId", questionId);
        params.put("isCorrect", isCorrect);
        params.put("playerName", playerName);
        params.put("playerGuid", playerGuid);
        params.put("deviceType", "A");
        params.put("appVersion", Utils.appVersion(this));

        new WebPost(Constants.SAVE_ATTEMPT_METHOD, params, new WebPost.WebPostCompleteListener() {
            @Override
            public void onWebPostComplete(WebPostResult result) {
                if(result.isSuccess())
                {
                    TextView message = new TextView(ChampionPlayActivity.this);
                    message.setPadding(5, 5, 5, 5);
                    message.setTextSize(18);
                    message.setTextColor(Color.WHITE);
                    // A wrong or timed-out answer gets an Unlucky dialog whose OK closes the
                    // activity.
                    if (!isCorrect) {
                        message.setText("Better luck next time");
                        AlertDialog dlg = new AlertDialog.Builder(ChampionPlayActivity.this).setTitle("Unlucky").setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                ChampionPlayActivity.this.finish();
                            }
                        }).setView(message).create();
                        dlg.show();
                    } else {
                        message.setText("You are the new champion. Click OK to see the scoreboard.");
                        AlertDialog dlg = new AlertDialog.Builder(ChampionPlayActivity.this).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A correct answer opens the scoreboard for the same question
                                // count and closes this activity.
                                Intent intent = new Intent(ChampionPlayActivity.this, ScoreboardActivity.class);
                                intent.putExtra("nrquestions", nrQuestions);
                                startActivity(intent);
                                ChampionPlayActivity.this.finish();
                            }
                        }).setView(message).create();
                        dlg.show();
                    }
                }
                else
                    Toast.makeText(ChampionPlayActivity.this, "Error uploading your result", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onCountdownFinish() {
        // Running out of time counts as a wrong answer, and setting isAnswered blocks any click
        // that arrives afterwards.
        cancelCountdownTimer();
        isAnswered = true;
        isCorrect = false;
        endOfQuestion();
    }

    private void setQuestion(Question q)
    {
        // The champion question has no picture, so the image view is hidden.
        ImageView imgQuestion = (ImageView)findViewById(R.id.imgQuestion);
        imgQuestion.setVisibility(View.GONE);

        questionId = q.getQuestionId();

        TextView txtQ = (TextView)findViewById(R.id.txtQuestion);
        txtQ.setText(q.getQuestionText());

        Button b1 = (Button)findViewById(R.id.btnAnswer1);
        // Each button's tag holds its answer's isCorrect flag, which btnAnswer_Click reads back.
        // The question needs at least four answers, taken in order.
        b1.setTag(q.getAnswers()[0].isCorrect());
        b1.setText(q.getAnswers()[0].getAnswerText());

        Button b2 = (Button)findViewById(R.id.btnAnswer2);
        b2.setTag(q.getAnswers()[1].isCorrect());
        b2.setText(q.getAnswers()[1].getAnswerText());

        Button b3 = (Button)findViewById(R.id.btnAnswer3);
        b3.setTag(q.getAnswers()[2].isCorrect());
        b3.setText(q.getAnswers()[2].getAnswerText());

        Button b4 = (Button)findViewById(R.id.btnAnswer4);
        b4.setTag(q.getAnswers()[3].isCorrect());
        b4.setText(q.getAnswers()[3].getAnswerText());
    }

    public void btnAnswer_Click(View view) {
        if (isAnswered == true)
            return;

        isAnswered = true;

        // A missing tag counts as a wrong answer.
        if (view != null && view.getTag() != null)
            isCorrect = (Boolean) view.getTag();
        else
            isCorrect = false;

        cancelCountdownTimer();

        // The right answer is highlighted as selected, and a wrong one is disabled.
        if (isCorrect)
            view.setSelected(true);
        else
            view.setEnabled(false);

        // The 2000 ms delay keeps the marked answer visible before the attempt is posted.
        final android.os.Handler h = new android.os.Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                endOfQuestion();
            }
        }, 2000);
    }
}
