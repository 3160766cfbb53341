// Stand-in for Firestore's settings: the in-memory store has no options, so it holds none.
package firestore;

public class Settings {
}
