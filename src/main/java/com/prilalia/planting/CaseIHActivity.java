/*
 * Screen with three buttons that open fixed web pages in whatever app handles ACTION_VIEW for the
 * URI. It also carries the shared bottom navigation, which starts the other screens with a slide
 * transition.
 */
package com.prilalia.planting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class CaseIHActivity extends Activity {

	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caseihlayout);
	}
	
    public void goToCaseIH(View view)
    {
        openWebURL("http://www.exampletractors.example/mobile/en_us/pages/home.aspx");
    }
    
    public void goToCaseDealer(View view)
    {
        openWebURL("http://www.exampletractors.example/mobile/en_us/pages/dealer.aspx");
    }
    
    public void goToCaseReadyBlog(View view)
    {
        openWebURL("http://beready.exampletractors.example");
    }
    
    /**
     * Wraps the string in a view intent and lets the system pick the handler; every link method
     * above goes through here.
     */
    public void openWebURL( String inURL )
    {
        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( inURL ) );       
        startActivity( browse );
    }
	
	public void helpButtonPressed(View view)
    {
    	Intent i = new Intent(this, HelpActivity.class);
    	startActivity(i);
    	// Must follow startActivity so the animation applies to the transition just started.
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void prilaliaButtonPressed(View view)
    {
    	Intent i = new Intent(this, PrilaLiaActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void caseIHButtonPressed(View view)
    {
    	//nothing, we are already there
    }
    
    public void savedButtonPressed(View view)
    {
    	Intent i = new Intent(this, SavedActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void cropButtonPressed(View view)
    {
    	// No extras are attached, so HomeActivity takes its menu path and shows the home layout.
    	Intent i = new Intent(this, HomeActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }

}
