// Stand-in for Firestore's settings builder (the same class as j7.p_2).
package firestore;

public class SettingsBuilder extends j7.p_2 {

    public Settings build() {
        return a();
    }
}
