/*
 * Robolectric tests of the main screen. Each test starts the app through TestScreens.startApp,
 * which clears the stored wallpapers, installs the manifest's providers and builds MainActivity
 * through setup. The test then drives the drawer, back press, dialog or a Play fake, and checks
 * tabs, fragments, started intents, toasts or log lines. The static AdConfig flags change what the
 * start does, so tests set them before startApp and rely on restoreConfig to put them back.
 * Waiting is done by idle, which advances the main looper's clock, and findText and clickText
 * locate views by their exact text.
 */
package com.jaldevex.hanakowallpaperhd;

import static com.jaldevex.hanakowallpaperhd.TestScreens.idle;
import static com.jaldevex.hanakowallpaperhd.TestScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hsalf.smileyrating.SmileyRating;
import com.jaldevex.hanakowallpaperhd.activity.MainActivity;
import com.jaldevex.hanakowallpaperhd.activity.PlayTaskListener;
import com.jaldevex.hanakowallpaperhd.config.AdConfig;
import com.jaldevex.hanakowallpaperhd.fragment.CategoryFragment;
import com.jaldevex.hanakowallpaperhd.fragment.MoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The AdConfig fields are static and outlive a single test in the same JVM, so a flag set by
     * one test would otherwise reach every later test; resetting after each test keeps them
     * independent.
     */
    @After
    public void restoreConfig() {
        AdConfig.showMoreTab = "1";
        AdConfig.redirectEnabled = "0";
        AdConfig.redirectUrl = "";
    }

    @Test
    public void startShowsThreeTabsAsksForStorageAndMakesItsFolder() throws Exception {
        MainActivity activity = startApp();
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("Categories", activity.tabLayout.getTabAt(1).getText().toString());
        // Only the request code of the last permission request is checked, as recorded by the
        // activity's shadow, not which permission was asked for.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(MainActivity.storageDirectory.isDirectory());
        // the drawer toggle puts its indicator on the toolbar
        assertNotNull(activity.toolbar.getNavigationIcon());
    }

    @Test
    public void flagZeroHidesTheTabAndItsDrawerEntry() throws Exception {
        // Set before startApp so the start sees it; with "0" the pager holds 2 tabs instead of 3
        // and the drawer's More item is hidden, while Categories stays visible.
        AdConfig.showMoreTab = "0";
        MainActivity activity = startApp();
        assertEquals(2, activity.tabLayout.getTabCount());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_more).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_cat).isVisible());
    }

    @Test
    public void drawerEntriesShowTheirFragmentInTheFrameContainer() throws Exception {
        MainActivity activity = startApp();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction with flags 0 fires the item as if it were tapped; the fragment
        // swap is posted, so idle runs it before the container is read.
        nav.getMenu().performIdentifierAction(R.id.nav_cat, 0);
        idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof CategoryFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_more, 0);
        idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MoreFragment);
    }

    @Test
    public void backOpensTheExitDialogWithRatingRateShareAndCancel() throws Exception {
        MainActivity activity = startApp();
        // Back shows the exit dialog rather than closing the screen, which is why the activity
        // must not be finishing.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        SmileyRating rating = dialog.findViewById(R.id.smileyRating);
        // The last and the first child of the rating view are clicked in turn, and each click must
        // raise its own toast text.
        rating.getChildAt(4).performClick();
        assertEquals("Sempurna", ShadowToast.getTextOfLatestToast());
        rating.getChildAt(0).performClick();
        assertEquals("Mengecewakan Sekali ;(", ShadowToast.getTextOfLatestToast());

        // getNextStartedActivity removes the intent it returns, so each call after a click yields
        // the intent of that click: first the store listing for this package, then the share text.
        clickText(dialog.getWindow().getDecorView(), "Rate");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("details?id=com.jaldevex.hanakowallpaperhd"));

        clickText(dialog.getWindow().getDecorView(), "Share");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareit)));

        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAvailableUpdateFlowsAndOnceDownloadedItsSnackbarRestartCompletesIt() throws Exception {
        MainActivity activity = startApp();
        // The fake replaces the activity's update manager, and the activity's listener is
        // registered on it so that download states reported by the fake reach the activity.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        updates.registerListener(activity.updateListener);
        updates.setUpdateNotAvailable();
        // With no update available the listener must not start a flow, so no confirmation dialog
        // appears.
        updates.getAppUpdateInfo().addOnSuccessListener(new PlayTaskListener(activity, 2));
        idle(100);
        assertFalse(updates.isConfirmationDialogVisible());

        // setUpdateAvailable(2) offers version code 2; the same listener must now open the
        // confirmation dialog.
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(new PlayTaskListener(activity, 2));
        idle(100);
        assertTrue(updates.isConfirmationDialogVisible());

        // The fake steps through acceptance, start and completion; once downloaded, the listener
        // shows the snackbar, and idle lets it be posted and laid out.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        idle(100);
        View snackbarText = findText(activity.getWindow().getDecorView(), "An update has just been downloaded.");
        // findText also returns hidden views, so isShown checks that the snackbar is actually on
        // screen.
        assertTrue(snackbarText != null && snackbarText.isShown());
        // Restart completes the update, which the fake reports as a visible install splash screen.
        clickText(activity.getWindow().getDecorView(), "RESTART");
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void aGrantedReviewLaunchesTheFlowAndARefusedOneIsOnlyLogged() throws Exception {
        MainActivity activity = startApp();
        // Without a Play Store the start's own review request is refused: only logged.
        assertTrue(ShadowLog.getLogsForTag("PlayTaskListener").stream()
                .anyMatch(log -> log.msg.equals("In-app review request failed")));

        // The fake is wrapped so that each ReviewInfo passed to launchReviewFlow is recorded,
        // letting the test count launches.
        FakeReviewManager fake = new FakeReviewManager(activity);
        List<ReviewInfo> launched = new ArrayList<>();
        activity.reviewManager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return fake.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity from, ReviewInfo info) {
                launched.add(info);
                return fake.launchReviewFlow(from, info);
            }
        };
        // The fake's request succeeds, and a successful request must lead the listener to launch
        // the flow exactly once.
        activity.reviewManager.requestReviewFlow().addOnCompleteListener(new PlayTaskListener(activity, 0));
        idle(100);
        assertEquals(1, launched.size());
    }

    @Test
    public void redirectOpensTheUrlAndFinishes() throws Exception {
        // Both values are read during the start, so they are set before startApp; the start must
        // open the URL and finish.
        AdConfig.redirectEnabled = "1";
        AdConfig.redirectUrl = "https://example.com/new-app";
        MainActivity activity = startApp();
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals("https://example.com/new-app", redirect.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void admobStartRequestsConsentThenStartsAndLoadsItsNetworks() throws Exception {
        startApp();
        List<String> ads = new ArrayList<>();
        ShadowLog.getLogsForTag("AdStandIn").forEach(log -> ads.add(log.msg));
        // The first line logged under AdStandIn must be the consent request, so consent is asked
        // for before any network starts.
        assertTrue(ads.get(0).startsWith("ConsentInformation.requestConsentInfoUpdate"));
        assertTrue(ads.contains("MobileAds.initialize listener=n"));
        assertTrue(ads.contains("AppLovinSdk.setMediationProvider provider=max"));
        // Only the prefix is checked, because the logged line goes on after the main ad unit id.
        assertTrue(ads.stream().anyMatch(line -> line.startsWith("t.a backup=APPLOVIN-M ids=" + AdConfig.mainAdUnitId)));
    }

    /**
     * Depth-first search from root that returns the first TextView whose characters equal text, or
     * null; visibility is not checked.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * If no view has the text, findText gives null and the click throws NullPointerException,
     * failing the test.
     */
    static void clickText(View root, String text) {
        findText(root, text).performClick();
    }
}
