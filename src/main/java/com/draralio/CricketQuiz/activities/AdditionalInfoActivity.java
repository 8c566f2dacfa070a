/*
 * Shows the extra information attached to questions from a finished game. The first page of a view
 * flipper lists those questions; tapping one shows its text on the second page, with an optional
 * button that opens the linked source in a browser. The AdditionalInfo items arrive as a
 * parcelable list in the intent, and their question ids select which questions are loaded from the
 * database. A tap finds the matching info by question id, slides to the detail page and posts a
 * notice to the server. When the screen stops, a ticked checkbox stores the player's choice not to
 * see this screen again.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.adapters.QuestionAdapter;
import com.draralio.CricketQuiz.data.AdditionalInfo;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.data.Question;
import com.draralio.CricketQuiz.webservices.WebPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionalInfoActivity extends Activity {

    /**
     * Info shown on the detail page, or null while the list is showing; the more button does
     * nothing while it is null.
     */
    private AdditionalInfo infoClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.additional_info_activity);

        // create list adapter and display all additional info questions
        final ViewFlipper flipper = (ViewFlipper)findViewById(R.id.flipper);
        TextView txt;

        txt = (TextView)findViewById(R.id.txt_intro);
        txt.setText(getString(R.string.strAdditionalInfo));

        // add a cancel button handler
        ImageButton btn_close = (ImageButton)findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdditionalInfoActivity.this.finish();
            }
        });

        ImageButton btn_back = (ImageButton)findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the list back in from the left, reversing the right-to-left transition
                // used when the detail page was opened.
                flipper.setInAnimation(inFromLeftAnimation());
                flipper.setOutAnimation(outToRightAnimation());
                flipper.showPrevious();
                infoClicked = null;                
            }
        });

        Button btn_more = (Button)findViewById(R.id.btn_view_more);
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoClicked != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(infoClicked.getInfoUrl())));
                }
            }
        });

        // get the additional information data
        final ArrayList<AdditionalInfo> addInfos = getIntent().getExtras().getParcelableArrayList("addinfos");
        // Builds a comma-separated id list for the database query, adding the comma before every
        // id except the first. Ids 12, 40 and 7 give "12,40,7", and an empty extra list gives an
        // empty string.
        String questionIds = "";

        for (AdditionalInfo addInfo : addInfos)  {
            if (questionIds.length() > 0) {
                questionIds += ",";
            }

            questionIds += addInfo.getQuestionId();
        }

        // just get the questions that correspond to the additional information
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        final List<Question> questions = dbHelper.getQuestionsForAdditionalInfo(questionIds);
        ListView lv = (ListView)findViewById(R.id.list);

        lv.setAdapter(new QuestionAdapter(this, questions));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Question item = (Question)parent.getItemAtPosition(position);

                // find the matching additional info item
                if (item!= null) {
                    AdditionalInfo info = null;

                    // Linear search by question id, where the first match wins. Hiding the answer
                    // changes the Question object held in the adapter's list, so
                    // notifyDataSetChanged is needed for the row to redraw.
                    for (AdditionalInfo i : addInfos) {
                        if (i.getQuestionId() == item.getQuestionId()) {
                            info = i;
                            item.setCorrectAnswerId(-1);        // always hide the correct answer!
                            ((QuestionAdapter)parent.getAdapter()).notifyDataSetChanged();
                            break;
                        }
                    }

                    // A question with no matching info leaves the list page in place and posts
                    // nothing.
                    if (info != null) {
                        // display the item
                        TextView txt = (TextView)findViewById(R.id.txt_detail);
                        txt.setText(info.getInfoText());

                        // set up "more" button image and visibility here
                        Button btn_more = (Button)findViewById(R.id.btn_view_more);

                        // check if the additional info has a reference
                        if (info.getInfoUrl() == null || info.getInfoUrl().length() == 0 || info.getInfoUrlType() == null) {
                            // hide the "more" button
                            btn_more.setVisibility(View.GONE);
                        } else { // display the button, and set its icon to match the source
                            // Without a usable url and type the button is hidden. Otherwise the
                            // video icon is the default and only WIKIPEDIA, CRICINFO and WEB_PAGE
                            // replace it, so any other url type shows the video icon.
                            Drawable img = getResources().getDrawable(R.drawable.youtube_small);

                            if (info.getInfoUrlType() == AdditionalInfo.UrlType.WIKIPEDIA) {
                                img = getResources().getDrawable(R.drawable.wikipedia_32);
                            } else if (info.getInfoUrlType() == AdditionalInfo.UrlType.CRICINFO) {
                                img = getResources().getDrawable(R.drawable.cricinfo_32);
                            } else if (info.getInfoUrlType() == AdditionalInfo.UrlType.WEB_PAGE) {
                                img = getResources().getDrawable(R.drawable.www_icon_32);
                            }

                            // Puts the icon to the right of the button text. Visibility must be
                            // set again here because an earlier item may have hidden the button.
                            btn_more.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            btn_more.setVisibility(View.VISIBLE);
                        }

                        flipper.setInAnimation(inFromRightAnimation());
                        flipper.setOutAnimation(outToLeftAnimation());
                        flipper.showNext();

                        // Remembered after the flip so that the more button opens the link of the
                        // item now on the detail page.
                        infoClicked = info;

                        // update server to say that user has viewed the info
                        Map<String, Object> params = new HashMap<String, Object>();

                        params.put("quizId", 1);
                        params.put("questionId", info.getQuestionId());

                        // No listener is passed, so the outcome of this post is never checked
                        // here.
                        new WebPost(Constants.ADDITIONAL_INFO_CLICKED_METHOD, params, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        // Only a ticked box writes the setting, and unticking it later cannot clear a stored true,
        // since only setNoMoreAdditional is called. onStop also runs when the screen is merely
        // covered, so the choice can be saved before the player leaves.
        if (((CheckBox)findViewById(R.id.not_again)).isChecked()) {
            Utils.setNoMoreAdditional(AdditionalInfoActivity.this);
        }

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        final ViewFlipper flipper = (ViewFlipper)findViewById(R.id.flipper);

        int index = flipper.getDisplayedChild();

        // Child 0 is the question list, so back there leaves the activity. On the detail page,
        // back returns to the list the same way the back button does.
        if (index == 0) {
            super.onBackPressed();
        } else {
            flipper.setInAnimation(inFromLeftAnimation());
            flipper.setOutAnimation(outToRightAnimation());
            flipper.showPrevious();
            infoClicked = null;
        }
    }

    /**
     * Each helper builds a new 500 ms accelerating horizontal slide measured in parent widths.
     * This one moves a page from one width to the right (+1.0) to its resting place (0.0).
     * Creating a new object on each call gives the flipper separate in and out animations.
     */
    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f,  Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Moves the current page from 0.0 to one width left, and pairs with inFromRightAnimation when
     * opening the details.
     */
    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * Mirror of inFromRightAnimation that starts one width to the left; it is used when returning
     * to the list.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f,  Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Pairs with inFromLeftAnimation, pushing the detail page off to the right.
     */
    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  +1.0f,
            Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }
}
