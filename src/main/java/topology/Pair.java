/*
 * Read-only view of an ordered pair: key first, value second.
 */
package topology;

public interface Pair <K,V>{
	K getKey();
	V getValue();
}
