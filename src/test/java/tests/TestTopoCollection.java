package tests;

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
		// Two points with no relation pairs. The same object is passed as both join operands.
		FiniteSpace<Integer> twoPeakMountain = new FiniteSpace<Integer>();
		twoPeakMountain.addPoint(1);
		twoPeakMountain.addPoint(2);
		FiniteSpace<Integer> join = TopoCollection.nonHausdorffJoin(twoPeakMountain, twoPeakMountain);
		// The point sets must match exactly, so the join's point labels must equal those of
		// circle(), not just be isomorphic to them.
		Assert.assertEquals(oneSphere.getPointSet(), join.getPointSet());
		Assert.assertEquals(oneSphere.getRelation().getPairs(), join.getRelation().getPairs());

	}

	@After
	public void tearDown() {
	}

}
