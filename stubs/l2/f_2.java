// Stand-in for Glide's Key: a value naming what a load produces (equal keys, same content).
package l2;

public interface f_2 {
}
