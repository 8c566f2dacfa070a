/*
 * Collects a user-written quiz question with one correct answer and three other answers, then
 * posts it to the quiz web service. The email field is prefilled from Utils, and the entered value
 * is saved back before sending. On Submit, the question and all four answers must be non-blank;
 * they are checked in screen order, and the first empty one gets a toast and focus. The email may
 * be blank. A progress dialog covers the post, and the screen finishes only when the post
 * succeeds.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.HashMap;
import java.util.Map;

public class SubmitQuestionActivity extends Activity {
	/**
	 * Set in the submit handler and dismissed by the post callback; each submit replaces it.
	 */
	private ProgressDialog pd;
	
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submitquestion);
        
        String email = Utils.playerEmail(this);
        // A blank stored email leaves the field as the layout defines it.
        if(email != null && email.length() > 0)
        {
        	EditText edEmail = (EditText)findViewById(R.id.edEmail);
        	edEmail.setText(email);
        }
        
        Button btnSubmit = (Button)findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MultiAutoCompleteTextView edQ = (MultiAutoCompleteTextView)findViewById(R.id.edNewQuestion);
				AutoCompleteTextView edAnC = (AutoCompleteTextView)findViewById(R.id.edAnswerCorrect);
				AutoCompleteTextView edAn1 = (AutoCompleteTextView)findViewById(R.id.edAnswer1);
				AutoCompleteTextView edAn2 = (AutoCompleteTextView)findViewById(R.id.edAnswer2);
				AutoCompleteTextView edAn3 = (AutoCompleteTextView)findViewById(R.id.edAnswer3);
				EditText edEmail = (EditText)findViewById(R.id.edEmail);
				
				// validate data
				if(edQ.getText().toString().trim().length() == 0)
				{
					// trim() makes whitespace-only input count as empty; returning here means
					// nothing is sent.
					Toast.makeText(SubmitQuestionActivity.this, "Enter the question", Toast.LENGTH_SHORT).show();
					edQ.requestFocus();
					return;
				}
				else if(edAnC.getText().toString().trim().length() == 0)
				{
					Toast.makeText(SubmitQuestionActivity.this, "Enter the correct answer", Toast.LENGTH_SHORT).show();
					edAnC.requestFocus();
					return;
				}
				else if(edAn1.getText().toString().trim().length() == 0)
				{
					Toast.makeText(SubmitQuestionActivity.this, "Enter answer 1", Toast.LENGTH_SHORT).show();
					edAn1.requestFocus();
					return;
				}
				else if(edAn2.getText().toString().trim().length() == 0)
				{
					Toast.makeText(SubmitQuestionActivity.this, "Enter answer 2", Toast.LENGTH_SHORT).show();
					edAn2.requestFocus();
					return;
				}
				else if(edAn3.getText().toString().trim().length() == 0)
				{
					Toast.makeText(SubmitQuestionActivity.this, "Enter answer 3", Toast.LENGTH_SHORT).show();
					edAn3.requestFocus();
					return;
				}
				
				// The last two flags make the dialog indeterminate and cancelable, so the user can
				// close it while the post continues.
				pd = ProgressDialog.show(SubmitQuestionActivity.this, "", "Sending question", true, true);
				
				// Values are sent untrimmed; trimming was used only for the empty checks.
				String q = edQ.getText().toString();
				String a = edAnC.getText().toString();
				String a1 = edAn1.getText().toString();
				String a2 = edAn2.getText().toString();
				String a3 = edAn3.getText().toString();
				String e = edEmail.getText().toString();
				
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("quizId", 1);
				params.put("playerName", Utils.playerName(SubmitQuestionActivity.this));
				params.put("playerGuid", Utils.playerGuid(SubmitQuestionActivity.this));
				params.put("email", e);
				// The email is stored before posting, so it is kept even if sending fails.
				Utils.setPlayerEmail(SubmitQuestionActivity.this, e);
				params.put("deviceType", "A");
				params.put("appVersion", Utils.appVersion(SubmitQuestionActivity.this));
				params.put("questionText", q);
				params.put("correctAnswer", a);
				// Answer fields 1 to 3 are sent as answer2Text to answer4Text, after
				// correctAnswer.
				params.put("answer2Text", a1);
				params.put("answer3Text", a2);
				params.put("answer4Text", a3);
				
				new WebPost(Constants.SUBMIT_QUESTION_METHOD, params, new WebPost.WebPostCompleteListener(){
					@Override
					public void onWebPostComplete(WebPostResult result) {
						
						try {
							// Dismiss is guarded because it can throw if the dialog or activity is
							// already gone.
							pd.dismiss();
						}
						catch(Exception ex) {}
												
						if(result.isSuccess())
						{
							Toast.makeText(SubmitQuestionActivity.this, "Question sent - thank you", Toast.LENGTH_LONG).show();
							finish();
						}
						else
							Toast.makeText(SubmitQuestionActivity.this, "Error connecting to server", Toast.LENGTH_LONG).show();
					}
				});
			}
		});
    }
}
