/*
 * Robolectric tests that tapping a cell in the call, G or offers grid opens the matching detail
 * screen, and that every detail screen shows its package's fields and places a call only once
 * CALL_PHONE is granted. assertCellsOpen drives a fresh MainActivity to a tab, taps two cells,
 * reads each started Intent and builds that detail activity from it; assertShows then checks the
 * bar title, the text views and the Activate button. The SMS screen gets a hand-built Intent
 * instead, since its grid has no items.
 */
package com.rallefen.scom.freepackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.rallefen.scom.freepackages.GInternet.GDataProvider;
import com.rallefen.scom.freepackages.GInternet.GDetailActivity;
import com.rallefen.scom.freepackages.Offers.OfferDetailActivity;
import com.rallefen.scom.freepackages.SMS.SmsDetailActivity;
import com.rallefen.scom.freepackages.Scom.CallDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    // the screen shows the texts in the views of ids, in order, and its Activate asks for CALL_PHONE,
    // then with the grant dials *725#
    static void assertShows(AppCompatActivity screen, String bar, int[] ids, String... texts) {
        // The bar title is checked first, before any clicks, so it is the title the screen set up
        // from its Intent.
        assertEquals(bar, screen.getSupportActionBar().getTitle().toString());
        // ids[i] is paired with texts[i], so texts must hold at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], MainActivityTest.text(screen.getWindow().getDecorView(), ids[i]));
        }
        // With the grant denied, the first click must not dial and must request CALL_PHONE
        // instead.
        shadowOf(screen.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.bt_activate).performClick();
        assertNotEquals(Intent.ACTION_CALL, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.bt_activate).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is fixed here, so every package these tests tap must dial *725#; the '#'
        // appears as %23 in the tel URI.
        assertEquals("tel:*725%23", call.getDataString());
    }

    // taps an odd cell, which opens directly, and an even one, which opens when the interstitial closes
    static void assertCellsOpen(int page, int gridId, Class<? extends AppCompatActivity> detail, String bar, int... ids) {
        // A new MainActivity per call keeps started Intents from earlier taps out of
        // getNextStartedActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = MainActivityTest.grid(main, page, gridId);
        // Position 1 is tapped before 0, and each started Intent is read straight after its click;
        // this holds for the even cell because the stub interstitial calls onAdClosed inside show.
        for (int position = 1; position >= 0; position--) {
            // Child index equals adapter position only while the grid is scrolled to its top, as
            // it is on a newly shown tab.
            grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(detail.getName(), started.getComponent().getClassName());
            // The cast works for all three grids because their item types extend GDataProvider.
            GDataProvider item = (GDataProvider) grid.getItemAtPosition(position);
            // The detail screens show the price as "Rs." + price + "/-" with no space, unlike the
            // grid cells' "Rs. 1.15/-".
            assertShows(Robolectric.buildActivity(detail, started).setup().get(), bar, ids, item.getTitle(),
                    item.getText(), item.getDetail(), item.getValidity(), "Rs." + item.getPrice() + "/-", item.getCode());
        }
    }

    @Test
    public void ajkCellsOpenCallDetail() {
        // The call screen uses its own call_ ids but shares smalltext with the grid cell layouts.
        assertCellsOpen(0, R.id.gridViewCall, CallDetailActivity.class, "AJK Packages", R.id.call_title,
                R.id.smalltext, R.id.call_detail, R.id.call_validity, R.id.call_charges, R.id.call_code);
    }

    @Test
    public void gbCellsOpenGDetail() {
        assertCellsOpen(1, R.id.gridViewG, GDetailActivity.class, "GB Packages", R.id.gg_title,
                R.id.smalltext, R.id.gg_detail, R.id.gg_validity, R.id.gg_charges, R.id.gg_code);
    }

    @Test
    public void offersCellsOpenOfferDetail() {
        // The offers screen reuses the G screen's gg_ ids and differs only in its bar title.
        assertCellsOpen(2, R.id.gridViewO, OfferDetailActivity.class, "AJK/GB", R.id.gg_title,
                R.id.smalltext, R.id.gg_detail, R.id.gg_validity, R.id.gg_charges, R.id.gg_code);
    }

    @Test
    public void smsDetailShowsTheExtrasSmsFragmentPuts() {
        // Only the SMS screen shows volume, between validity and charges; charges is given bare
        // and must appear as Rs.20/-.
        Intent intent = new Intent().putExtra("title", "SMS Bundle").putExtra("detail", "500 SMS")
                .putExtra("validity", "7 Days").putExtra("volume", "500").putExtra("charges", "20")
                .putExtra("code", "*725#");
        assertShows(Robolectric.buildActivity(SmsDetailActivity.class, intent).setup().get(), "Other Packages",
                new int[]{R.id.sms_title, R.id.sms_detail, R.id.sms_validity, R.id.sms_volume, R.id.sms_charges,
                        R.id.sms_code}, "SMS Bundle", "500 SMS", "7 Days", "500", "Rs.20/-", "*725#");
    }
}
