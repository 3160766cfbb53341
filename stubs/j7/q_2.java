// Stand-in for Firestore's settings under their other name (see firestore.Settings).
package j7;

public class q_2 extends firestore.Settings {
}
