// Stand-in for Firestore's user-data source: where a parsed value came from.
package l7;

public enum i0_2 {
    Argument
}
