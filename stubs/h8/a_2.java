// Stand-in for the intro library's SliderPage: the content of one slide.
package h8;

public class a_2 {

    /** Title, description, summary. */
    public CharSequence a, b, c;
    /** Image drawable id. */
    public int d;
    /** Background colour. */
    public int e;
}
