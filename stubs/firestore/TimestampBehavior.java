// Stand-in for Firestore's server-timestamp behaviour (the store keeps no timestamps).
package firestore;

public enum TimestampBehavior {
    /**
     * Firestore also offers ESTIMATE and PREVIOUS.
     */
    NONE
}
