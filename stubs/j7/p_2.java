// Stand-in for Firestore's settings builder: builds the (empty) settings.
package j7;

public class p_2 {

    public q_2 a() {
        return new q_2();
    }
}
