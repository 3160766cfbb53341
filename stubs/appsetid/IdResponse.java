// Stand-in for the Play services app set id reply.
package appsetid;

public class IdResponse {
    public final String id;
    public final int scope;

    public IdResponse(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
