/*
 * Exercises the beat-point and weak-point checks and reductions of PointReductions on example
 * spaces from TopologyExamples and on subspaces cut from the wallet around points 3 and 9. Tests
 * either ask about single points or point sets, or reduce a space and compare it with an expected
 * one by point set and by relation pairs. JUnit builds a new instance for each test, so every test
 * gets freshly built field spaces.
 */
package tests;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.FiniteSpace;
import topology.PointReductions;
import topology.TopologyExamples;

public class TestPointReductions {

	/**
	 * Raw empty TreeSet used as the expected result where no point qualifies; Set equality
	 * compares contents, so it matches an empty set of any implementation.
	 */
	Set emptySet = new TreeSet();

	FiniteSpace<Integer> emptySpace = TopologyExamples.emptySpace();
	FiniteSpace<Integer> pointSpace = TopologyExamples.pointSpace(5);
	FiniteSpace<Integer> someSpace = TopologyExamples.someSpace();
	FiniteSpace<Integer> circle = TopologyExamples.circle();
	FiniteSpace<Integer> sphere = TopologyExamples.twoSphere();
	FiniteSpace wallet = TopologyExamples.wallet();
	/**
	 * U3hat wraps pNeighbourhood(3) in a new FiniteSpace while U3 is neighbourhood(3) itself, and
	 * the tests expect different up beat points from them: {9, 11} and {6, 8, 9, 11}.
	 */
	FiniteSpace U3hat = new FiniteSpace(wallet.pNeighbourhood(3));
    FiniteSpace U3 = wallet.neighbourhood(3);
    /**
     * Built likewise around 9 with closure and pClosure; their expected down beat points are {2,
     * 3, 5, 6} and {2, 3}.
     */
    FiniteSpace U9 = wallet.closure(9);
    FiniteSpace U9hat = wallet.pClosure(9);
	
	@Before
	public void setUp() {
	}

	@Test
	public void testIsUpBeatPoint() {
		boolean upBeat4 = PointReductions.isUpBeatPoint(someSpace, 4);
	    boolean upBeat5 = PointReductions.isUpBeatPoint(someSpace, 5);
	    boolean upBeat1 = PointReductions.isUpBeatPoint(someSpace, 1);
		// Point 4 is expected to be both an up and a down beat point, 5 only up and 1 only down.
		Assert.assertEquals(upBeat4, true);
		Assert.assertEquals(upBeat5, true);
		Assert.assertEquals(upBeat1, false);
	}

	@Test
	public void testIsDownBeatPoint() {
		boolean downBeat4 = PointReductions.isDownBeatPoint(someSpace, 4);
	    boolean downBeat5 = PointReductions.isDownBeatPoint(someSpace, 5);
	    boolean downBeat1 = PointReductions.isDownBeatPoint(someSpace, 1);
		Assert.assertEquals(downBeat4, true);
		Assert.assertEquals(downBeat5, false);
		Assert.assertEquals(downBeat1, true);
	}

	@Test
	public void testUpBeatPoints() {
		Set set = new TreeSet();
		set.addAll(Arrays.asList(9,11));
		Set set1 = new TreeSet();
		set1.addAll(Arrays.asList(5,6));
		// The in-link of 9 is expected to be {5, 6} both in the wallet's own relation and in a
		// relation rebuilt from its Hasse diagram.
		Assert.assertEquals(wallet.getRelation().inLink(9), set1);
		Assert.assertEquals(new BinaryRelation(wallet.HasseDiagram()).inLink(9), set1);
		Set set2 = new TreeSet();
		set2.addAll(Arrays.asList(6,8,9,11));
		Assert.assertEquals(PointReductions.upBeatPoints(wallet), emptySet);
		Assert.assertEquals(PointReductions.upBeatPoints(U3hat), set);
		Assert.assertEquals(PointReductions.upBeatPoints(U3), set2);
	}

	@Test
	public void testDownBeatPoints() {
		Set set = new TreeSet();
		set.addAll(Arrays.asList(2,3,5,6));
		Set set1 = new TreeSet();
		set1.addAll(Arrays.asList(2,3));
		Assert.assertEquals(PointReductions.downBeatPoints(wallet), emptySet);
		Assert.assertEquals(PointReductions.downBeatPoints(U9), set);
		Assert.assertEquals(PointReductions.downBeatPoints(U9hat), set1);
	}

	@Test
	public void testNoBeatPoint() {
		Assert.assertEquals(PointReductions.noBeatPoint(emptySpace), true);
		Assert.assertEquals(PointReductions.noBeatPoint(someSpace), false);
		Assert.assertEquals(PointReductions.noBeatPoint(pointSpace), true);
		Assert.assertEquals(PointReductions.noBeatPoint(circle), true);
		Assert.assertEquals(PointReductions.noBeatPoint(sphere), true);
		Assert.assertEquals(PointReductions.noBeatPoint(wallet), true);
		Assert.assertEquals(PointReductions.noBeatPoint(U3hat), false);
	}

	@Test
	public void testRemoveBeatPoints() {
		// someSpace is expected to reduce to the one-point space on 5, compared by points and by
		// pairs rather than as whole spaces.
		Assert.assertEquals(PointReductions.removeBeatPoints(someSpace).getPointSet(), pointSpace.getPointSet());
		Assert.assertEquals(PointReductions.removeBeatPoints(someSpace).getRelation().getPairs(), pointSpace.getRelation().getPairs());
		FiniteSpace reducedCircle = PointReductions.removeBeatPoints(circle);
		Assert.assertEquals(circle.getPointSet(), reducedCircle.getPointSet());
		Assert.assertEquals(circle.getRelation().getPairs(), reducedCircle.getRelation().getPairs());
		FiniteSpace reducedSphere = PointReductions.removeBeatPoints(sphere);
		Assert.assertEquals(reducedSphere.getPointSet(), sphere.getPointSet());
		// The sphere keeps its points, but its pairs are expected to match its Hasse diagram
		// rather than getRelation(), unlike the circle and wallet checks.
		Assert.assertEquals(reducedSphere.getRelation().getPairs(), sphere.HasseDiagram().getPairs());
		FiniteSpace reducedWallet = PointReductions.removeBeatPoints(wallet);
		Assert.assertEquals(reducedWallet.getPointSet(), wallet.getPointSet());
		Assert.assertEquals(reducedWallet.getRelation().getPairs(), wallet.getRelation().getPairs());
		// Checked after removeBeatPoints has run on wallet, so the field is expected to still
		// report dimension 2.
		Assert.assertEquals(wallet.dimension(), 2);
		Assert.assertEquals(PointReductions.removeBeatPoints(wallet.pNeighbourhood(2)).getPointSet().size(), 1);
		Assert.assertEquals(PointReductions.removeBeatPoints(wallet.pNeighbourhood(3)).getPointSet().size(), 1);
	}

	@Test
	public void testIsUpWeakPoint() {
		Assert.assertEquals(PointReductions.isUpWeakPoint(someSpace, 4), true);
		Assert.assertEquals(PointReductions.isUpWeakPoint(wallet, 3), true);
		Assert.assertEquals(PointReductions.isUpWeakPoint(wallet, 11), false);
	}

	@Test
	public void testIsDownWeakPoint() {
		Assert.assertEquals(PointReductions.isDownWeakPoint(someSpace, 4), true);
		Assert.assertEquals(PointReductions.isDownWeakPoint(wallet, 3), false);
		Assert.assertEquals(PointReductions.isDownWeakPoint(wallet, 11), true);
	}

	@Test
	public void testNoWeakPoint() {
		Assert.assertEquals(PointReductions.noWeakPoint(someSpace), false);
		Assert.assertEquals(PointReductions.noWeakPoint(circle), true);
		// The wallet has weak points although noBeatPoint reports none, so removeWeakPoints is
		// expected to shrink it to one point while removeBeatPoints leaves it whole.
		Assert.assertEquals(PointReductions.noWeakPoint(wallet), false);
	}

	@Test
	public void testRemoveWeakPoints() {
		Assert.assertEquals(PointReductions.removeWeakPoints(wallet).getPointSet().size(), 1);
		Assert.assertEquals(wallet.dimension(), 2);
		FiniteSpace reducedCircle = PointReductions.removeWeakPoints(circle);
		Assert.assertEquals(reducedCircle.getPointSet(), circle.getPointSet());
		Assert.assertEquals(reducedCircle.getRelation().getPairs(), circle.getRelation().getPairs());
		FiniteSpace reducedSomeSpace = PointReductions.removeWeakPoints(someSpace);
	    Assert.assertEquals(reducedSomeSpace.getPointSet(), pointSpace.getPointSet());
		Assert.assertEquals(reducedSomeSpace.getRelation().getPairs(), pointSpace.getRelation().getPairs());
	}

	@After
	public void tearDown() {
	}
}
