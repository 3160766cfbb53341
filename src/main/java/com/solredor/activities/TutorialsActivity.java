/*
 * Shows the first-run tutorial as a series of pages built on AppIntro. The constructor chooses the
 * black and white circle drawables for the selected and unselected page dots. onCreate then fills
 * one SliderPage per step with a title, description, background colour, image and summary, and
 * hands each one to addSlide.
 */
package com.solredor.activities;

import android.graphics.Color;
import android.os.Bundle;

import com.solredor.R;

import intro.AppIntro;
import intro.SliderPage;

public class TutorialsActivity extends AppIntro {
    public TutorialsActivity() {
        // Set in the constructor, so the dot drawables are in place before any lifecycle method
        // runs.
        selectedDotDrawable = R.drawable.circle_black;
        unselectedDotDrawable = R.drawable.circle_white;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // addSlide is only called after super.onCreate has set up the base activity.
        super.onCreate(savedInstanceState);

        // Each page is filled and then passed to addSlide. The five pages are added in the order
        // shown.
        SliderPage sliderPage1 = new SliderPage();
        sliderPage1.title = getString(R.string.app_name);
        sliderPage1.description = getString(R.string.intro_text);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so each colour
        // literal must stay a valid hex colour such as #1abc9c.
        sliderPage1.bgColor = Color.parseColor("#1abc9c");
        sliderPage1.imageDrawable = R.drawable.ic_logo_tuts;
        // This first page uses an empty summary, where the other pages use a summary string.
        sliderPage1.summary = "";
        addSlide(sliderPage1);

        SliderPage sliderPage = new SliderPage();
        sliderPage.title = getString(R.string.tuts_login_title);
        sliderPage.description = getString(R.string.tuts_login_description);
        sliderPage.bgColor = Color.parseColor("#e74c3c");
        sliderPage.imageDrawable = R.drawable.ic_simple_login_tuts;
        sliderPage.summary = getString(R.string.tuts_login_summary);
        addSlide(sliderPage);

        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.title = getString(R.string.tuts_chrome_extension_title);
        sliderPage2.description = getString(R.string.tuts_chrome_extension_description);
        sliderPage2.bgColor = Color.parseColor("#95a5a6");
        sliderPage2.imageDrawable = R.drawable.ic_chomre_extensions_tuts;
        sliderPage2.summary = getString(R.string.tuts_chrome_extension_summary);
        addSlide(sliderPage2);

        SliderPage sliderPage3 = new SliderPage();
        sliderPage3.title = getString(R.string.tuts_chrome_extension_login_title);
        sliderPage3.description = getString(R.string.tuts_chrome_extension_login_description);
        sliderPage3.bgColor = Color.parseColor("#009432");
        sliderPage3.imageDrawable = R.drawable.ic_chrome_login_tuts;
        sliderPage3.summary = getString(R.string.tuts_chrome_extension_login_summary);
        addSlide(sliderPage3);

        SliderPage sliderPage4 = new SliderPage();
        sliderPage4.title = getString(R.string.tuts_copy_paste_title);
        sliderPage4.description = getString(R.string.tuts_copy_paste_description);
        sliderPage4.bgColor = Color.parseColor("#1289A7");
        sliderPage4.imageDrawable = R.drawable.ic_copy_paste_tuts;
        sliderPage4.summary = getString(R.string.tuts_copy_paste_summary);
        addSlide(sliderPage4);
    }
}
