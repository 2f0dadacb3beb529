/*
 * Checks nonHausdorffJoin in two cases: joining a two-point space with no pairs to itself must
 * give the circle from TopologyExamples, and joining a point with the circle must give its cone.
 */
package tests;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.FiniteSpace;
import topology.TopoCollection;
import topology.TopologyExamples;

public class TestTopoCollection {
	
	FiniteSpace<Integer> oneSphere = TopologyExamples.circle();
	
	@Before
	public void setUp() {
	}

	@Test
	public void testNonHausdorffJoin() {
		FiniteSpace<Integer> twoPeakMountain = new FiniteSpace<Integer>();
		twoPeakMountain.addPoint(1);
		twoPeakMountain.addPoint(2);
		FiniteSpace<Integer> join = TopoCollection.nonHausdorffJoin(twoPeakMountain, twoPeakMountain);
		Assert.assertEquals(oneSphere.getPointSet(), join.getPointSet());
		Assert.assertEquals(oneSphere.getRelation().getPairs(), join.getRelation().getPairs());
		// Cone over the circle with apex 3: the circle moves to 4..7, above the apex.
		FiniteSpace<Integer> cone = TopoCollection.nonHausdorffJoin(TopologyExamples.pointSpace(3), oneSphere);
		// Points and pairs are compared as one string, each pair printed as (key,value), so the
		// assertion also fixes the iteration order of both collections.
		Assert.assertEquals("[3, 4, 5, 6, 7] [(3,4), (3,5), (3,6), (3,7), (4,6), (4,7), (5,6), (5,7)]", cone.getPointSet() + " "
				+ cone.getRelation().getPairs().stream().map(p -> "(" + p.getKey() + "," + p.getValue() + ")").collect(Collectors.toList()));

	}

	@After
	public void tearDown() {
	}

}
