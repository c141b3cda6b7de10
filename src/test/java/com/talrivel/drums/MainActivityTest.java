/*
 * Robolectric tests of MainActivity that click views and read the outcome from the activity or
 * from the next intent Robolectric recorded as started. The drawer counts as open when nav_view is
 * shown. The toolbar's navigation button is found by its content description. Both home buttons
 * and drawer rows are checked in order against SCREENS. The interstitial ad's loaded flag shows
 * whether a tap used up the ad and whether a reload finished.
 */
package com.talrivel.drums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters: index i is the screen expected from home button i and from drawer row i.
     */
    private static final Class<?>[] SCREENS =
            {Main2Activity.class, Main3Activity.class, Main4Activity.class, Main5Activity.class};

    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Toolbar toolbar = activity.findViewById(R.id.toolbar);

    private boolean drawerOpen() {
        return activity.findViewById(R.id.nav_view).isShown();
    }

    private boolean tapToolbarButton() {
        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle swaps the button's content description between its open and close
        // text, so this lookup finds the button in either drawer state.
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        return drawerOpen();
    }

    private Intent tap(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Class<?> screenOpenedByButton(int index) {
        // The child index is offset by one, skipping the child at position 0, so button 0 is child
        // 1 of the toolbar's parent.
        return shadowOf(tap(((ViewGroup) toolbar.getParent()).getChildAt(index + 1))).getIntentClass();
    }

    @Test
    public void launchShowsToolbarAsActionBarWithDrawerClosed() {
        assertEquals("Drums", toolbar.getTitle());
        assertFalse(drawerOpen());
    }

    @Test
    public void toolbarButtonOpensAndClosesDrawer() {
        assertTrue(tapToolbarButton());
        assertFalse(tapToolbarButton());
    }

    @Test
    public void backClosesOpenDrawerThenFinishes() {
        tapToolbarButton();
        activity.onBackPressed();
        // The first press must only close the drawer and must not finish the activity; the second
        // press finishes it.
        assertFalse(drawerOpen() || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        int[] rows = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_manage};
        for (int i = 0; i < rows.length; i++) {
            // Each row click closes the drawer, as asserted below, so the drawer is reopened
            // before every row.
            tapToolbarButton();
            assertEquals(SCREENS[i], shadowOf(tap(activity.findViewById(rows[i]))).getIntentClass());
            assertFalse(drawerOpen());
        }
    }

    @Test
    public void drawerLinksOpenTheirAddressesWithoutAd() {
        int[] rows = {R.id.nav_share, R.id.nav_valora, R.id.nav_send};
        String[] addresses = {"https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://play.google.com/store/apps/details?id=com.bateria.drums",
                "https://privacy-policy.example/politica-de-privacidad.html"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(activity.findViewById(rows[i]));
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }
        // No home button was tapped, so the ad must still be loaded; the link rows never use it
        // up.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals(SCREENS[i], screenOpenedByButton(i));
        }
    }

    @Test
    public void interstitialIsUsedUpThenReloaded() {
        assertTrue(activity.mInterstitialAd.isLoaded());
        // This tap shows the ad, which clears its loaded flag; the next tap finds no ad and still
        // opens its screen.
        assertEquals(Main2Activity.class, screenOpenedByButton(0));
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertEquals(Main3Activity.class, screenOpenedByButton(1));
        // The ad stub posts each load to the main looper, so loaded turns true again only after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
