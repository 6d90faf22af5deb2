/*
 * Robolectric tests that open the traffic-sign and traffic-law screens from the first page of the
 * home screen's subject pager. Each test logs in, and login hands back the home activity that
 * theoryPage searches. The tests then wait for the lists to fill from the server before checking
 * rows or following a row into its detail page.
 */
package com.tr.lanbelix.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.AppTestCase;

import org.junit.Test;

/** J27, J28: traffic signs and traffic laws, opened from the home screen's buttons. */
public class SignsAndLawsTest extends AppTestCase {

    /**
     * Always takes page 0 rather than the current item. It waits until that page's holder is
     * bound, because the pager fills its RecyclerView after launch.
     */
    private View theoryPage(MainActivity home) {
        ViewPager2 subjects = home.findViewById(R.id.vp);
        RecyclerView pages = (RecyclerView) subjects.getChildAt(0);
        waitFor("page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        return pages.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void signsListTheServersSigns() {
        theoryPage(login(PHONE)).findViewById(R.id.icon_button).performClick();
        IconActivity signs = follow(IconActivity.class);
        RecyclerView list = signs.findViewById(R.id.rv_icon);
        waitFor("signs", () -> list.getChildCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().length() > 0);
    }

    @Test
    public void lawRowOpensTheLawsPage() {
        theoryPage(login(PHONE)).findViewById(R.id.law_button).performClick();
        LawActivity laws = follow(LawActivity.class);
        RecyclerView list = laws.findViewById(R.id.rv_law);
        waitFor("laws", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        LawDetailActivity law = follow(LawDetailActivity.class);
        String url = law.getIntent().getStringExtra("law");
        assertTrue(url, url.startsWith("http://exam-api.example:7082/"));
        assertEquals(url, shadowOf((WebView) law.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
