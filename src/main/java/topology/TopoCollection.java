/*
 * Joins two finite integer spaces into one. The points and pairs of both inputs go into a new
 * FiniteSpace, and then every point of the first space is related to every point of the second.
 * When the two point sets share a value, the second space is relabelled first: one constant is
 * added to each of its points and to both ends of each of its pairs, so its labels start just
 * above the first space's largest point. Disjoint inputs keep their labels.
 */
package topology;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class TopoCollection {
    
    public static FiniteSpace<Integer> nonHausdorffJoin(FiniteSpace<Integer> FiniteSpaceA, FiniteSpace<Integer> FiniteSpaceB) {
        FiniteSpace<Integer> newFiniteSpace = new FiniteSpace<Integer>(); 
        Set<Integer> newPointSetA;
        Set<Integer> newPointSetB = new TreeSet<Integer>();
        BinaryRelation newRelationA = new BinaryRelation<ComparablePair<Integer,Integer>>(); // Relations in FiniteSpace A
        BinaryRelation newRelationB = new BinaryRelation<ComparablePair<Integer,Integer>>();
        Set<Integer> pointSetA = FiniteSpaceA.getPointSet();
        Set<Integer> pointSetB = FiniteSpaceB.getPointSet();
        TreeSet<Integer> intersection = new TreeSet<Integer>(pointSetA); 
        intersection.retainAll(pointSetB);
        // A shared value would merge two distinct points, so a non-empty intersection triggers
        // relabelling. It also guarantees that pointSetB is non-empty before Collections.min is
        // called on it.
        if (intersection.size() != 0) {
            // Overlapping point sets: shift B's points and pairs past the range of A
            newPointSetA = pointSetA;
            newRelationA = FiniteSpaceA.getRelation();
            // Seeding from A's first point, not 0, keeps 0 out of the range when A's points are
            // all negative.
            int biggestA = 0;
            Iterator<Integer> it = pointSetA.iterator();
            if (it.hasNext()) {
                biggestA = it.next();
            }
            for (Integer k : pointSetA) {
                biggestA = Math.max(k, biggestA);
            }
            // With A = {1,2,3,4} and B starting at 1, difference is 3, so B's points and pairs move up by 4.
            int difference = biggestA - Collections.min(pointSetB);
            for (Integer i : pointSetB) {    
                newPointSetB.add(i + difference + 1);
            }
            for (Pair<Integer,Integer> p : FiniteSpaceB.getRelation().getPairs()) {
                // delta is the same for every pair, so each pair keeps its shape: with delta 4,
                // the pair (1,3) in B becomes (5,7).
                Integer delta = difference + 1;
                Integer shiftKey = p.getKey() + delta;
                Integer shiftValue = p.getValue() + delta;
                ComparablePair<Integer,Integer> shiftPair = new ComparablePair<Integer,Integer>(shiftKey, shiftValue);
                newRelationB.add(shiftPair);
            }
        }
        else {
            // The point sets do not overlap, so the inputs' own sets and relations are used
            // without relabelling.
            newPointSetA = pointSetA;
            newPointSetB = pointSetB;
            newRelationA = FiniteSpaceA.getRelation();
            newRelationB = FiniteSpaceB.getRelation();
        }
        newFiniteSpace.addAllPoint(newPointSetA);
        newFiniteSpace.addAllPoint(newPointSetB);
        newFiniteSpace.addAllPair(newRelationA.getPairs());
        newFiniteSpace.addAllPair(newRelationB.getPairs());
        // Pairs run only from A's points to B's. With A = {1,2} and B = {3}, the pairs (1,3) and
        // (2,3) are added, and nothing goes from 3 back to A.
        for (Integer a : newPointSetA) {
            for (Integer b : newPointSetB) {
                ComparablePair<Integer,Integer> newPair = new ComparablePair<Integer,Integer>(a,b);
                newFiniteSpace.addPair(newPair);
            }
        }
        return newFiniteSpace;
    }
    
}
