/*
 * Lets the player edit their name and whether they accept challenges, with the layout sliding in
 * on start and out on close. onCreate fills the form from stored values. The OK handler writes
 * them back, posts guid, name and flag to the challenge-settings web method, and closes without
 * waiting for the reply. Cancel, Back and OK all go through closeActivity, which holds back
 * setResult and finish until the slide-out has played.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.HashMap;
import java.util.Map;

public class ChallengeSettingsActivity extends Activity {

    private static String TAG = "ChallengeSettingsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_settings);

        ViewGroup layout = (ViewGroup) findViewById(R.id.layout);

        Animation animSlideRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right_200);
        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(animSlideRight);

        final EditText name = (EditText)findViewById(R.id.name);
        String playerName = Utils.playerName(this);
        // A missing or empty stored name is shown as "Player_" plus the first four characters of
        // the guid, so a guid starting "3f9a" gives "Player_3f9a". This default is only displayed
        // here, not saved.
        if(playerName == null || playerName.length() == 0)
            playerName = "Player_" + Utils.playerGuid(this).substring(0, 4);
        name.setText(playerName);

        final CheckBox chb = (CheckBox)findViewById(R.id.accept);
        chb.setChecked(Utils.isAcceptChallenges(this));

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity(RESULT_CANCELED);
            }
        });

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String playerName = name.getText().toString();
                // A blank or whitespace-only entry leaves the stored name unchanged, so the
                // earlier name stays in effect.
                if(playerName != null && playerName.trim().length() > 0) {
                    playerName = playerName.trim();
                    Utils.setPlayerName(ChallengeSettingsActivity.this, playerName);
                }

                CheckBox chb = (CheckBox)findViewById(R.id.accept);
                Utils.setAcceptChallenges(ChallengeSettingsActivity.this, chb.isChecked());

                //submit settings
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("playerGuid", Utils.playerGuid(ChallengeSettingsActivity.this));
                // The name is read back from storage, not from the text box, so a blank entry
                // sends the previously stored name.
                params.put("playerName", Utils.playerName(ChallengeSettingsActivity.this));
                params.put("acceptChallenges", chb.isChecked());

                // The reply only reaches the log, and the activity closes right after whatever the
                // outcome.
                new WebPost(Constants.CHALLENGE_SETTINGS_METHOD, params, new WebPost.WebPostCompleteListener() {
                    @Override
                    public void onWebPostComplete(WebPostResult result) {
                        Log.i(TAG, "challenge settings: " + result.isSuccess());
                    }
                });

                closeActivity(RESULT_OK);
            }
        });

}

    @Override
    public void onBackPressed() {
        closeActivity(RESULT_CANCELED);
    }

    private void closeActivity(final int result)
    {
        final ViewGroup layout = (ViewGroup) findViewById(R.id.layout);

        Animation animSlideRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_right_200);
        layout.startAnimation(animSlideRight);

        // The 400 ms delay lets the slide-out animation run before the layout is hidden and the
        // activity ends. The result is set just before finish so the caller receives it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(View.GONE);
                setResult(result);
                finish();
            }
        }, 400);
    }

}
