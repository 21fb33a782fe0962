/*
 * About screen that fills a text view with HTML-formatted text holding line breaks and links, then
 * makes those links tappable. The bottom navigation buttons start the other screens with the same
 * slide transition, and its own button does nothing.
 */
package com.prilalia.planting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class PrilaLiaActivity extends Activity {
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agphdlayout);
        
        TextView prilaliaText = findViewById(R.id.helpText);
        
        // Html.fromHtml turns the br tags into line breaks and the anchor tags into URL spans; the
        // rest is plain content shown as is.
        prilaliaText.setText(Html.fromHtml("Acre Academy TV began in April of 1998, and each week since, has had a new, half-hour show, packed " +
        		"with money-making ideas.<br><br>Agriculture is the most important industry in the world.  At Acre Academy, we're doing everything" +
        		" we can to help farmers produce more food safely and economically for a growing world, while at the same time improving " +
        		"the soil and the overall environment.<br><br>For more information and to watch full episodes of our show, visit our website:" +
        		"<br><br><a href=\"http://www.acreacademy.example\">http://www.acreacademy.example</a>" +
        		"<br><br><a href=\"http://www.facebook.com/pages/Acre-Academy/000000000000000\">Or visit us on facebook</a>" +
        		"<br><br>If you have questions or comments, feel free to reach us at:" +
        		"<br><br>Acre Academy TV/Sample Studios" +
        		"<br>100 Example Street" +
        		"<br>Sampletown, ST 00000" +
        		"<br>555.010.0100" +
        		"<br>info@acreacademy.example<br><br>"));
        
        // Without LinkMovementMethod the URL spans would look like links, but tapping them would
        // open nothing.
        prilaliaText.setMovementMethod(LinkMovementMethod.getInstance());
    }
	
	public void helpButtonPressed(View view)
    {
    	Intent i = new Intent(this, HelpActivity.class);
    	startActivity(i);
    	// Applies to the activity just started, so it must come after startActivity.
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }
    
    public void prilaliaButtonPressed(View view)
    {
    	//go to nothing, we are already there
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
    	// No extras are put on the intent, so HomeActivity shows its crop menu rather than
    	// reopening a saved entry.
    	Intent i = new Intent(this, HomeActivity.class);
    	startActivity(i);
    	overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }

}
