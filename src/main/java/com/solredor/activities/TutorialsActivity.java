package com.solredor.activities;

import android.graphics.Color;
import android.os.Bundle;

import com.solredor.R;

import h8.a_2;
import h8.f_2;

public class TutorialsActivity extends f_2 {
    /**
     * Both resource ids are assigned in the constructor, before onCreate runs.
     */
    public TutorialsActivity() {
        P = R.drawable.circle_black;
        Q = R.drawable.circle_white;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each page is filled and then passed to q. The five pages are added in the order shown.
        a_2 sliderPage1 = new a_2();
        sliderPage1.a = getString(R.string.app_name);
        sliderPage1.b = getString(R.string.intro_text);
        // Color.parseColor throws IllegalArgumentException on a malformed string. "#1abc9c" gives
        // the opaque color 0xFF1ABC9C.
        sliderPage1.e = Color.parseColor("#1abc9c");
        sliderPage1.d = R.drawable.ic_logo_tuts;
        // This first page uses an empty string for c, where the other pages use a summary string.
        sliderPage1.c = "";
        q(sliderPage1);

        a_2 sliderPage = new a_2();
        sliderPage.a = getString(R.string.tuts_login_title);
        sliderPage.b = getString(R.string.tuts_login_description);
        sliderPage.e = Color.parseColor("#e74c3c");
        sliderPage.d = R.drawable.ic_simple_login_tuts;
        sliderPage.c = getString(R.string.tuts_login_summary);
        q(sliderPage);

        a_2 sliderPage2 = new a_2();
        sliderPage2.a = getString(R.string.tuts_chrome_extension_title);
        sliderPage2.b = getString(R.string.tuts_chrome_extension_description);
        sliderPage2.e = Color.parseColor("#95a5a6");
        sliderPage2.d = R.drawable.ic_chomre_extensions_tuts;
        sliderPage2.c = getString(R.string.tuts_chrome_extension_summary);
        q(sliderPage2);

        a_2 sliderPage3 = new a_2();
        sliderPage3.a = getString(R.string.tuts_chrome_extension_login_title);
        sliderPage3.b = getString(R.string.tuts_chrome_extension_login_description);
        sliderPage3.e = Color.parseColor("#009432");
        sliderPage3.d = R.drawable.ic_chrome_login_tuts;
        sliderPage3.c = getString(R.string.tuts_chrome_extension_login_summary);
        q(sliderPage3);

        a_2 sliderPage4 = new a_2();
        sliderPage4.a = getString(R.string.tuts_copy_paste_title);
        sliderPage4.b = getString(R.string.tuts_copy_paste_description);
        sliderPage4.e = Color.parseColor("#1289A7");
        sliderPage4.d = R.drawable.ic_copy_paste_tuts;
        sliderPage4.c = getString(R.string.tuts_copy_paste_summary);
        q(sliderPage4);
    }
}
