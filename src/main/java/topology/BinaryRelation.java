/*
 * Holds a relation as a set of ordered pairs and answers queries on it: which points link into or
 * out of a point, loops on the points involved, and whether two distinct points are related both
 * ways. The Set constructor keeps the caller's set itself, so edits show through both, while the
 * copy constructor copies.
 */
package topology;

import java.util.Set;
import java.util.TreeSet;

public class BinaryRelation<E extends Comparable <E>> {
		private Set<Pair<E,E>> pairs;
		public BinaryRelation() {
			pairs = new TreeSet<Pair<E,E>>();
		}
		public BinaryRelation(Set<Pair<E,E>> set){
			pairs = set;
		}
		/**
		 * Copies rel's pair set, so a change made through either relation does not show in the
		 * other.
		 */
		public BinaryRelation(BinaryRelation<E> rel) {
			pairs = new TreeSet<Pair<E,E>>(rel.pairs);
		}
		/**
		 * Returns the live set; FiniteSpace's constructor removes pairs through its iterator.
		 */
		public Set<Pair<E,E>> getPairs(){
			return pairs;
		}
		public boolean add(Pair<E,E>pair) {
			return pairs.add(pair);
		}
		public boolean addAll(Set<Pair<E,E>> set) {
			return pairs.addAll(set);
		}
		public boolean remove(Pair<E,E>pair) {
			return pairs.remove(pair);
		}
		public boolean removeAll(Set<Pair<E,E>> set) {
			return pairs.removeAll(set);
		}
		/**
		 * Collects the keys of pairs ending at point into a new set: (a,b) and (c,b) give {a,c}
		 * for b.
		 */
		public Set<E> inLink(E point){
			Set<E> set = new TreeSet<E>();
			for(Pair<E,E> pair : pairs) {
				if(point.equals(pair.getValue())) {
					set.add(pair.getKey());
				}
			}
			return set;
		}
		public Set<E> outLink(E point){
			Set<E> set = new TreeSet<E>();
			for(Pair<E,E> pair: pairs) {
				if(point.equals(pair.getKey())) {
					set.add(pair.getValue());
				}
			}
			return set;
		}
		public Set<Pair<E,E>> diagonal(){
			Set<Pair<E,E>> set = new TreeSet<Pair<E,E>>();
			for(Pair<E,E> pair: pairs) {
				if(pair.getKey()==pair.getValue()) { 
					set.add(pair);
				}else {
				set.add(new ComparablePair<E,E>(pair.getKey(),pair.getKey()));
				set.add(new ComparablePair<E,E>(pair.getValue(),pair.getValue()));}
			}
			return set;
		}
		/**
		 * Stops at the first non-loop pair whose reverse is present; an empty relation, or one
		 * holding only loops, gives true.
		 */
		public boolean isAntiSymmetric() {
			boolean bool = true;
			Pair<E,E> duPair;
			for(Pair<E,E> pair: pairs) {
				E x = pair.getKey();
				E y = pair.getValue();
				if(!x.equals(y)) {
					duPair = new ComparablePair<E,E>(y,x);
					if(pairs.contains(duPair)) {
						bool = false;
						break;
					}
				}
			}
			return bool;
		}
		public <F extends Comparable<F>>boolean equals(BinaryRelation<F> a) {
			return(pairs.equals(a.pairs));	
		}
}
