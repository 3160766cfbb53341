// Stand-in for Firestore's settings builder: builds the (empty) settings.
package firestore;

public class SettingsBuilder {

    public Settings build() {
        return new Settings();
    }
}
