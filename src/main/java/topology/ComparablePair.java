package topology;

/**
 * A pair ordered by its key first, then by its value, through their own compareTo.
 */
public class ComparablePair<K extends Comparable<K>, V extends Comparable<V>> implements Pair<K,V>, Comparable<ComparablePair<K,V>>{
		private K key;
		private V value;
		public ComparablePair(K key, V value) {
			this.key = key;
			this.value = value;
		}
		@Override
		public K getKey() {
			return key;
		}
		@Override
		public V getValue() {
			return value;
		}
		@Override
		public int compareTo(ComparablePair<K,V> pair) {
			int k = key.compareTo(pair.key);
			if(k != 0) return k;
			return value.compareTo(pair.value);
		}
}
