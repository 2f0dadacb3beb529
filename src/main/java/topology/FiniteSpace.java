/*
 * Models a finite space as a point set with a relation on it. From these it derives a pre-order
 * (loops plus RelationCollection's transitive closure), groups of points related both ways, a
 * quotient keeping one point per group, a Hasse diagram, neighbourhoods and closures. Each call
 * recomputes these from the current points and pairs. Points must be in place before the pairs on
 * them, since addPair rejects a pair with an end outside the point set.
 */
package topology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FiniteSpace<E extends Comparable<E>> implements TopologicalSpace<E>{
		/**
		 * These initializers matter because the copy constructor adds into these sets instead of
		 * assigning them.
		 */
		private Set<E> pointSet = new TreeSet<E>();
		private BinaryRelation<E> relation = new BinaryRelation<E>();
		
		public FiniteSpace() {
			pointSet = new TreeSet<E>();
			relation = new BinaryRelation<E>();
		}
		
		/**
		 * pointSet is copied. Pairs whose ends are not both in pointSet are dropped.
		 */
		public FiniteSpace(Set<E> pointSet, BinaryRelation<E> relation){
			this.pointSet = new TreeSet<E>(pointSet);
			// Filters a copy, so the caller's relation keeps every pair.
			BinaryRelation<E> relation2 = new BinaryRelation<E>(relation);
			Iterator<Pair<E, E>> itr =  relation2.getPairs().iterator();
			while(itr.hasNext()) {
				Pair<E, E> p =  itr.next(); 
				if(!pointSet.contains(p.getKey()) || !pointSet.contains(p.getValue())) itr.remove();
			}
			this.relation = new BinaryRelation<E>(relation2);
		}
		
		/**
		 * Points go in first so that addPair accepts each source pair lying on the source's
		 * points; any other pair prints a warning.
		 */
		public FiniteSpace(FiniteSpace<E> space) {
			this.addAllPoint(space.getPointSet());
			this.addAllPair(space.getRelation().getPairs());
		}
		
		@Override
		public Set<E> getPointSet(){
			// Live set: removing a point through it skips removePoint and leaves that point's
			// pairs in the relation.
			return pointSet;
		}
		
		@Override
		public BinaryRelation<E> getRelation(){
			return relation;
		}
		
		public <F extends Comparable<F>>boolean equals(FiniteSpace<F> a) {
			boolean bool1 = this.pointSet.equals(a.pointSet);
			boolean bool2 = this.relation.equals(a.relation);
			return(bool1 && bool2);		
		}
		
		/**
		 * Loops on every point plus the transitive closure of the relation: points {a,b,c} with
		 * a->b and b->c give aa, bb, cc, ab, bc and ac.
		 */
		public BinaryRelation<E> getPreOrder(){
			BinaryRelation<E> base = new BinaryRelation<E> ();
			for(E x:this.pointSet) {
				base.add(new ComparablePair<E,E>(x,x));
			}
			BinaryRelation<E> closure = new BinaryRelation<E>();
			closure.addAll(this.relation.getPairs());
			closure = RelationCollection.transitiveClosure(closure);
			base.addAll(closure.getPairs());
			return base;
		}
		
		@Override
		public boolean isTzero() {
			// True when the pre-order relates no two distinct points both ways; a->b with b->a
			// gives false.
			return(this.getPreOrder().isAntiSymmetric());	
		}
		
		public boolean addPoint(E x) {
			return(pointSet.add(x));
		}
		
		public boolean addAllPoint(Set<E> set) {
			return pointSet.addAll(set);
		}
		
		/**
		 * The non-short-circuit & evaluates both lookups; a pair with an end off the point set
		 * changes nothing and returns false.
		 */
		public boolean addPair(Pair<E,E> pair){
			E x = pair.getKey();
			E y = pair.getValue();
			if(pointSet.contains(x)&pointSet.contains(y)) {
				return(relation.add(pair));
			} else {
				System.out.println("Warning: Pair (" + x + "," + y +") not on pointSet.");
				return(false);
			}
		}
		
		public boolean addAllPair(Set<Pair<E,E>> set) {
			boolean bool = true;
			for (Pair<E,E> a:set) {
				// The call comes first so every pair is still tried after a failure; a duplicate
				// pair also makes the result false.
				bool = addPair(a) && bool;
			}
			return bool;
		}
		
		public boolean removePair(Pair<E,E> pair) {
			return relation.remove(pair);
		}
		
		public boolean removeAllPair(Set<Pair<E,E>> set) {
			return relation.removeAll(set);
		}
		
		public boolean removePoint(E x) {
			if(pointSet.contains(x)) {
				//removes all pairs containing x, but adds z->w whenever z->x->w
				Set<E> inset = relation.inLink(x);
				Set<E> outset = relation.outLink(x);
				for (E z: inset) {
					for (E w: outset) {
						ComparablePair<E, E> pair = new ComparablePair<E,E>(z,w);
						relation.add(pair);
					}
				}
				for (E z: inset) {
					ComparablePair<E, E> pair = new ComparablePair<E,E>(z,x);
					relation.remove(pair);
				}
				for (E z: outset) {
					ComparablePair<E, E> pair = new ComparablePair<E,E>(x,z);
					relation.remove(pair);
				}
			}
			return pointSet.remove(x);
		}
		
		public boolean removeAllPoint(Set<E> points) {
			boolean bool = true;
			for(E p: points) {
				bool = removePoint(p) && bool;
			}
			return bool;
		}
		
		/**
		 * Returns the simple paths from x to y along relation pairs, not the pre-order. With a->b,
		 * b->c and a->c it returns [a,b,c] then [a,c]; x equal to y gives just [x].
		 */
		public Set<List<E>> allPaths(E x, E y){
			 Set<List<E>> set = new TreeSet<List<E>> ( new ListComparator<E>());
				
			 recursive(x,y,set, new ArrayList<E>());
			 return set;
		}
		
		/**
		 * Depth-first search sharing one path list: skipping points already on the path stops
		 * cycles, and removing x before each return restores the caller's path.
		 */
		private void recursive (E x,E y,Set<List<E>> set,ArrayList<E> path) {
			path.add(x);
			if(y.equals(x)) {
				set.add((List<E>) path.clone());
				path.remove(x);
				return;
			}
			Set<E> outL = this.getRelation().outLink(x);		
				for(E n: outL) {
					if(!path.contains(n))
					recursive(n, y, set, path);
				}
				path.remove(x);
				return;
		}
		
		/**
		 * For each point, gathers it with every other point related both ways in the pre-order;
		 * a->b and b->a with a lone c give the group {a,b}. Each member yields that same group, so
		 * how duplicates merge depends on TreeSetComparator.
		 */
		public Set<TreeSet<E>> fatPoints(){
			Set<TreeSet<E>> set = new TreeSet<TreeSet<E>>(new TreeSetComparator<E>());
			for(E p:this.getPointSet()) {
				TreeSet<E> pset = new TreeSet<E>();
				Set<E> in = this.getPreOrder().inLink(p);
				Set<E> out = this.getPreOrder().outLink(p);
					for(E i:in) {
						if(!i.equals(p)) {
						ComparablePair<E,E> ip = new ComparablePair<E,E>(p,i);
						if(this.getPreOrder().getPairs().contains(ip)) {
							pset.add(p); 
							pset.add(i);	
						}
						}
						
					}
					for(E i:out) {
						if(!i.equals(p)) {
						ComparablePair<E,E> oip = new ComparablePair<E,E>(i,p);
						if(this.getPreOrder().getPairs().contains(oip)) {
							pset.add(p); 
							pset.add(i);	
						}
						}
					}
					if(!pset.isEmpty()) set.add(pset);
			}
			return set;
		}
		
		/**
		 * Keeps the smallest point of each group and removes the others with removePoint, which
		 * hands their links to the kept point: a->b, b->a, b->c leaves a->a and a->c. A space that
		 * passes isTzero comes back as a plain copy.
		 */
		public FiniteSpace<E> KolmogorovQuotient(){
				FiniteSpace<E> space = new FiniteSpace<E> (this.getPointSet(),this.getRelation());
				if(!this.isTzero()){
					Set<TreeSet<E>> set = this.fatPoints();
					Iterator<TreeSet<E>> itr = set.iterator();
					while(itr.hasNext()) {
						TreeSet<E> i = itr.next();
						E first = i.first();
						Iterator<E> itr2= i.iterator();
						while(itr2.hasNext()) {
							E j = itr2.next();
							if(!j.equals(first)) {
								space.removePoint(j);
							}
						}
						
					}
				} 
				return space;			
		}
		
		/**
		 * Reverses each pair whose ends are different references and drops the rest, keeping every
		 * point.
		 */
		public FiniteSpace<E> dual(){
			FiniteSpace<E> dual = new FiniteSpace<E> ();
			BinaryRelation<E> dualRelation = new BinaryRelation<E>();
			Set<Pair<E,E>> pairs = this.getRelation().getPairs();
			for(Pair<E,E> p: pairs) {
				E a = p.getKey();
				E b = p.getValue();
				if(a != b)
				dualRelation.add(new ComparablePair<E, E>(b,a));
			}
			dual = new FiniteSpace<E>(this.getPointSet(), dualRelation);
			return dual;
		}
		
		/**
		 * Starts from the pre-order of the Kolmogorov quotient, whose loops are dropped first. Then
		 * x->z is removed whenever some y has x->y and y->z; for example, a->b, b->c and a->c leaves
		 * a->b and b->c.
		 */
		public BinaryRelation<E> HasseDiagram(){
			BinaryRelation<E> HasseDiagram = new BinaryRelation<E>(this.KolmogorovQuotient().getPreOrder());
			HasseDiagram.removeAll(HasseDiagram.diagonal());
			for(E x : this.KolmogorovQuotient().getPointSet()) {
				Set<E> o_x = HasseDiagram.outLink(x);
				for(E y: o_x) {
					Set<E> o_y = HasseDiagram.outLink(y);
					// Copied so that retainAll leaves o_x intact; o_x is itself a new set, so
					// removing pairs inside the loop is allowed.
					Set<E> copy = new TreeSet<E>(o_x); 
					copy.retainAll(o_y);
					for(E z: copy) {
						HasseDiagram.remove(new ComparablePair<E,E>(x,z));
					}
				}
			}

			return HasseDiagram;
		}
		
		public FiniteSpace<E> T0Space(){
			//returns the points of the Kolmogorov quotient with the Hasse diagram as relation
			Set<E> set = this.KolmogorovQuotient().getPointSet();
			BinaryRelation<E> rel = new BinaryRelation<E>(this.HasseDiagram());
			FiniteSpace<E> FS = new FiniteSpace <E>(set, rel);
			return FS;
		}
		
		public int dimension() {
			//returns the dimension of T0Space
			int count = 0;
			// power(hasse,2) yields hasse squared, so the loop runs until hasse^(k+1) equals
			// hasse^(k+2). For the chain a->b->c, count ends at 2.
			FiniteSpace<E> FS =  new FiniteSpace<E>(this.T0Space());
			//counts the products until successive powers of the Hasse relation coincide
			BinaryRelation<E> hasse = FS.getRelation();
			BinaryRelation<E> pow = new BinaryRelation<E> (hasse);
			BinaryRelation<E> nextPow = RelationCollection.power(hasse,2);
			while(!pow.getPairs().equals(nextPow.getPairs())) {
				pow = RelationCollection.product(pow, hasse);
				nextPow = RelationCollection.product(nextPow, hasse);
				count ++;
			}
			return count;
		}	
		
		public FiniteSpace<E> neighbourhood(E a){
		// returns the intersection of all open sets containing a
		FiniteSpace<E> space;
		// The pre-order's loop puts a in outset whenever a is a point, so the result contains a.
		Set<E> outset = this.getPreOrder().outLink(a);
		BinaryRelation<E> rel = new BinaryRelation<E> (this.getRelation());
		space = new FiniteSpace<E> ();
		space.addAllPoint(outset);
		for(Pair<E,E> pair: rel.getPairs()) {
			if(outset.contains(pair.getKey())&&outset.contains(pair.getValue())) {
				space.addPair(pair);
			}
		}
		return space;
		}
		
		public FiniteSpace<E> pNeighbourhood(E a){
		//returns deleted neighbourhood of a
		FiniteSpace<E> space = new FiniteSpace<E>(this.neighbourhood(a));
		// removePoint joins a's predecessors to its successors, so points linked only through a
		// stay linked.
		space.removePoint(a);
		return space;
		}

		public FiniteSpace<E> closure(E a){
		// returns intersection of all closed sets containing a 
		Set<E> inset = new TreeSet<E> (this.getPreOrder().inLink(a));
		FiniteSpace<E> space = new FiniteSpace<E>();
		space.addAllPoint(inset);
		for(Pair<E,E> pair: this.getRelation().getPairs()) {
			if(inset.contains(pair.getKey())&&inset.contains(pair.getValue())) {
				space.addPair(pair);
			}
		}
		return space;
		}
		
		public FiniteSpace<E> pClosure(E a){
		//returns deleted closure of a
		FiniteSpace<E> space = new FiniteSpace<E>(this.closure(a));
		space.removePoint(a);
		return space;
		}
		
		public Set<E> KVertices(){
		Set<E> set = new TreeSet<E> ();
		FiniteSpace<E> space = new FiniteSpace<E> (this.T0Space());
		for(E i: space.getPointSet()) {
			// Points with no outgoing Hasse pair; a->b->c gives {c}.
			if(space.getRelation().outLink(i).size()==0)
			set.add(i);
		}
		return set;
		}
		
		public Set<E> KOpenPoints(){
		Set<E> set = new TreeSet<E> ();
		FiniteSpace<E> space = new FiniteSpace<E> (this.T0Space());
		for(E i: space.getPointSet()) {
		// Points with no incoming Hasse pair; a->b->c gives {a}.
		if(space.getRelation().inLink(i).size()==0)
		set.add(i);
		}
		return set;
		}
	
}
