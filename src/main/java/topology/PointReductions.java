/*
 * Static tests and reductions on finite spaces. Each first replaces its input with a copy of that
 * input's T0Space, so points are judged in the Hasse diagram of the quotient. A point is up beat
 * with exactly one Hasse predecessor and down beat with exactly one successor. Weak points are
 * judged by reducing the point's deleted neighbourhood or closure with removeBeatPoints and
 * checking that one point remains. Both removal methods drop one qualifying point per pass and
 * rescan until none is left, so the first such point in element order goes first.
 */
package topology;

import java.util.Set;
import java.util.TreeSet;

public class PointReductions{
		/**
		 * A point that the T0Space drops, or that is not in the space, gives false; with a->b only
		 * b has the single predecessor this needs.
		 */
		public static <E extends Comparable<E>>boolean isUpBeatPoint(FiniteSpace<E> space,E x) {
			boolean bool = false;
			FiniteSpace<E> FS = new FiniteSpace<E>(space.T0Space());
			if(FS.getPointSet().contains(x)) {
				BinaryRelation<E> base = new BinaryRelation<E>(FS.HasseDiagram());
				Set<E> set = base.inLink(x);
				if(set.size() == 1) {
					bool = true;
				}
			} 
			return bool;
		}
		
		public static <E extends Comparable<E>>boolean isDownBeatPoint(FiniteSpace<E> space,E x) {
			boolean bool = false;
			FiniteSpace<E> FS = new FiniteSpace<E>(space.T0Space());
			if(FS.getPointSet().contains(x)) {
				BinaryRelation<E> base = new BinaryRelation<E>(FS.HasseDiagram());
				Set<E> set = base.outLink(x);
				if(set.size() == 1) {
					bool = true;
				}
			} 
			return bool;
		}
		
		/**
		 * Stops at the first beat point found; an empty space gives true.
		 */
		public static <E extends Comparable<E>>boolean noBeatPoint(FiniteSpace<E> space) {
			boolean bool = true;
			FiniteSpace<E> FS = new FiniteSpace <E> (space.T0Space());
			Set<E> set = FS.getPointSet();
			for(E r: set) {
				if(isUpBeatPoint(FS, r)) {
					bool = false;
					break;
				}
				if(isDownBeatPoint(FS, r)) {
					bool = false;
					break;
				}
			}
			return bool;
		}
		
		public static <E extends Comparable<E>>Set<E> upBeatPoints(FiniteSpace<E> space){
			Set<E> set = new TreeSet<E> ();
			FiniteSpace<E> FS = new FiniteSpace <E> (space.T0Space());
			for(E i: FS.getPointSet()) {
				if(isUpBeatPoint(FS,i))
				set.add(i);
			}
			return set;
		}
		
		public static <E extends Comparable<E>>Set<E> downBeatPoints(FiniteSpace<E> space){
			Set<E> set = new TreeSet<E> ();
			FiniteSpace<E> FS = new FiniteSpace<E> (space.T0Space());
			for(E i: FS.getPointSet()) {
				if(isDownBeatPoint(FS,i))
				set.add(i);
			}
			return set;
		}

		public static <E extends Comparable<E>>FiniteSpace<E> removeBeatPoints(FiniteSpace<E> space){
			FiniteSpace<E> copy;
			//Creates a clone of T0Space of /space
			copy = new FiniteSpace<E> (); 
			copy.addAllPoint(space.T0Space().getPointSet());
			copy.addAllPair(space.T0Space().getRelation().getPairs());
			//Builds the working space FSS from the clone's points and relation
			FiniteSpace<E> FSS = new FiniteSpace<E> (copy.getPointSet(),copy.getRelation());
			//Removes all up and down beat points until there are none left.
			while(!noBeatPoint(FSS)) {
				Set<E> set = FSS.getPointSet();
				for(E r: set) {
					if(isUpBeatPoint(FSS,r)|| isDownBeatPoint(FSS, r)) {
						// The break is needed because set is the live point set, and a removal can
						// change which points are beat points, so the outer loop rescans from the
						// start.
						FSS.removePoint(r);
						break;
					}			
				}
			}
			return FSS;
		}
		
		public static <E extends Comparable<E>>boolean isUpWeakPoint(FiniteSpace<E> space, E a) {
		//returns true/false corresponding to whether point a is an up weak point
			FiniteSpace<E> FS = new FiniteSpace<E>(space.T0Space());
			boolean bool = false;
			if(FS.getPointSet().contains(a)) {
				// With a->b and b->c, a's deleted neighbourhood is b->c. There b is a down beat
				// point, so one point remains and a counts as up weak.
				FiniteSpace<E> ANB = FS.pNeighbourhood(a);
				ANB = removeBeatPoints(ANB);		
				// A point with nothing above it has an empty deleted neighbourhood, so the size is
				// 0 and the result is false.
				if(ANB.getPointSet().size()==1) {
					bool = true;
				}
			} 
			return bool;
		}
		
		public static <E extends Comparable<E>>boolean isDownWeakPoint(FiniteSpace<E> space, E a) {
		//returns true/false corresponding to whether point a is a down weak point
			FiniteSpace<E> FS = new FiniteSpace<E>(space.T0Space());
			boolean bool = false;
			if(FS.getPointSet().contains(a)) {
				FiniteSpace<E> ACL = FS.pClosure(a);
				ACL = removeBeatPoints(ACL);		
				if(ACL.getPointSet().size()==1) {
					bool = true;
				}
			} 
			return bool;
		}
		
		public static <E extends Comparable<E>>boolean noWeakPoint(FiniteSpace<E> space) {
			boolean bool = true;
			FiniteSpace<E> FS = new FiniteSpace <E> (space.T0Space());
			Set<E> set = FS.getPointSet();
			for(E r: set) {
				if(isUpWeakPoint(FS, r)) {
					bool = false;
					break;
				}
				if(isDownWeakPoint(FS, r)) {
					bool = false;
					break;
				}
			}
			return bool;
		}
		
		public static <E extends Comparable<E>>FiniteSpace<E> removeWeakPoints(FiniteSpace<E> space) {
		// Copies space itself rather than its T0Space, though each weak test still passes through
		// T0Space.
		FiniteSpace<E> FSS = new FiniteSpace<E> (space);
		while(!noWeakPoint(FSS)) {
			Set<E> set = FSS.getPointSet();
			for(E r: set) {
				if(isUpWeakPoint(FSS,r)|| isDownWeakPoint(FSS, r)) {
					FSS.removePoint(r);
					break;
				}			
			}
		}
		return FSS;
		}
}
