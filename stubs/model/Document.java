// Stand-in for Firestore's document: its key.
package model;

public class Document {

    public final o7.i_2 key;

    public Document(o7.i_2 key) {
        this.key = key;
    }
}
