/*
 * Start menu with three buttons. The standard button opens the untimed CricketQuiz, the timer
 * button opens TimedMenu, and cancel closes this screen. Launching another screen does not finish
 * this one, so Back returns here.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class StartupScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startupmenu);
        
        ImageButton btnStd = (ImageButton)this.findViewById(R.id.btnStandard);
        ImageButton btnTim = (ImageButton)this.findViewById(R.id.btnTimer);
        Button btnCancel = (Button)this.findViewById(R.id.btnCancel);
        
        btnStd.setOnClickListener(new View.OnClickListener() {
   		 public void onClick(View vw) {
   		    Intent intent = new Intent(StartupScreen.this, CricketQuiz.class);
   		    startActivity(intent);
   		 }
   		});
        
        btnTim.setOnClickListener(new View.OnClickListener() {
      		 public void onClick(View vw) {
      		    Intent intent = new Intent(StartupScreen.this, TimedMenu.class);
      		    startActivity(intent);
      		 }
      		});
               
        btnCancel.setOnClickListener(new View.OnClickListener() {
      		 public void onClick(View vw) {
      			// Closes only this screen; screens it started earlier are already finished or are
      			// not affected.
      			StartupScreen.this.finish();
      		 }
      		});
	}
}
