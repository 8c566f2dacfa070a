// Stand-in for the Scoreloop library's post-score overlay so the project's code runs here: shows the last submitted score.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Score;

public class PostScoreOverlayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Score score = ScoreloopManagerSingleton.get().getLastScore();
		TextView text = new TextView(this);
		if (score == null)
			text.setText("Score could not be submitted");
		else
			text.setText("Your time: " + score.getResult().intValue() + " s, " + score.getMinorResult().intValue() + " wrong");

		Button ok = new Button(this);
		ok.setText("OK");
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				setResult(RESULT_OK);
				finish();
			}
		});

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(text);
		layout.addView(ok);
		setContentView(layout);
	}
}
