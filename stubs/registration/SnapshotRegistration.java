// Stand-in for Firestore's listener registration: remove() stops the events.
package registration;

public interface SnapshotRegistration {
    void remove();
}
