// Stand-in for the Play services app set id info.
package appsetid;

public class IdInfo {
    public final String id;
    public final int scope;

    public IdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
