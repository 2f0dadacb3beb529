package topology;

public class RelationCollection {	
	public static <E extends Comparable <E>>BinaryRelation<E> product(BinaryRelation<E> a, BinaryRelation<E> b){
		BinaryRelation<E> prod = new BinaryRelation<E>();
		for(Pair<E,E> pa : a.getPairs()) {
			for(Pair<E,E> pb: b.getPairs()) {
				if(pa.getValue().equals(pb.getKey())) {
					prod.add(new ComparablePair<E,E>(pa.getKey(),pb.getValue()));
				}
			}
		} 
		return prod;
	}
	
	/**
	 * For a greater than 0 the product runs a-1 times on top of r, so power(r,2) computes r·r. For
	 * a equal to 0 it gives loops on the points appearing in r.
	 */
	public static <E extends Comparable <E>>BinaryRelation<E> power(BinaryRelation<E> r, int a){
		BinaryRelation<E> pow = new BinaryRelation<E>();
		if(a==0) {
			for(Pair<E,E> p: r.getPairs()) {
				E x = p.getKey();
				E y = p.getValue();
				pow.add(new ComparablePair<E,E>(x,x));
				pow.add(new ComparablePair<E,E>(y,y));
			}	
		}
		if(a>0) {
			pow.addAll(r.getPairs());
			for(int i=1; i<a; i++) {
				pow = product(pow,r);
			} 
		}
		return pow;
	}
	
	/**
	 * Adds successive powers of r to the result. It stops when r^(k+1) adds nothing to r, ..., r^k;
	 * for a->b->c it stops at k=2 with ab, bc and ac. r itself is left as it is.
	 */
	public static <E extends Comparable <E>>BinaryRelation<E> transitiveClosure(BinaryRelation<E> r){
		BinaryRelation<E> pow = new BinaryRelation<E>(r.getPairs());
		BinaryRelation<E> nextPow = new BinaryRelation<E>(power(r,2).getPairs());
		BinaryRelation<E> closure = new BinaryRelation<E>(r);
		while(!closure.getPairs().containsAll(nextPow.getPairs())) {
			pow = product(pow,r);
			nextPow = product(nextPow,r);
			closure.addAll(pow.getPairs());
		}
		return closure;
	}
}
