/*
 * Builds Betti objects from the finite spaces in TopologyExamples, including four subspaces taken
 * from the wallet at points 3 and 9, and checks the F2 Betti numbers and F2 homological dimension
 * each one reports. Every space and Betti object is a field initializer, so JUnit builds them
 * afresh for each test method.
 */
package tests;

import static org.junit.Assert.assertEquals;

import homology.Betti;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import topology.FiniteSpace;
import topology.TopologyExamples;

public class TestBetti {
	FiniteSpace<Integer> emptySpace = TopologyExamples.emptySpace();
	FiniteSpace<Integer> pointSpace = TopologyExamples.pointSpace(5);
	FiniteSpace<Integer> someSpace = TopologyExamples.someSpace();
	FiniteSpace<Integer> circle = TopologyExamples.circle();
	FiniteSpace<Integer> sphere = TopologyExamples.twoSphere();
	FiniteSpace wallet = TopologyExamples.wallet();
	/**
	 * These four subspaces come from the raw FiniteSpace wallet, so they and their Betti objects
	 * are untyped.
	 */
	FiniteSpace U3hat = wallet.pNeighbourhood(3);
	FiniteSpace U3 = wallet.neighbourhood(3);
	FiniteSpace U9 = wallet.closure(9);
	FiniteSpace U9hat = wallet.pClosure(9);
	FiniteSpace<String> mySpace = TopologyExamples.mySpace();
	
	Betti Betti1 = new Betti(emptySpace);
	Betti Betti2 = new Betti(pointSpace);
	Betti Betti3 = new Betti(someSpace);
	Betti Betti4 = new Betti(circle);
	Betti Betti5 = new Betti(sphere);
	Betti Betti6 = new Betti(wallet);
	Betti Betti7 = new Betti(U3hat);
	Betti Betti8 = new Betti(U3);
	Betti Betti9 = new Betti(U9);
	Betti Betti10 = new Betti(U9hat);
	Betti Betti11 = new Betti(mySpace);


	
	/**
	 * Empty because the field initializers already build every object a test needs.
	 */
	@Before
	public void setUp() {
	}
	
	@Test
	public void testF2BettiNumbers() {
		// Even the empty space is expected to give an array with an entry at index 0, and that
		// entry is 0.
		assertEquals(Betti1.F2BettiNumbers()[0],0);
		assertEquals(Betti2.F2BettiNumbers()[0],1);
		int[] betti3Numbers = Betti3.F2BettiNumbers();
		// Here the array is expected to run through degree 2 even though only degree 0 is nonzero.
		assertEquals(betti3Numbers.length, 3);
		assertEquals(betti3Numbers[0], 1);
		assertEquals(betti3Numbers[1], 0);
		assertEquals(betti3Numbers[2], 0);
		int[] betti4Numbers = Betti4.F2BettiNumbers();
		assertEquals(betti4Numbers[0], 1);
		assertEquals(betti4Numbers[1], 1);
		int[] betti5Numbers = Betti5.F2BettiNumbers();
		assertEquals(betti5Numbers[0], 1);
		assertEquals(betti5Numbers[1], 0);
		assertEquals(betti5Numbers[2], 1);
		// The wallet and all four of its subspaces below are expected to match a point: 1 in
		// degree 0 and 0 in every degree checked.
		int[] betti6Numbers = Betti6.F2BettiNumbers();
		assertEquals(betti6Numbers[0], 1);
		assertEquals(betti6Numbers[1], 0);
		assertEquals(betti6Numbers[2], 0);
		int[] betti7Numbers = Betti7.F2BettiNumbers();
		assertEquals(betti7Numbers[0], 1);
		assertEquals(betti7Numbers[1], 0);
		int[] betti8Numbers = Betti8.F2BettiNumbers();
		assertEquals(betti8Numbers[0], 1);
		assertEquals(betti8Numbers[1], 0);
		assertEquals(betti8Numbers[2], 0);
		int[] betti9Numbers = Betti9.F2BettiNumbers();
		assertEquals(betti9Numbers[0], 1);
		assertEquals(betti9Numbers[1], 0);
		assertEquals(betti9Numbers[2], 0);
		int[] betti10Numbers = Betti10.F2BettiNumbers();
		assertEquals(betti10Numbers[0], 1);
		assertEquals(betti10Numbers[1], 0);
		int[] betti11Numbers = Betti11.F2BettiNumbers();
		assertEquals(betti11Numbers[0], 1);
		assertEquals(betti11Numbers[1], 1);
		assertEquals(betti11Numbers[2], 0);
	}
	
	@Test
	public void testF2HomologicalDimension() {
		// Each expected value is the highest degree with a nonzero Betti number in the previous
		// test: the circle gives 1, the sphere 2, and mySpace 1 because its degree 2 entry is 0.
		// The empty space has no nonzero degree and gives -1.
		assertEquals(Betti1.F2HomologicalDimension(), -1);
		assertEquals(Betti2.F2HomologicalDimension(), 0);
		assertEquals(Betti3.F2HomologicalDimension(), 0);
		assertEquals(Betti4.F2HomologicalDimension(), 1);
		assertEquals(Betti5.F2HomologicalDimension(), 2);
		assertEquals(Betti6.F2HomologicalDimension(), 0);
		assertEquals(Betti7.F2HomologicalDimension(), 0);
		assertEquals(Betti8.F2HomologicalDimension(), 0);
		assertEquals(Betti9.F2HomologicalDimension(), 0);
		assertEquals(Betti10.F2HomologicalDimension(), 0);
		assertEquals(Betti11.F2HomologicalDimension(), 1);
		// mySpace has dimension 2 but homological dimension 1, so the two measures can differ.
		assertEquals(mySpace.dimension(), 2);
	}
	
	@After
	public void tearDown() {
	}
}
