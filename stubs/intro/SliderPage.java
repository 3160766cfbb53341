// Stand-in for the intro library's SliderPage: the content of one slide.
package intro;

public class SliderPage {

    public CharSequence title, description, summary;
    public int imageDrawable;
    public int bgColor;
}
