// Stand-in for Firestore's random source for generated document ids.
package s7;

import java.security.SecureRandom;
import java.util.Random;

public final class r_2 {
    public static final Random a = new SecureRandom();
}
