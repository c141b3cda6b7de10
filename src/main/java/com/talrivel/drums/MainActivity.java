/*
 * Runs the app's main screen: a toolbar, a banner ad, and a navigation drawer that leads to four
 * inner screens and to three external web pages. The four inner screens (Main2Activity to
 * Main5Activity) can be reached either from drawer items or from the public intent, intent2,
 * intent3 and intent4 methods. Every one of those eight paths goes through the shared
 * mInterstitialAd. If an ad is loaded, it is shown first, and its close callback starts the target
 * screen and loads the next ad. Otherwise the target screen starts at once. The external pages
 * open without an ad.
 */
package com.talrivel.drums;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * This is one interstitial shared by all eight ad-gated paths. Each path replaces its listener
     * just before show(), so the last listener set decides which screen opens when the ad closes.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The banner is loaded once per creation of this activity, with a default request and no
        // listener.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //ANUNCIO
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is created and loaded here so that an ad may be ready by the first
        // navigation. Loading runs asynchronously, so early taps see isLoaded() false and skip the
        // ad.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer button to the drawer. syncState() makes the icon
        // match the drawer's current open or closed state, for example after the activity is
        // recreated.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list leaves the menu icons in their own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the activity when the drawer is
        // already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The first four items share one pattern and differ only in the destination activity.
        if (id == R.id.nav_camera) {
            if (mInterstitialAd.isLoaded()) {
                // The listener is set before show(), so onAdClosed sends the user to this item's
                // screen. The screen starts only after the user dismisses the ad.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                        startActivity(intent);
                        // The ad is reloaded after it closes, so isLoaded() stays false until the
                        // new load finishes. Navigation during that gap goes through the else
                        // branch.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                mInterstitialAd.show();
            } else {
                // This branch runs when no ad is ready, whether it is still loading or failed to
                // load, so navigation never waits on the ad.
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
            }

        } else if (id == R.id.nav_gallery) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, Main3Activity.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, Main3Activity.class));

            }

        } else if (id == R.id.nav_slideshow) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, Main4Activity.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, Main4Activity.class));
            }


        } else if (id == R.id.nav_manage) {


            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, Main5Activity.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, Main5Activity.class));

            }

        } else if (id == R.id.nav_share) {

            // These three items open web pages through an ACTION_VIEW intent and are never gated
            // by the interstitial.
            startActivity(new Intent
                    (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));

        } else if (id == R.id.nav_valora) {

            startActivity(new Intent
                    (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bateria.drums")));

        } else if (id == R.id.nav_send) {

            startActivity(new Intent
                    (Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/politica-de-privacidad.html")));

        }

        // The drawer is closed for every item, including ids that match no branch. Returning true
        // marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * It is public and void and takes a View, the form that layout onClick attributes require. It
     * routes to the same screen as the nav_camera item, with the same ad gating.
     */
    public void intent(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });

            mInterstitialAd.show();

        } else {
            startActivity(new Intent(MainActivity.this, Main2Activity.class));
        }
    }

    /**
     * This has the same ad-gated flow as intent(View), but its destination is Main3Activity, the
     * screen opened by the nav_gallery item.
     */
    public void intent2(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Main3Activity.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });

            mInterstitialAd.show();
        } else {
            startActivity(new Intent(MainActivity.this, Main3Activity.class));


        }

    }

    /**
     * This has the same ad-gated flow, leading to Main4Activity, the screen of the nav_slideshow
     * item.
     */
    public void intent3(View view) {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Main4Activity.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(MainActivity.this, Main4Activity.class));
        }

    }

    /**
     * This has the same ad-gated flow, leading to Main5Activity, the screen of the nav_manage
     * item. Its listener replaces any listener set earlier.
     */
    public void intent4(View view) {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Main5Activity.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(MainActivity.this, Main5Activity.class));

        }


    }




}
