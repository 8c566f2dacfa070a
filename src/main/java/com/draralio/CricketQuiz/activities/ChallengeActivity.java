/*
 * Hosts the challenge screen: a banner ad, a three-page pager of archived matches, current matches
 * and a scoreboard, and buttons to send a challenge, open settings or show help. If Google Play
 * services are unavailable, a notice replaces the main layout and nothing else is set up. Sending
 * a challenge posts to the server and, when the server returns an id, records the challenge in the
 * local challenge database. After a successful setup, the screen also re-posts scores that the
 * local database marks as unsent, flagging each one as sent once the server answers true.
 */
package com.draralio.CricketQuiz.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.IntStringResponse;
import com.draralio.CricketQuiz.dialogs.HelpDialogBuilder;
import com.draralio.CricketQuiz.fragments.ChallengeBaseFragment;
import com.draralio.CricketQuiz.fragments.ChallengeMatchesFragment;
import com.draralio.CricketQuiz.fragments.ChallengeScoresFragment;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeActivity extends FragmentActivity {

    /**
     * Question count sent with every new challenge and stored with the local copy of it.
     */
    public static final int QUESTONS_IN_CHALLENGE = 10;

    private static String TAG = "ChallengeActivity";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);

        AdView ad = (AdView)findViewById(R.id.adMain);
        AdRequest request = new AdRequest();

        // The emulator and the two listed devices receive test ads instead of live ones.
        request.addTestDevice(AdRequest.TEST_EMULATOR);
        request.addTestDevice("26C443DE36B5962CDBCF9CB43C1A86C0");
        request.addTestDevice("DE09357679953FC8B4D02A6B025F094D");

        ad.loadAd(request);

        // check we have play services available
        int services = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        Log.d(TAG, "play services available=" + services);

        // Returning here skips the pager, the button listeners and the resend of unsent scores, so
        // the screen shows only the notice.
        if (services != ConnectionResult.SUCCESS) {
            findViewById(R.id.no_services).setVisibility(View.VISIBLE);
            findViewById(R.id.lay_main).setVisibility(View.INVISIBLE);

            return;
        }

        // List order defines the pages: 0 is the archive, 1 is matches and 2 is the scoreboard.
        // The boolean passed to initialise tells the two match lists apart.
        List<Fragment> fragments = new ArrayList<Fragment>();

        fragments.add(new ChallengeMatchesFragment().initialise("Archive", true));
        fragments.add(new ChallengeMatchesFragment().initialise("Matches", false));
        fragments.add(new ChallengeScoresFragment().initialise("Scoreboard"));

        ViewPager vp = (ViewPager) findViewById(R.id.pager);
	    ChallengePagerAdapter pa = new ChallengePagerAdapter(getSupportFragmentManager(), fragments);

        vp.setAdapter(pa);
	    vp.setCurrentItem(1);       // display matches by default

        // A confirmation dialog guards createChallenge, and choosing no just closes it.
        findViewById(R.id.challenge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ChallengeActivity.this)
                        .setMessage("Send a new challenge?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                createChallenge();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null);

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChallengeActivity.this, ChallengeSettingsActivity.class));
            }
        });

        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HelpDialogBuilder.create declares NameNotFoundException; if it is thrown, the
                // trace is printed and no dialog appears.
                try {
                    AlertDialog buildHelp = HelpDialogBuilder.create(ChallengeActivity.this, true);

                    buildHelp.show();
                }
                catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // send any local challenge scores that haven't been sent to the server
        sendUnsentChallenges();
    }

    /**
     * Create a new challenge
     */
    private void createChallenge() {
        // create a progress dialog
        final ProgressDialog pd = new ProgressDialog(this);

        // The dialog stays up until the post completes, and the listener dismisses it.
        pd.setMessage("Sending challenge...");
        pd.show();

        // send request to server
        Map<String, Object> params = new HashMap<String, Object>();

        // The request holds quizId 1, the sender's guid (created and stored on first use), a fixed
        // recipient guid and the question count.
        params.put("quizId", 1);
        params.put("fromPlayerGuid", Utils.playerGuid(this));
        params.put("toPlayerGuid", "f4a320be-1bba-40fe-a09f-85520af0f700");

        params.put("nrQuestions", QUESTONS_IN_CHALLENGE);

        new WebPost(Constants.CREATE_CHALLENGE_METHOD, params,
                new WebPost.WebPostCompleteListener() {
            @Override
            public void onWebPostComplete(WebPostResult result) {
                Log.i(TAG, "create challenge: " + result.isSuccess() + ": " + result.getJsonString());

                // get the challenge id - challenge already added to the server - archive it
                IntStringResponse response = null;

                // Dismissal comes first and is wrapped in a try block because the dialog may no
                // longer be attached when the reply arrives.
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                    // do nothing - dialog went missing
                }

                // A body that fails to parse leaves response null, which is then treated as a
                // failed send.
                try {
                    response = new Gson().fromJson(result.getJsonString(), IntStringResponse.class);
                } catch (Exception ex) {
                    Log.e(TAG, "json error" + ex);
                }

                // -1 marks failure. It stays when the post fails or the body does not parse, and a
                // server value of -1 is reported as an error too.
                int serverId = -1;

                if (result.isSuccess() && response != null) {
                    serverId = response.getIntValue();
                }

                if (serverId == -1) {
                    Toast.makeText(ChallengeActivity.this, "Error sending challenge - please try again", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChallengeActivity.this, "Challenge sent to " + response.getStringValue(),
                        Toast.LENGTH_SHORT).show();

                    // archive the sent challenge
                    ChallengeDatabaseHelper db = ChallengeDatabaseHelper.getInstance(ChallengeActivity.this);

                    // Stores the server id, the returned name, false and the question count, so
                    // the sent challenge appears in the local lists.
                    db.insertChallenge(serverId, response.getStringValue(), false, QUESTONS_IN_CHALLENGE);
                }
            }
        });
    }

    /**
     * Serves a fixed list of prebuilt fragments; FragmentPagerAdapter calls getItem only for pages
     * it has not already created.
     */
    private static class ChallengePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        
        public ChallengePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The cast requires every page to be a ChallengeBaseFragment; any other type throws
            // ClassCastException when the title is requested.
            ChallengeBaseFragment fragment = (ChallengeBaseFragment)fragments.get(position);
    
            return (fragment != null) ? fragment.getTitle() : "";
        }
    }

    /**
     * Check for any unsent challenge scores (locally) that haven't been sent to the server,
     * and then move them to sent if found
     */
    private void sendUnsentChallenges() {
        List<Challenge> unsent = ChallengeDatabaseHelper.getInstance(this).getUnsentScoreChallenges();

        // Every unsent score is scheduled with the same 2000 ms delay, so all the posts start
        // together about two seconds after onCreate rather than one after another.
        if (unsent != null && unsent.size() > 0) {
            for (final Challenge challenge : unsent) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        sendUnsentChallenge(challenge);
                    }
                }, 2000);
            }
        }
    }

    private void sendUnsentChallenge(final Challenge challenge) {
        Log.d(TAG, "sending score for challenge " + challenge);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("challengeId", challenge.getServerId());
        params.put("playerGuid", Utils.playerGuid(this));
        params.put("score", challenge.getMyScore());
        // The time is sent as an int in tenths: 12.34 becomes 123.4, and the cast truncates it to
        // 123.
        params.put("time", (int) (challenge.getMyTime() * 10));
        params.put("answers", challenge.getMyAnswers());

        new WebPost(Constants.POST_SCORE_METHOD, params,
            new WebPost.WebPostCompleteListener() {

                @Override
                public void onWebPostComplete(WebPostResult result) {
                    Log.i(TAG, "post result" + result.isSuccess() + ": " + result.getJsonString());
                    // Only a successful post whose body is "true", in any case, marks the score as
                    // sent. Any other reply leaves it unsent, so it is posted again the next time
                    // this screen is created.
                    if (result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString())) {
                        // mark the challenge score as sent
                        ChallengeDatabaseHelper db = ChallengeDatabaseHelper.getInstance(ChallengeActivity.this);

                        db.scoreSent(challenge.getServerId());
                    }
                }
            }
        );
    }
}
