/*
 * Single activity that swaps between a crop menu layout and two calculator layouts instead of
 * starting new screens. Picking a crop or the stand option sets title and calctype, then loads a
 * calculator whose text watchers call updateResult on every edit. updateResult stores its numbers
 * in shared fields, which goEmail later reads. goSave writes the current inputs through DBAdapter.
 * A launch marked as saved reopens the matching calculator prefilled with the saved values.
 */
package com.prilalia.planting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class HomeActivity extends Activity
{
	/**
	 * Shown as the calculator heading; updateResult and goEmail also compare it to "Corn" to
	 * choose between inch spacing and plants per foot.
	 */
	String title; 						// for title
	/**
	 * Holds "Saved" when opened from a saved entry, otherwise "Menu". The setup methods prefill
	 * their fields only in the saved case, and onKeyDown uses it to decide when to finish.
	 */
	String typevalue; 					// saved or not
	String plantsvalue;					// for edittext fields
	String seedsvalue;					// for edittext fields
	String rowwidthvalue;				// for edittext fields
	/**
	 * Last computed result, written by updateResult and read by goEmail. In planting mode it holds
	 * inch spacing or plants per foot, not a per-acre count.
	 */
	double population;					// for population variable
	/**
	 * Also set to "home" or "" when leaving a calculator; any value other than "stand" makes
	 * updateResult, goSave and goEmail use the planting branch.
	 */
	String calctype;                    // planting or stand
	/**
	 * rowfeet and rowinches are set only in stand mode when a positive width is entered, and
	 * goEmail reads them as they were last left.
	 */
	long rowfeet; 						// for row length to count
	double rowinches; 					// for row length to count
		
	@Override
    protected void onStart() 
    {
       super.onStart();
       // Starting the analytics session in onStart and ending it in onStop ties it to the time the
       // screen is visible.
       FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }
       
    @Override
    protected void onStop() 
    {
       super.onStop();
       FlurryAgent.onEndSession(this);
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // Any extras must carry SAVED_TYPE, because typevalue is compared with equals right after;
        // a "Saved" launch also needs SAVED_CALCTYPE.
        Bundle extras = getIntent().getExtras();                
        if(extras != null)
        {
            typevalue = extras.getString("SAVED_TYPE");
            title = extras.getString("SAVED_TITLE");
            plantsvalue = extras.getString("SAVED_PLANTS");
            seedsvalue = extras.getString("SAVED_SEEDS");
            rowwidthvalue = extras.getString("SAVED_ROWWIDTH");
            calctype = extras.getString("SAVED_CALCTYPE");
            
            if(typevalue.equals("Saved"))
            {
            	setContentView(R.layout.plantingcalc);
           	
            	if(calctype.equals("planting"))
            	{
            		goToPlantingPop();
            	}
            	else
            	{
            		goToStandPop();
            	}
            }       
            else
            {
                setContentView(R.layout.homelayout);
                typevalue = "Menu";
            }
        }
        else
        {
            setContentView(R.layout.homelayout);
            // Without extras typevalue would stay null, and onKeyDown and the setup methods call
            // equals on it, so it gets a value here.
            typevalue = "Menu";
        }
    }
	
	public void goToPlantingPop()
    {
		setContentView(R.layout.plantingcalc);
		
		final EditText rowwidth = findViewById(R.id.rowwidth);
		final EditText seedsperacre = findViewById(R.id.seedsperacre);
		TextView maintitle = findViewById(R.id.mainTitle);
	    
		maintitle.setText(title);
		
		seedsperacre.requestFocus();
		// Posted with a 200 ms delay rather than called at once, so the keyboard is requested
		// after this method and the layout change have finished; the flags argument is passed
		// through as is.
		seedsperacre.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                    HomeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(seedsperacre, 300);
            }
        }, 200); 
		
		// Both watchers recompute on every change, including the setText calls below, so a
		// prefilled saved entry shows its result as soon as the values are set.
		rowwidth.addTextChangedListener(new TextWatcher()
		       {
		                public void afterTextChanged(Editable s)
		                {
		                }
		                public void beforeTextChanged(CharSequence s, int start, int count, int after)
		                {
		                }
		                public void onTextChanged(CharSequence s, int start, int before, int count)
		                {
		                	HomeActivity.this.updateResult();
		                }
		                                                                                                                   
		     });
		
		seedsperacre.addTextChangedListener(new TextWatcher()
		       {
		                public void afterTextChanged(Editable s)
		                {
		                }
		                public void beforeTextChanged(CharSequence s, int start, int count, int after)
		                {
		                }
		                public void onTextChanged(CharSequence s, int start, int before, int count)
		                {
		                	HomeActivity.this.updateResult();
		                }
		                                                                                                                   
		     });
		
		// Only a saved launch prefills the fields. calctype already came from the extras, so the
		// watchers fired by setText already use the planting formula.
		if(typevalue.equals("Saved"))
		{
		    rowwidth.setText(rowwidthvalue);
		    seedsperacre.setText(seedsvalue);
		    this.updateResult();
		    calctype = "planting"; 
		}
    }
	
	public void goToStandPop()
    {
		setContentView(R.layout.standcalc);		
		
		final EditText rowwidth = findViewById(R.id.rowwidth);
		final EditText plantscounted = findViewById(R.id.plantscounted);
		TextView maintitle = findViewById(R.id.mainTitle);
		
		maintitle.setText(title);
		
		rowwidth.requestFocus();
		rowwidth.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                    HomeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(rowwidth, 0);
            }
        }, 200); 
		
		rowwidth.addTextChangedListener(new TextWatcher()
		       {
		            public void afterTextChanged(Editable s)
		            {
		            }
		            public void beforeTextChanged(CharSequence s, int start, int count, int after)
		            {
		            }
		            public void onTextChanged(CharSequence s, int start, int before, int count)
		            {
		            	HomeActivity.this.updateResult();
		            }
                                                                                                                                
		  });
		
		plantscounted.addTextChangedListener(new TextWatcher()
		       {
		                public void afterTextChanged(Editable s)
		                {
		                }
		                public void beforeTextChanged(CharSequence s, int start, int count, int after)
		                {
		                }
		                public void onTextChanged(CharSequence s, int start, int before, int count)
		                {
		                	HomeActivity.this.updateResult();
		                }
		                                                                                                                   
		     });
		
		// Same prefill as the planting screen: setText fires the watchers, which compute with the
		// calctype already taken from the extras.
		if(typevalue.equals("Saved"))
		{
			Log.e("RowWidth",rowwidthvalue);
			rowwidth.setText(rowwidthvalue);
            plantscounted.setText(plantsvalue);
            this.updateResult();  
            calctype = "stand";
		}
    }
	
	/**
	 * Rereads the fields currently on screen and redraws the result text, with calctype picking
	 * the stand or planting formula. A null calctype falls into the planting branch, because the
	 * constant is the receiver of equals.
	 */
	public void updateResult()
	{		
        //values parsed from the EditTexts
        float f_rowwidth;
        float f_seedsperacre;
        float f_plantscounted;
        
		if("stand".equals(calctype))
		{
			final EditText rowwidth = findViewById(R.id.rowwidth);
			final EditText plantscounted = findViewById(R.id.plantscounted);
					
	        //test to see if the textbox is empty, if empty then no result displayed
	        if(rowwidth.length()>0)
	    	{
	        	String rowtxt = rowwidth.getText().toString();
	        	
	        	// A lone decimal point is no number yet and counts as no width.
	        	try {
	        		f_rowwidth = Float.parseFloat(rowtxt);
	        	} catch (NumberFormatException e) {
	        		f_rowwidth = 0;
	        	}
	    	}
	        else
	        {
	        	f_rowwidth = 0;
	        }
	        
	        // A zero or unparseable width skips the division and leaves the label without a value.
	        if(rowwidth.length()>0 && f_rowwidth > 0)
	    	{        	        	
	        	// Worked example: a 30-inch width gives 43560 / 2.5 / 1000 = 17.424, so rowfeet is
	        	// 17 and rowinches is 0.424 * 12 = 5.088, shown as "17ft 5in".
	        	double rowcountlength = 43560.0/(f_rowwidth/12)/1000.0;
	        	
	        	rowfeet = (long)rowcountlength;
	        	rowinches = (rowcountlength - rowfeet)*12;
	        	
	        	String resultString = String.format("Length To Count: %dft %.0fin", rowfeet, rowinches);
	        	
	        	((TextView) findViewById(R.id.rowtocount)).setText(resultString);
	    	} 
	        else 
	        {
	            ((TextView) findViewById(R.id.rowtocount)).setText("Length To Count:");
	        }
	        
	        //test to see if the textboxes are empty, if empty then no result displayed
	    	if(rowwidth.length()>0 && plantscounted.length()>0)
	        {        
	        	String plntstxt = plantscounted.getText().toString();
	        	
	        	f_plantscounted = Float.parseFloat(plntstxt);  
	        	
	        	// The count is simply multiplied by 1000, so 34 plants counted gives 34000 plants
	        	// per acre. This line needs both fields filled but does not depend on a positive
	        	// width.
	        	population = f_plantscounted*1000.0;
	        	
	        	String resultString = String.format("Stand Population\n%.0f plants per acre", population);
	        	
	        	((TextView) findViewById(R.id.resultView)).setText(resultString);
	        }
	    	else{
	        	((TextView) findViewById(R.id.resultView)).setText("");
	        }
		}
		else
		{
			final EditText rowwidth = findViewById(R.id.rowwidth);
			final EditText seedsperacre = findViewById(R.id.seedsperacre);
			//test to see if the textboxes are empty, if empty then no result displayed
			if(rowwidth.length()>0 && seedsperacre.length()>0)
			{       
				String seedstxt = seedsperacre.getText().toString();
				
				f_seedsperacre = Float.parseFloat(seedstxt); 				
				
				String rowtxt = rowwidth.getText().toString();
				
				// A lone decimal point is no number yet, so no result shows.
				try {
					f_rowwidth = Float.parseFloat(rowtxt);
				} catch (NumberFormatException e) {
					((TextView) findViewById(R.id.resultView)).setText("");
					// Returning here leaves population holding its previous value for goEmail.
					return;
				}
				
				// Corn reports seed spacing in inches; every other crop reports plants per foot of
				// row.
				if(title.equals("Corn"))
				{
					// Example: 34000 seeds in 30-inch rows gives 43560 / 34000 * 12 / 2.5 = 6.15,
					// shown as "6.1 inch spacing".
					population = 43560.0/f_seedsperacre*12.0/(f_rowwidth/12);
					String resultString = String.format("Planting Population\n%.1f inch spacing", population);
					((TextView) findViewById(R.id.resultView)).setText(resultString);
				}
				else
				{
					// Example: 140000 seeds in 30-inch rows gives 140000 / (43560 / 2.5) = 140000
					// / 17424 = 8.03, shown as "8.0 plants per foot".
					population = f_seedsperacre/(43560.0/(f_rowwidth/12.0));
					String resultString = String.format("Planting Population\n%.1f plants per foot", population);
					((TextView) findViewById(R.id.resultView)).setText(resultString);
				}  	
			}	
			else
			{
				((TextView) findViewById(R.id.resultView)).setText("");
			}
		}
	}
	
    public void cornButtonPressed(View view)
    {
        // title doubles as the crop key, so it must stay exactly "Corn" for the spacing formula
        // and email wording to apply.
        title = "Corn";
        // Set before the layout loads so the watchers added there already pick the planting
        // branch.
        calctype = "planting";
        
    	goToPlantingPop();        
    }
    	
	public void soybeansButtonPressed(View view)
    {
		title = "Soybeans";
		calctype = "planting";
		
    	goToPlantingPop();        
    }

    public void standButtonPressed(View view)
    {
    	title = "Stand Population";
    	calctype = "stand";
    	
    	goToStandPop();        
    }
    
    public void goBack(View view)
	{
		// Any value but "stand" or "planting" makes onKeyDown treat the next back press as leaving
		// the menu, which finishes the activity.
		calctype = "home";
		
		title = "Planting Population";
		
		setContentView(R.layout.homelayout);
	}
    
    public void goSave(View view)
    {
    	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
    	{
    	    @Override
    	    public void onClick(DialogInterface dialog, int which) 
    	    {
    	        dialog.dismiss();
    	    }
    	};
    	
    	if("stand".equals(calctype))
    	{
    	
    	final EditText rowwidth = findViewById(R.id.rowwidth);
        	final EditText plantscounted = findViewById(R.id.plantscounted);
        	
        	DBAdapter db = new DBAdapter(this);
            
            //---add a search---
            db.open();

            // The list detail is "width/count", for example "30/34"; the unused seeds column gets
            // a single space because every column is not null.
            String listdetailstring = rowwidth.getText().toString() + "/" + plantscounted.getText().toString();
            
            db.insertSearch(title, rowwidth.getText().toString(), " ", plantscounted.getText().toString(), "stand", listdetailstring);
            db.close();
    	}
    	else
    	{
	    	final EditText rowwidth = findViewById(R.id.rowwidth);
	    	final EditText seedsperacre = findViewById(R.id.seedsperacre);
	    	
	    	
	    	DBAdapter db = new DBAdapter(this);
	        
	        //---add a search---
	        db.open();
	
	        String listdetailstring = rowwidth.getText().toString() + "/" + seedsperacre.getText().toString();
	        
	        // Mirrors the stand case, with the seeds value in listdetail and a space in the plants
	        // column.
	        db.insertSearch(title, rowwidth.getText().toString(), seedsperacre.getText().toString(), " ", "planting", listdetailstring);
	        db.close();
    	}
    	
        new AlertDialog.Builder(this).setMessage("Search Saved").setPositiveButton("OK", dialogClickListener).show();
        
    }
    
    public void goEmail(View view)
    {    	
    	String emailString;
    	String emailSubject;
    	
    	if("stand".equals(calctype))
    	{
    		final EditText rowwidth = findViewById(R.id.rowwidth);
        	final EditText plantscounted = findViewById(R.id.plantscounted);
        	
        	// The figures come from rowfeet, rowinches and population as updateResult last left
        	// them, while the width and count text is read fresh from the fields.
        	emailString = String.format(
        			"Thank you for using the Acre Academy Planting Population App.\n\n" +				
        			"For " + rowwidth.getText().toString() + "-inch rows, you counted %dft %.0fin of crop row and found " + plantscounted.getText().toString() + " plants.  " +
        			"Based on this data, Based on this data your stand count calculation is %.0f plants per acre.\n\n" +				
        			" For more information and to watch full episodes of AcreAcademy, visit: http://www.acreacademy.example\n\n" +
        			"Sponsored by Example Tractors", rowfeet, rowinches, population);
        	
        	emailSubject = "Acre Academy - Stand Population";
    	}
    	else
    	{
        	final EditText rowwidth = findViewById(R.id.rowwidth);
        	final EditText seedsperacre = findViewById(R.id.seedsperacre);
        	
        	emailString = String.format(
        			"Thank you for using the Acre Academy Planting Population App.\n\n" +				
        			"You planted " + seedsperacre.getText().toString() + " " + title + " seeds per acre in " + rowwidth.getText().toString() + " -inch rows.  " + 
        			"Your planting population calculation is %.1f " + (title.equals("Corn") ? "inch seed spacing" : "plants per foot of crop row") + ".\n\n" +				
        			" For more information and to watch full episodes of AcreAcademy, visit: http://www.acreacademy.example\n\n" +
        			"Sponsored by Example Tractors", population);
        	
        	emailSubject = "Acre Academy - Planting Population";
    	}
    	
    	Intent i = new Intent(Intent.ACTION_SEND);           
    	i.setType("message/rfc822");
    	i.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
    	i.putExtra(Intent.EXTRA_TEXT   , emailString);
    	try {
    	     startActivity(Intent.createChooser(i, "Send mail..."));
    	} catch (ActivityNotFoundException ex) {
    	     // When no app can take the intent, a short toast is shown instead of the chooser.
    	     Toast msg = Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT);
    	     msg.show();
    	}
    }
    
    @Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning true consumes every touch that reaches the activity itself, that is, any touch
		// not handled by a view.
		return true;
	}
    
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back from either calculator returns to the menu layout and clears calctype, so a second
		// back press falls through to finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && "stand".equals(calctype))
		{
			setContentView(R.layout.homelayout);
			calctype = "";
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK && "planting".equals(calctype))
		{
			setContentView(R.layout.homelayout);
			calctype = "";
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK && typevalue.equals("Saved"))
		{
			// Reached once a saved entry's calculator has been left, so the first back press shows
			// the menu and the second ends the activity.
			finish();
			typevalue = "";
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
    public void helpButtonPressed(View view)
    {
    	Intent i = new Intent(this, HelpActivity.class);
    	startActivity(i);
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
    	// Swaps back to the menu layout within this activity instead of starting a new one; title
    	// and calctype keep their last values.
    	setContentView(R.layout.homelayout);
    }

}
