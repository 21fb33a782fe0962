package com.prilalia.planting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensCropMenu() throws Exception {
        Activity home = Start.launch();
        assertTrue(home instanceof HomeActivity);
        assertEquals("Corn", Start.texts(home.findViewById(R.id.cornButton)).get(0));
        assertEquals("Soybeans", Start.texts(home.findViewById(R.id.soybeansButton)).get(0));
        assertEquals("Stand Population", Start.texts(home.findViewById(R.id.standButton)).get(0));
    }
}
