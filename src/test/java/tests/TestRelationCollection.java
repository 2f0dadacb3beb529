/*
 * Checks that RelationCollection.transitiveClosure yields exactly a hand-built set of pairs for a
 * relation with a cycle and a tail, and that the closure of a small two-way relation reaches a
 * pair the relation lacks. setUp fills both fields before the test runs.
 */
package tests;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.ComparablePair;
import topology.RelationCollection;

public class TestRelationCollection {
	
	BinaryRelation<Integer> ourRelation = new BinaryRelation<Integer>();
	/**
	 * Expected closure: a copy of ourRelation's pairs plus the pairs derived from them.
	 */
	BinaryRelation<Integer> ourTC = new BinaryRelation<Integer>();
	
	@Before
	public void setUp(){
		// The relation is a cycle 1→2→3→1 with a tail 3→4→5.
		ourRelation.add(new ComparablePair<Integer,Integer>(1,2));
		ourRelation.add(new ComparablePair<Integer,Integer>(2,3));
		ourRelation.add(new ComparablePair<Integer,Integer>(3,1));
		ourRelation.add(new ComparablePair<Integer,Integer>(3,4));
		ourRelation.add(new ComparablePair<Integer,Integer>(4,5));
		// Copying first puts every original pair in the expected set, as a transitive closure must
		// contain them.
		ourTC.addAll( ourRelation.getPairs());
		// Only 1, 2 and 3 lie on the cycle, so only they get (x,x). Points 4 and 5 get none, so
		// the closure is not reflexive. Expected total: 5 + 3 + 8 = 16 pairs.
		ourTC.add(new ComparablePair<Integer,Integer>(1,1));
		ourTC.add(new ComparablePair<Integer,Integer>(2,2));
		ourTC.add(new ComparablePair<Integer,Integer>(3,3));
		// Each added pair follows a path, e.g. (1,5) via 1→2→3→4→5.
		ourTC.add(new ComparablePair<Integer,Integer>(1,3));
		ourTC.add(new ComparablePair<Integer,Integer>(1,4));
		ourTC.add(new ComparablePair<Integer,Integer>(1,5));
		ourTC.add(new ComparablePair<Integer,Integer>(2,1));
		ourTC.add(new ComparablePair<Integer,Integer>(2,4));
		ourTC.add(new ComparablePair<Integer,Integer>(2,5));
		ourTC.add(new ComparablePair<Integer,Integer>(3,2));
		ourTC.add(new ComparablePair<Integer,Integer>(3,5));
	}
	
	@Test
	public void testTransitiveClosure() {
		// Whole pair sets are compared, so any extra pair such as (4,4) fails.
		Assert.assertEquals(RelationCollection.transitiveClosure(ourRelation).getPairs(), ourTC.getPairs());
		// 1->2->1 with 2->3 equals its own cube, yet its closure holds 1->3.
		BinaryRelation<Integer> twoWay = new BinaryRelation<Integer>();
		twoWay.add(new ComparablePair<Integer,Integer>(1,2));
		twoWay.add(new ComparablePair<Integer,Integer>(2,1));
		twoWay.add(new ComparablePair<Integer,Integer>(2,3));
		Assert.assertEquals(RelationCollection.power(twoWay,1).getPairs(), twoWay.getPairs());
		Assert.assertTrue(RelationCollection.transitiveClosure(twoWay).getPairs().contains(new ComparablePair<Integer,Integer>(1,3)));
		// Taking the closure must leave the input relation at its three pairs.
		Assert.assertEquals(twoWay.getPairs().size(), 3);
		
	}
	
	
	@After
	public void tearDown(){}
}
