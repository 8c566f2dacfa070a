// Stand-in for the Scoreloop library's result overlay so the project's code runs here: same screen as PostScoreOverlayActivity.
package com.scoreloop.client.android.ui;

public class ShowResultOverlayActivity extends PostScoreOverlayActivity {
}
