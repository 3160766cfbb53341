// Stand-in for Firestore's listen options (document and query metadata changes, wait for sync).
package o2;

public final class l_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
