/*
 * Robolectric tests that drive the app's real screens: the manifest's launcher splash, the stories
 * list, each card's PDF screen, rating storage and the options-menu switch. openList brings
 * MainActivity through full start-up, and id looks ids up by name so loops can reach card_view1 to
 * card_view6; started intents are read from each activity's shadow queue.
 */
package com.lantalin.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Ordered so that index n - 1 is the screen card n must open.
     */
    private static final Class<?>[] PDF_ACTIVITIES =
            {PDFONE.class, PDFTWO.class, PDFTHREE.class, PDFFOUR.class, PDFFIVE.class, PDFSIX.class};

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static MainActivity openList() {
        // setup runs the lifecycle through resume and visible, so the first fragment and its views
        // are in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherSplashOpensMainActivityAfterThreeSecondsAndCloses() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lantalin.admin");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // start and ready bracket setup, during which the splash posts its delayed start, so the
        // post falls due between start + 3000 and ready + 3000.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        long ready = SystemClock.uptimeMillis();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(R.drawable.sanstitre1, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Idle to one millisecond before the earliest due time; with start = ready = 100 the clock
        // goes to 3099, and nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - ready));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Then idle to ready + 3000, past the latest due time; in that example one more
        // millisecond, to 3100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ready + 3000 - SystemClock.uptimeMillis()));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityShowsTheStoriesList() {
        MainActivity main = openList();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof main2activity);
        assertEquals(main.getString(R.string.main2activity), main.getTitle().toString());
        for (int n = 1; n <= 6; n++) {
            assertTrue(main.findViewById(id(main, "card_view" + n)).isShown());
            assertTrue(main.findViewById(id(main, "rating_bar_" + n)).isShown());
        }
    }

    @Test
    public void eachCardOpensItsStoryWithAdsAndBackClosesIt() {
        MainActivity main = openList();
        for (int n = 1; n <= 6; n++) {
            main.findViewById(id(main, "card_view" + n)).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own card's intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(PDF_ACTIVITIES[n - 1].getName(), started.getComponent().getClassName());

            Activity pdf = Robolectric.buildActivity(PDF_ACTIVITIES[n - 1].asSubclass(Activity.class), started)
                    .setup().get();
            RelativeLayout rel = pdf.findViewById(id(pdf, "rel" + n));
            assertTrue(rel.findViewById(id(pdf, "pdfreader" + n)).isShown());
            // The ad banner must be rel's last child, anchored at the bottom and centred; getRules
            // is indexed by rule, with TRUE marking one that is set.
            View banner = rel.getChildAt(rel.getChildCount() - 1);
            assertTrue(banner instanceof Banner);
            int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
            assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

            pdf.onBackPressed();
            assertTrue(pdf.isFinishing());
        }
    }

    @Test
    public void clickOnAViewThatIsNotACardStartsNothing() {
        MainActivity main = openList();
        main2activity list = (main2activity) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // onClick is called directly with a rating bar, which is not a card, to check that it
        // starts nothing.
        list.onClick(main.findViewById(R.id.rating_bar_1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachRatingIsSavedUnderItsOwnKeyAndShownAgain() {
        MainActivity main = openList();
        // Bars 1 to 5 get 0.5, 1.0, 1.5, 2.0 and 2.5; bar 6 is left unset to check the default.
        for (int n = 1; n <= 5; n++) {
            ((RatingBar) main.findViewById(id(main, "rating_bar_" + n))).setRating(n * 0.5f);
        }
        for (int n = 1; n <= 6; n++) {
            // Card 1 uses file folder and key rating; card n > 1 uses folderN and ratingN, so n =
            // 3 expects 1.5 in folder3, and card 6 gets the default -1.
            String suffix = n == 1 ? "" : String.valueOf(n);
            float saved = main.getSharedPreferences("folder" + suffix, Context.MODE_PRIVATE)
                    .getFloat("rating" + suffix, -1);
            assertEquals(n == 6 ? -1 : n * 0.5f, saved, 0);
        }

        // A second MainActivity reads the stored values back; bar 6, never stored, shows the
        // RatingBar's starting 0.
        MainActivity again = openList();
        for (int n = 1; n <= 6; n++) {
            RatingBar bar = again.findViewById(id(again, "rating_bar_" + n));
            assertEquals(n == 6 ? 0 : n * 0.5f, bar.getRating(), 0);
        }
    }

    @Test
    public void optionsMenuSwitchesToOtherAppsAndBack() {
        MainActivity main = openList();
        ((RatingBar) main.findViewById(R.id.rating_bar_3)).setRating(2);
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.otherapps)));
        // commit only schedules the fragment change, so the main looper is run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof otherapps);
        assertEquals(menu.findItem(R.id.otherapps).getTitle().toString(), main.getTitle().toString());

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.main2activity)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof main2activity);
        assertEquals(menu.findItem(R.id.main2activity).getTitle().toString(), main.getTitle().toString());
        // show builds a new list fragment, so the rating of 2 set before switching is expected to
        // return from storage.
        assertEquals(2, ((RatingBar) main.findViewById(R.id.rating_bar_3)).getRating(), 0);
    }
}
