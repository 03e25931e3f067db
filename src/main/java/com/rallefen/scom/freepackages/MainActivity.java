/*
 * Builds the main screen: a toolbar titled with the app name, a ViewPager with one package grid
 * fragment per tab, and a request for call permission when it is not yet granted. TITLES drives
 * both the tab labels and the page count, and getItem maps positions 0 to 3 to the call, G, offers
 * and SMS fragments.
 */
package com.rallefen.scom.freepackages;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.rallefen.scom.freepackages.GInternet.GFragment;
import com.rallefen.scom.freepackages.Offers.OffersFragment;
import com.rallefen.scom.freepackages.SMS.SMSFragment;
import com.rallefen.scom.freepackages.Scom.CallFragment;

//hosts the four package grids as tabs
public class MainActivity extends AppCompatActivity {

    /**
     * Index order must match getItem's switch; a fifth title without a new case would show a
     * second SMS tab.
     */
    private static final int[] TITLES =
            {R.string.tab_call, R.string.tab_g, R.string.tab_offers, R.string.tab_sms};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the layout's toolbar.
        getSupportActionBar().setTitle(R.string.app_name);

        ViewPager pager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // a position yet, so each tab's fragment is built once and then reused.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return CallFragment.newInstance();
                    case 1: return GFragment.newInstance();
                    case 2: return new OffersFragment();
                    default: return SMSFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });

        // the detail screens' Activate buttons place the call, which needs this grant
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 tags this request's result; a denial here is not final, since the
            // detail screens ask again on Activate.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * Brings the grid's cells in one after another when the grid first lays out.
     */
    public void gridAnimation(GridView grid) {
        // Each cell's fade starts 0.2 of the fade's duration later per column and 0.2 later per
        // row, so the cell at column 1, row 2 starts after 0.6 of a fade.
        grid.setLayoutAnimation(new GridLayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in), 0.2f, 0.2f));
    }
}
