package homology.f2homology;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class of Vectors with elements in {@link F2} indexed by objects of a comparable class, extending the 	
 * {@link Map} class.
 * The only additional method is {@link #toArray()}, where one gives an array that corresponds to the Vector but without indices.
 * 
 * @param <K> Class of objects indexing the elements. Has to be comparable.
 */

public class F2Vector<K> extends TreeMap<K, F2>{

	/**
	 * Intermediate array.
	 */
	
	private F2[] entries = null;
	
	/**
	 * Zero (F2) element
	 */
	private F2 ZERO = new F2(0);
	
	/**
	 * Constructor of an empty F2-vector.
	 */
	public F2Vector() {};
	
	/**
	 * Constructor of a vector from a Map.
	 * 
	 * @param map Mapping the indices to value, which may be zero.
	 */
	public F2Vector(Map<K, F2> map) {
		
		// A null value is stored as ZERO, so every key of the map gets an entry.
		for (Iterator<K> it = map.keySet().iterator(); it.hasNext();) {
			
			K key = it.next();
			if (map.get(key) != null) {
				put(key, map.get(key));
			} 
			else { put(key, ZERO); }
		}
	}
	
	/**
	 * Converting the vector to an array, without keeping track of the indices.
	 * @return The vector written as an array, in the natural order determined by the indices.
	 */
	public F2[] toArray(){

		// Position i is the i-th key in ascending TreeMap order. A new array is built on each
		// call.
		entries = new F2[this.keySet().size()];		
		int i = -1;
		
		for(Iterator<K> iter = this.keySet().iterator(); iter.hasNext();){
			i++;
			K key = iter.next();
			if(this.get(key) != null) {
				entries[i] = this.get(key);
			}
			else {
				entries[i] = ZERO;
			}
		}
		return entries;
	}
	
	/**
	 * @return the number of entries in the vector, this is the length of the array representation.
	 */
	public int length() {
		// Equals the number of keys, but builds the whole array on each call.
		return toArray().length;
	}
	
	/**
	 * 
	 * @param v, the other vector with which we want to test equality
	 * 
	 * @return a boolean decision as to whether &emsp;this and <i><code>v</code><i> are the same.
	 */
	public boolean equals(F2Vector<K> v) {
		
		// This takes an F2Vector rather than an Object, so it is chosen only when the argument's
		// static type is F2Vector.
		boolean result = false;
		
		if(this.keySet().equals(v.keySet())) {
			if (this.length() == v.length()) { result = true; }
		}
		
		if(result) {
			for(Iterator<K> iter1 = this.keySet().iterator(); iter1.hasNext();) {
				K key1 = iter1.next();
				if(this.get(key1) != null && v.get(key1) != null) {

					result = result && this.get(key1).equals(v.get(key1));
				}
				else if(this.get(key1) != null && v.get(key1) == null) { result = false; }
				else if(this.get(key1) == null && v.get(key1) != null) { result = false; }
				else if(this.get(key1) == null && v.get(key1) == null) { continue; }
				
			}
		}
		
		return result;
	}
	
}
