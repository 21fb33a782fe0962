/*
 * Static help screen with the same bottom navigation as the other screens. Its own help button
 * does nothing, and the other buttons start their screen with a slide transition.
 */
package com.prilalia.planting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HelpActivity extends Activity {
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helplayout);
    }
    
    public void helpButtonPressed(View view)
    {
    	//nothing, we are already here
    }
    
    public void prilaliaButtonPressed(View view)
    {
    	Intent i = new Intent(this, PrilaLiaActivity.class);
    	startActivity(i);
    	// Called right after startActivity so the slide animation replaces the default transition.
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void caseIHButtonPressed(View view)
    {
    	Intent i = new Intent(this, CaseIHActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void savedButtonPressed(View view)
    {
    	Intent i = new Intent(this, SavedActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void cropButtonPressed(View view)
    {
    	// Started without extras, so HomeActivity opens on its menu layout rather than a saved
    	// calculation.
    	Intent i = new Intent(this, HomeActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }

}
