/*
 * Hosts the app's main screen. onCreate builds a tab pager from a recipe page plus category and
 * more pages that AdConfig flags switch on, wires a navigation drawer whose entries swap fragments
 * into a frame container, and prepares a storage directory held in a static field. It then starts
 * Play Core update and review requests whose results go to PlayTaskListener and
 * UpdateStateListener objects. Next it sets ad consent values and initialises a main and a backup
 * ad SDK chosen by AdConfig.mainAdNetwork and AdConfig.backupAdNetwork, and passes the ad unit ids
 * to a com.aliendroid.alienads.t method picked by the same value. Back opens a rating and exit
 * dialog, and two view handlers open the store page or a share sheet.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.q;
import com.aliendroid.alienads.r;
import com.aliendroid.alienads.z;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.hsalf.smileyrating.SmileyRating;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.adapter.TabPagerAdapter;
import com.jaldevex.hanakowallpaperhd.config.AdConfig;
import com.jaldevex.hanakowallpaperhd.fragment.CategoryFragment;
import com.jaldevex.hanakowallpaperhd.fragment.MoreFragment;
import com.jaldevex.hanakowallpaperhd.fragment.RecipeFragment;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Also acts as the drawer's item listener, which is why onCreate passes this to
 * setNavigationItemSelectedListener.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DrawerLayout drawerLayout;
    public RelativeLayout fragmentContainer;
    /**
     * Holds the tab pages; onCreate fills fragmentList and titleList in step, so index i of each
     * list describes the same tab.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Static, so it outlives any one activity instance; it is reassigned on every onCreate,
     * including after a configuration change recreates the activity.
     */
    public static File storageDirectory;
    /**
     * Kept in fields so the managers created in onCreate and checkForAppUpdate stay reachable
     * after those methods return and their task listeners fire.
     */
    public ReviewManager reviewManager;
    public AppUpdateManager appUpdateManager;
    /**
     * Built with this activity when the instance is constructed, then registered with
     * appUpdateManager in checkForAppUpdate.
     */
    public UpdateStateListener updateListener = new UpdateStateListener(this);
    /**
     * Request code handed to requestPermissions for the storage permission in onCreate; a
     * permission result callback would see this same value.
     */
    public int permissionRequestCode = 123;


    /**
     * Replaces whatever fragment is in frame_container with the given one. commit() only queues
     * the transaction, so the swap happens on a later main-thread pass, not before this returns.
     * No back-stack entry is added, so Back does not bring the replaced fragment back.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    /**
     * The drawer's category and more entries show their fragment over the tabs, then the drawer
     * closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id matching neither check falls through both branches, so the drawer still closes and
        // the tap still counts as handled.
        if (item.getItemId() == R.id.nav_cat) {
            showFragment(new CategoryFragment());
        } else if (item.getItemId() == R.id.nav_more) {
            showFragment(new MoreFragment());
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The listener is handed to the manager before update info is requested.
     */
    public final void checkForAppUpdate() {
        // Prefers the application context so the manager holds no reference to this activity, and
        // falls back to the activity only when none is returned.
        Context applicationContext = getApplicationContext();
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext == null ? this : applicationContext);
        // Registering before the info request means install-state updates already reach
        // updateListener when any update flow that follows begins.
        appUpdateManager.registerListener(updateListener);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        PlayTaskListener successListener = new PlayTaskListener(this, 2);
        // The success callback runs on the main thread, so PlayTaskListener tag 2 can touch views;
        // a failed info request has no listener attached here.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
    }

    /**
     * The snackbar stays until its RESTART action is used.
     */
    public final void showUpdateSnackbar() {
        // Anchored to the drawer_layout view, so it must only be called after setContentView;
        // LENGTH_INDEFINITE keeps it up until the action is tapped or the bar is dismissed in
        // code.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        RestartClickListener restartListener = new RestartClickListener(this);
        snackbar.setAction("RESTART", restartListener);
        int color = getResources().getColor(R.color.colorPrimary);
        snackbar.setActionTextColor(color);
        snackbar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets fragments that started a request for a result receive it before
        // the update request code is checked below.
        super.onActivityResult(requestCode, resultCode, data);

        // result of the in-app update flow
        if (requestCode == 17326) {
            // Each branch shows the code in a long toast and logs it. A result code matching none
            // of the three branches is ignored, as is any other request code.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this,"RESULT_OK"+resultCode,Toast.LENGTH_LONG).show();
                Log.d("RESULT_OK  :", "" + resultCode);


            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this,"RESULT_CANCELED"+resultCode,Toast.LENGTH_LONG).show();
                Log.d("RESULT_CANCELED  :", "" + resultCode);

            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Toast.makeText(this,"RESULT_IN_APP_UPDATE_FAILED"+resultCode,Toast.LENGTH_LONG).show();
                Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // A new dialog is built on each Back press and super is never called, so Back never closes
        // the activity from here; within this method only btnExit leaves.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_layout);

        Window dialogWindow = dialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The dialog width is the display width in pixels minus 50, with the height wrapping its
        // content; for example, a 1080 px wide display gives a 1030 px wide dialog.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        dialogWindow.setLayout(width - 50, WindowManager.LayoutParams.WRAP_CONTENT);

        SmileyRating smileyRating = dialog.findViewById(R.id.smileyRating);
        // Picking a smiley only shows a short toast for that smiley. No rating is stored or sent
        // from this method, and the dialog stays open.
        smileyRating.setSmileySelectedListener(smiley -> {
            switch (smiley) {
                case TERRIBLE:
                    Toast.makeText(MainActivity.this, "Mengecewakan Sekali ;(", Toast.LENGTH_SHORT).show();
                    break;

                case BAD:
                    Toast.makeText(MainActivity.this, "Cukup Lumayan !!", Toast.LENGTH_SHORT).show();
                    break;

                case OKAY:
                    Toast.makeText(MainActivity.this, "Puas", Toast.LENGTH_SHORT).show();
                    break;

                case GOOD:
                    Toast.makeText(MainActivity.this, "Sangat Bagus", Toast.LENGTH_SHORT).show();
                    break;

                case GREAT:
                    Toast.makeText(MainActivity.this, "Sempurna", Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        (dialog.findViewById(R.id.btnCancel)).setOnClickListener(v ->
                dialog.dismiss());

        (dialog.findViewById(R.id.btnExit)).setOnClickListener(v -> {
            // Sends the task to the back, then kills this process. System.exit is reached only if
            // the kill has not already ended it, and lifecycle callbacks that would normally
            // follow are not guaranteed to run.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });

        dialog.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, or those lookups return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Asks for the write permission only when it is not yet granted. The request is
        // asynchronous, so the directory code below runs before the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Izin belum diberikan, minta izin kepada pengguna
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }

        // From API 30 the folder is Test under the public Documents directory; before that it is a
        // folder named by the app_name string at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 dan setelahnya
            storageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Test");
        } else {
            // Android versi lama
            storageDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        // mkdirs also creates missing parents. Its boolean result is not checked, so if creation
        // fails, for example before the permission is granted, storageDirectory names a folder
        // that does not exist.
        if (!storageDirectory.exists()) {
            storageDirectory.mkdirs();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fragmentContainer = findViewById(R.id.fragma2);
        viewPager = findViewById(R.id.viewPager);

        // Pages are added before setAdapter, so the pager sees the final count at once. Recipe is
        // always index 0, and category, when enabled, comes before more.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        RecipeFragment recipeFragment = new RecipeFragment();
        String recipeTitle = getString(R.string.recipe);
        pagerAdapter.fragmentList.add(recipeFragment);
        pagerAdapter.titleList.add(recipeTitle);
        // Only the exact string "1" adds the tab; "0" or any other value leaves it out, and a null
        // flag would throw a NullPointerException on equals.
        if (AdConfig.showCategoryTab.equals("1")) {
            CategoryFragment categoryFragment = new CategoryFragment();
            String categoryTitle = getString(R.string.categori);
            pagerAdapter.fragmentList.add(categoryFragment);
            pagerAdapter.titleList.add(categoryTitle);
        }
        // Same rule as the category flag: the more tab exists only for the exact value "1".
        if (AdConfig.showMoreTab.equals("1")) {
            MoreFragment moreFragment = new MoreFragment();
            String moreTitle = getString(R.string.more);
            pagerAdapter.fragmentList.add(moreFragment);
            pagerAdapter.titleList.add(moreTitle);
        }
        // The tab strip set up on the next lines makes one tab per adapter page, labelled with the
        // titles added above.
        viewPager.setAdapter(pagerAdapter);

        // Konfigurasi tabs
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer indicator on the toolbar; the two strings describe the open
        // and closed states for accessibility. syncState below matches the icon to the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle indicator with the drawer state
        toggle.syncState();

        // Drawer item taps are routed to onNavigationItemSelected above.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // When redirectEnabled is exactly "1", redirectUrl opens in whatever app handles VIEW, and
        // startActivity throws if none does. finish() only marks the activity to close, so the
        // rest of onCreate, including ad setup, still runs in this call.
        if(AdConfig.redirectEnabled.equals("1")){
            String url = AdConfig.redirectUrl;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            finish();
        }


        // Runs on every onCreate, so a recreated activity starts a fresh update check and
        // registers a fresh manager.
        checkForAppUpdate();

        // Enables the Play Core dialog wrapper activity inside this app's own package at run time;
        // DONT_KILL_APP keeps the process alive through the change.
        ComponentName cn = new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        getPackageManager().setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Context applicationContext = getApplicationContext();
        // Same context choice as checkForAppUpdate: the application context when available,
        // otherwise this activity.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = ReviewManagerFactory.create(context);
        // This only requests a ReviewInfo. Tag 0 gets the completion and tag 1 gets failures; a
        // complete listener also fires for failed tasks, so both run when the request fails.
        Task<ReviewInfo> reviewTask = reviewManager.requestReviewFlow();
        PlayTaskListener completeListener = new PlayTaskListener(this, 0);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        reviewTask.addOnCompleteListener(mainExecutor, completeListener);
        reviewTask.addOnFailureListener(mainExecutor, new PlayTaskListener(this, 1));

        // First pass, consent only. SDK start-up is in the second switch and ad loading in the
        // third, so consent calls are issued before any SDK starts. A value matching no case here,
        // such as GOOGLE-ADS, skips this pass.
        switch (AdConfig.mainAdNetwork) {
            case "ADMOB" :
                // Marks the consent request as for users under the age of consent; the built
                // parameters and the consent information object are stored in static fields of
                // com.aliendroid.alienads.d, and the request call reads them back from there.
                ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
                parametersBuilder.setTagForUnderAgeOfConsent(true);
                com.aliendroid.alienads.d.b = parametersBuilder.build();
                com.aliendroid.alienads.d.a = UserMessagingPlatform.getConsentInformation(MainActivity.this);
                // The update is asynchronous; the first callback object gets success and the
                // second gets failure later, while onCreate goes straight on to initialise SDKs.
                com.aliendroid.alienads.d.a.requestConsentInfoUpdate(
                        MainActivity.this,
                        com.aliendroid.alienads.d.b,
                        new com.aliendroid.alienads.a(MainActivity.this),
                        new com.aliendroid.alienads.b());

                break;
            case "STARTAPP" :
                // Consent is recorded as granted, stamped with the current time in milliseconds.
                StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                break;
            case "IRON" :

                // IronSource gets consent granted, with do_not_sell set to "false" and
                // is_child_directed to "true" as metadata strings.
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));

                break;
        }
        // Second pass: start the main network's SDK, using mainInitId where it takes one, then the
        // backup SDK with backupInitId, chosen by backupAdNetwork. A backup value matching no
        // inner case starts nothing extra, and one equal to the main network has no case of its
        // own in most branches.
        switch (AdConfig.mainAdNetwork) {
            case "GOOGLE-ADS" :
                // MobileAds.initialize takes no id here; across branches only the listener class
                // passed to it differs.
                MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.p());

                // These backup cases are repeated in the other main branches with the same calls,
                // differing only in the listener classes passed in.
                switch (AdConfig.backupAdNetwork) {
                    case "IRON" :
                        IronSource.init(MainActivity.this, AdConfig.backupInitId);
                        IntegrationHelper.validateIntegration(MainActivity.this);

                        break;
                    case "FACEBOOK":
                        // The isInitialized check lets any branch reach this code without starting
                        // Audience Network twice in one process.
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds.buildInitSettings(MainActivity.this)
                                    .withInitListener(new z())
                                    .initialize();
                        }

                        break;
                    case "STARTAPP" :
                        // Starts StartApp with the backup id, turns off its splash right after
                        // init, and records consent with the same values as the first pass.
                        StartAppSDK.init(MainActivity.this, AdConfig.backupInitId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "APPLOVIN-M":
                        // Sets empty data-processing options on Audience Network, sets AppLovin's
                        // mediation provider to "max" and initialises it with an empty callback.
                        // It then sets mute to the opposite of its current value, so the outcome
                        // depends on the state before this call.
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(AdConfig.backupInitId)
                                .setInitializationListener(new q())
                                .build());

                        break;
                }

                break;
            case "IRON" :
                // IRON as main starts IronSource with mainInitId and runs its integration check;
                // GOOGLE-ADS and ADMOB as backup share one MobileAds call.
                IronSource.init(MainActivity.this, AdConfig.mainInitId);
                IntegrationHelper.validateIntegration(MainActivity.this);

                switch (AdConfig.backupAdNetwork) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.i());

                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds.buildInitSettings(MainActivity.this)
                                    .withInitListener(new z())
                                    .initialize();
                        }

                        break;
                    case "STARTAPP" :
                        StartAppSDK.init(MainActivity.this, AdConfig.backupInitId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(AdConfig.backupInitId)
                                .setInitializationListener(new com.aliendroid.alienads.j())
                                .build());

                        break;
                }

                break;
            case "ADMOB" :
                // ADMOB as main has the same backup cases as GOOGLE-ADS, with a different listener
                // class for MobileAds and Unity.
                MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.n());

                switch (AdConfig.backupAdNetwork) {
                    case "IRON" :
                        IronSource.init(MainActivity.this, AdConfig.backupInitId);
                        IntegrationHelper.validateIntegration(MainActivity.this);

                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds.buildInitSettings(MainActivity.this)
                                    .withInitListener(new z())
                                    .initialize();
                        }

                        break;
                    case "STARTAPP" :
                        StartAppSDK.init(MainActivity.this, AdConfig.backupInitId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(AdConfig.backupInitId)
                                .setInitializationListener(new com.aliendroid.alienads.o())
                                .build());

                        break;
                }

                break;
            case "UNITY":
                // UNITY as main goes through UnityMediation with mainInitId, and its inner switch
                // has no UNITY case.
                UnityMediation.initialize(InitializationConfiguration.builder()
                        .setGameId(AdConfig.mainInitId)
                        .setInitializationListener(new com.aliendroid.alienads.k())
                        .build());

                switch (AdConfig.backupAdNetwork) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.l());

                        break;
                    case "IRON" :
                        IronSource.init(MainActivity.this, AdConfig.backupInitId);
                        IntegrationHelper.validateIntegration(MainActivity.this);

                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds.buildInitSettings(MainActivity.this)
                                    .withInitListener(new z())
                                    .initialize();
                        }

                        break;
                    case "STARTAPP" :
                        StartAppSDK.init(MainActivity.this, AdConfig.backupInitId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                }

                break;
            case "APPLOVIN-D":
                // The four APPLOVIN main values do all of this pass through r.a or r.b, called
                // with the backup network name and backup init id; each -NB value makes the same
                // call as its plain form.
                r.a(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.backupInitId);

                break;
            case "APPLOVIN-M":
                r.b(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.backupInitId);

                break;
            case "APPLOVIN-D-NB":
                r.a(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.backupInitId);

                break;
            case "APPLOVIN-M-NB":
                r.b(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.backupInitId);

                break;
            case "FACEBOOK":
                // FACEBOOK as main: for a UNITY backup this branch calls UnityAds.initialize with
                // test mode false, while the other branches use UnityMediation.
                if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                    AudienceNetworkAds.buildInitSettings(MainActivity.this)
                            .withInitListener(new z())
                            .initialize();
                }

                switch (AdConfig.backupAdNetwork) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.m());

                        break;
                    case "IRON" :
                        IronSource.init(MainActivity.this, AdConfig.backupInitId);
                        IntegrationHelper.validateIntegration(MainActivity.this);

                        break;
                    case "UNITY":
                        UnityAds.initialize(MainActivity.this, AdConfig.backupInitId, false);

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "STARTAPP" :
                        StartAppSDK.init(MainActivity.this, AdConfig.backupInitId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                }

                break;
            case "STARTAPP" :
                // STARTAPP as main starts with mainInitId and sets consent again with the same
                // values as the first pass.
                StartAppSDK.init(MainActivity.this, AdConfig.mainInitId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(MainActivity.this, "pas", System.currentTimeMillis(), true);

                switch (AdConfig.backupAdNetwork) {
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(MainActivity.this, new com.aliendroid.alienads.s());

                        break;
                    case "IRON" :
                        IronSource.init(MainActivity.this, AdConfig.backupInitId);
                        IntegrationHelper.validateIntegration(MainActivity.this);

                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds.buildInitSettings(MainActivity.this)
                                    .withInitListener(new z())
                                    .initialize();
                        }

                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(MainActivity.this);

                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[0]);
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(() -> { });
                        AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(!AppLovinSdk.getInstance(MainActivity.this).getSettings().isMuted());

                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(AdConfig.backupInitId)
                                .setInitializationListener(new com.aliendroid.alienads.h())
                                .build());

                        break;
                }

                break;
        }

        // Third pass: passes the main and backup ad unit ids to a t method picked by
        // mainAdNetwork; each -NB value shares t.b or t.c with its plain form, and an unmatched
        // value calls nothing.
        switch (AdConfig.mainAdNetwork) {
            case "GOOGLE-ADS" :
                com.aliendroid.alienads.t.e(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "IRON" :
                com.aliendroid.alienads.t.f(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "ADMOB" :
                // The ADMOB branch also passes the five admobExtra values from AdConfig.
                com.aliendroid.alienads.t.a(MainActivity.this,
                        AdConfig.backupAdNetwork,
                        AdConfig.mainAdUnitId,
                        AdConfig.backupAdUnitId,
                        AdConfig.admobExtra1,
                        AdConfig.admobExtra2,
                        AdConfig.admobExtra3,
                        AdConfig.admobExtra4,
                        AdConfig.admobExtra5);
                // Reads the static AppOpenAd held by AlienOpenAds and shows it only if one is
                // already there when this line runs; null means nothing is shown now.
                AppOpenAd openAds = AlienOpenAds.b;
                if (openAds != null) {
                    openAds.show(this);
                }
                break;
            case "UNITY":
                com.aliendroid.alienads.t.h(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "APPLOVIN-D":
                com.aliendroid.alienads.t.b(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "APPLOVIN-M":
                com.aliendroid.alienads.t.c(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "APPLOVIN-D-NB":
                com.aliendroid.alienads.t.b(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "APPLOVIN-M-NB":
                com.aliendroid.alienads.t.c(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "FACEBOOK" :
                com.aliendroid.alienads.t.d(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.mainAdUnitId, AdConfig.backupAdUnitId);

                break;
            case "STARTAPP" :
                // STARTAPP passes only the backup unit id, with no main unit id.
                com.aliendroid.alienads.t.g(MainActivity.this, AdConfig.backupAdNetwork, AdConfig.backupAdUnitId);

                break;
        }

        NavigationView Tampilan = findViewById(R.id.nav_view);
        Menu menu = Tampilan.getMenu();
        // Only the exact string "0" hides a drawer entry. A flag that is neither "1" nor "0" drops
        // the tab above but keeps the drawer entry here.
        if (AdConfig.showMoreTab.equals("0")) {
            menu.findItem(R.id.nav_more).setVisible(false);
        }
        if (AdConfig.showCategoryTab.equals("0")) {
            menu.findItem(R.id.nav_cat).setVisible(false);
        }
    }



    /**
     * Opens the app's store page through a VIEW intent. The View argument matches the signature an
     * onClick layout attribute needs, and is not read.
     */
    public void ratedialog(View view) {
        Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jaldevex.hanakowallpaperhd"));
        startActivity(intentUrl);

    }

    /**
     * Sends the shareit string followed by the store link as plain text. No chooser wraps the
     * intent, so the system's normal intent resolution picks the target.
     */
    public void sharedialog(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.jaldevex.hanakowallpaperhd");

        intent.setType("text/plain");
        startActivity(intent);
    }


}
