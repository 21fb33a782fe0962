/*
 * Checks the screens reached from the tab bar: the help text, a text with tappable links, sponsor
 * buttons that open web pages, and the tab bar itself on every screen. openFromHome clicks a tab
 * on the launched home screen and then starts the recorded intent by hand, because Robolectric
 * only records started activities.
 */
package com.prilalia.planting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * The returned activity is the class that the tab's intent names, built and taken through
     * setup by Start.start.
     */
    private static Activity openFromHome(int tabButton) throws Exception {
        Activity home = Start.launch();
        home.findViewById(tabButton).performClick();
        return Start.start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void helpScreenShowsTheHelpText() throws Exception {
        Activity help = openFromHome(R.id.helpButton);
        assertTrue(help instanceof HelpActivity);
        // Start.texts walks the content view recursively and collects the text of every TextView,
        // so the help string may sit in any nested view.
        assertTrue(Start.texts(help.findViewById(android.R.id.content))
                .contains(help.getString(R.string.help_info)));
    }

    @Test
    public void acreAcademyTextCarriesTappableLinks() throws Exception {
        TextView text = openFromHome(R.id.prilaliaButton).findViewById(R.id.helpText);
        assertTrue(text.getText().toString().startsWith("Acre Academy TV began in April of 1998"));
        List<String> links = new ArrayList<>();
        // getUrls returns the URL spans in the order they appear in the text, so the list is
        // compared in reading order.
        for (URLSpan link : text.getUrls()) {
            links.add(link.getURL());
        }
        assertEquals(List.of("http://www.acreacademy.example",
                "http://www.facebook.com/pages/Acre-Academy/000000000000000"), links);
        // Without LinkMovementMethod the link spans would still be drawn but would not respond to
        // taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void sponsorButtonsOpenTheirWebPages() throws Exception {
        Activity sponsor = openFromHome(R.id.caseIHButton);
        int[] buttons = {R.id.caseih_button, R.id.dealerButton, R.id.readyBlogButton};
        String[] pages = {"http://www.exampletractors.example/mobile/en_us/pages/home.aspx",
                "http://www.exampletractors.example/mobile/en_us/pages/dealer.aspx",
                "http://beready.exampletractors.example"};
        for (int i = 0; i < buttons.length; i++) {
            sponsor.findViewById(buttons[i]).performClick();
            // Each click is expected to start one view intent. Popping it here keeps the next
            // iteration from reading a stale intent.
            Intent page = shadowOf(sponsor).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
    }

    @Test
    public void tabBarStartsEachScreenButTheCurrentOne() {
        // The screens list and the tabs array share an order, so one index names both a button and
        // the screen that button should start.
        List<Class<? extends Activity>> screens = List.of(HomeActivity.class, SavedActivity.class,
                PrilaLiaActivity.class, CaseIHActivity.class, HelpActivity.class);
        int[] tabs = {R.id.homeButton, R.id.saveButton, R.id.prilaliaButton, R.id.caseIHButton,
                R.id.helpButton};
        for (Class<? extends Activity> screen : screens) {
            Activity from = Robolectric.buildActivity(screen).setup().get();
            for (int tab = 0; tab < tabs.length; tab++) {
                from.findViewById(tabs[tab]).performClick();
                Intent started = shadowOf(from).getNextStartedActivity();
                // A screen's own tab is expected to start nothing, so the popped intent is null.
                // Every other tab must name its screen's class.
                if (screens.get(tab) == screen) {
                    assertNull(screen.getSimpleName(), started);
                } else {
                    assertEquals(screens.get(tab).getName(), started.getComponent().getClassName());
                }
            }
        }
    }
}
