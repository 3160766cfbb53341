// Stand-in for the intro library's AppIntro activity: slides built in code, one shown at a time.
package intro;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AppIntro extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    /** Drawable ids of the selected and unselected dots. */
    public int selectedDotDrawable, unselectedDotDrawable;
    public final List<SliderPage> pages = new ArrayList<>();
    /** Index of the page shown. */
    public int current;
    public LinearLayout root, dots;
    public TextView title, description, summary;
    public ImageView image;
    public Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        title = text(24);
        image = new ImageView(this);
        root.addView(image);
        description = text(16);
        summary = text(14);
        dots = new LinearLayout(this);
        dots.setGravity(Gravity.CENTER);
        root.addView(dots);
        next = new Button(this);
        next.setOnClickListener(this);
        root.addView(next);
        setContentView(root);
        show();
    }

    private TextView text(float size) {
        TextView view = new TextView(this);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        root.addView(view);
        return view;
    }

    /** Adds a page after the others. */
    public void addSlide(SliderPage page) {
        pages.add(page);
        if (root != null) {
            show();
        }
    }

    private void show() {
        next.setText(current >= pages.size() - 1 ? "Done" : "Next");
        if (pages.isEmpty()) {
            return;
        }
        SliderPage page = pages.get(current);
        root.setBackgroundColor(page.bgColor);
        title.setText(page.title);
        description.setText(page.description);
        summary.setText(page.summary);
        summary.setVisibility(TextUtils.isEmpty(page.summary) ? View.GONE : View.VISIBLE);
        image.setImageResource(page.imageDrawable);
        image.setTag(page.imageDrawable);
        dots.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(this);
            int res = i == current ? selectedDotDrawable : unselectedDotDrawable;
            dot.setImageResource(res);
            dot.setTag(res);
            dots.addView(dot);
        }
    }

    /** Next page, or finish on the last one. */
    @Override
    public void onClick(View view) {
        // On the last page this finishes at once, whereas the intro library calls onDonePressed,
        // which subclasses override.
        if (current < pages.size() - 1) {
            current++;
            show();
        } else {
            finish();
        }
    }
}
