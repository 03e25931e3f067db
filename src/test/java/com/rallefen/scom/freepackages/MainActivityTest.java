/*
 * Robolectric tests of the main screen: toolbar title, the four tab titles, each tab grid's item
 * count, and one check of how OfferAdapter binds a row. A fresh MainActivity is built before every
 * test; the static helpers grid and text are shared with DetailTest for reaching a tab's grid and
 * reading a TextView.
 */
package com.rallefen.scom.freepackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rallefen.scom.freepackages.Offers.OfferAdapter;
import com.rallefen.scom.freepackages.Offers.OfferDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;

    @Before
    public void start() {
        // setup runs the activity through create, start, resume and visible, so the first tab's
        // grid is laid out and has child views.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // shows the given tab and returns its grid
    static GridView grid(MainActivity main, int page, int gridId) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
        // Idling the main looper runs the fragment work and layout that setCurrentItem queued;
        // without it the tab's grid may not exist yet and findViewById would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(gridId);
    }

    static String text(View view, int id) {
        // Throws if the id is missing or is not a TextView, so a layout change fails the test
        // instead of passing silently.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsToolbarAndFourTabs() {
        assertEquals("Free Packages", main.getSupportActionBar().getTitle().toString());
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        assertEquals(4, pages.getCount());
        assertEquals(Arrays.asList("AJK Packages", "GB Packages", "AJK/GB", "Other Packages"), Arrays.asList(
                pages.getPageTitle(0), pages.getPageTitle(1), pages.getPageTitle(2), pages.getPageTitle(3)));
        // Reached without grid() because setup already laid out page 0.
        GridView grid = main.findViewById(R.id.gridViewCall);
        assertEquals(8, grid.getCount());
        // The first child is the first cell, position 0, as the grid has not scrolled.
        assertEquals("New Basic Tariff of SCOM", text(grid.getChildAt(0), R.id.pkg_title));
    }

    @Test
    public void ajkTabListsCallPackages() {
        View cell = grid(main, 0, R.id.gridViewCall).getChildAt(0);
        assertEquals("Scom to Scom & SCOM to other Mobile Operators & PTCL", text(cell, R.id.smalltext));
        // Grid cells format the price as "Rs. " plus the number plus "/-", with a space after
        // "Rs.".
        assertEquals("Rs. 1.15/-", text(cell, R.id.price));
    }

    @Test
    public void gbTabListsSixPackages() {
        assertEquals(6, grid(main, 1, R.id.gridViewG).getCount());
    }

    @Test
    public void offersTabListsSevenOffers() {
        assertEquals(7, grid(main, 2, R.id.gridViewO).getCount());
    }

    @Test
    public void otherTabListsNone() {
        GridView grid = grid(main, 3, R.id.gridViewS);
        assertEquals(0, grid.getCount());
        // No child views either, so the empty tab draws no cells at all.
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void offerAdapterBindsOfferRow() {
        GridView grid = grid(main, 2, R.id.gridViewO);
        // A separate adapter over a one-item list; the grid is passed only as the parent to
        // inflate the row against.
        OfferAdapter adapter = new OfferAdapter(main, R.layout.call_adapter_tel, new ArrayList<>(Arrays.asList(
                new OfferDataProvider("Gold", "Gold Line Rent", "detail", "999", "", "N/A", "*725#"))));
        // A null convertView makes the adapter inflate a new row from call_adapter_tel.
        View row = adapter.getView(0, null, grid);
        assertEquals("Gold", text(row, R.id.pkg_title));
        assertEquals("Gold Line Rent", text(row, R.id.smalltext));
        // The stored price "999" is shown as "Rs. 999/-".
        assertEquals("Rs. 999/-", text(row, R.id.price));
    }
}
