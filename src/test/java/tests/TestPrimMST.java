/*
 * Builds PrimMST results for example spaces and checks, through F2 Betti numbers, that each MST
 * keeps the number of connected components and has no higher homology. Betti is computed over the
 * FiniteSpace returned by getMst, so these tests depend on PrimMST, Betti and FiniteSpace
 * together.
 */
package tests;

import homology.Betti;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.ComparablePair;
import topology.FiniteSpace;
import topology.PrimMST;
import topology.TopologyExamples;

public class TestPrimMST {

	FiniteSpace<String> mySpace = TopologyExamples.mySpace();
	FiniteSpace<String> yas = TopologyExamples.yas();
	PrimMST mySpaceMst = new PrimMST(mySpace);
	PrimMST yasMst = new PrimMST(yas);
	Betti Betti1 = new Betti(mySpaceMst.getMst());
	Betti Betti2 = new Betti(yasMst.getMst());

	
	/**
	 * Field initialisers run before setUp, so space, spaceMst, Betti3 and Betti4 start as empty
	 * placeholders and are replaced in setUp once spacePoints and spaceRelation are filled.
	 */
	Set<Integer> spacePoints = new TreeSet<Integer>();
	BinaryRelation<Integer> spaceRelation = new BinaryRelation<Integer>();
	FiniteSpace<Integer> space = new FiniteSpace<Integer>();
	FiniteSpace emptySpace = new FiniteSpace<Integer>();
	PrimMST emptyMst = new PrimMST(emptySpace);

	PrimMST spaceMst = new PrimMST();
	Betti Betti3 = new Betti();
	Betti Betti4 = new Betti();

	@Before
	public void setUp() {
		spacePoints.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
		spaceRelation.add(new ComparablePair<Integer,Integer>(1, 2));
		spaceRelation.add(new ComparablePair<Integer,Integer>(2, 4));
		spaceRelation.add(new ComparablePair<Integer,Integer>(1, 4));
		spaceRelation.add(new ComparablePair<Integer,Integer>(3, 4));
		spaceRelation.add(new ComparablePair<Integer,Integer>(5, 6));
		space = new FiniteSpace(spacePoints, spaceRelation);
		spaceMst = new PrimMST(space);
		Betti3 = new Betti(spaceMst.getMst());
		Betti4 = new Betti(space);
		
	}

	@Test
	public void testGetMst() {
		int[] mySpaceBetti = Betti1.F2BettiNumbers();
		int[] yasBetti = Betti2.F2BettiNumbers();
		int[] spaceMstBetti = Betti3.F2BettiNumbers();
		int[] spaceBetti = Betti4.F2BettiNumbers();
		Assert.assertEquals(mySpaceBetti[0], 1);
		Assert.assertEquals(yasBetti[0], 1);
		// Pairs join 1, 2, 3 and 4 into one component and 5 with 6 into another, while 7 has no
		// pair, giving three components; the space itself must give the same count.
		Assert.assertEquals(spaceMstBetti[0], 3);
		Assert.assertEquals(spaceMstBetti[0], spaceBetti[0]);
		// Higher Betti numbers of each MST must vanish; index 0 is skipped since it counts
		// components.
		for (int i = 1; i < mySpaceBetti.length; i++){
			Assert.assertEquals(mySpaceBetti[i], 0);
		}
		for (int i = 1; i < yasBetti.length; i++){
			Assert.assertEquals(yasBetti[i], 0);
		}
		for (int i = 1; i < spaceMstBetti.length; i++){
			Assert.assertEquals(spaceMstBetti[i], 0);
		}
	}

	@Test
	public void testComponentNumber() {
		Assert.assertEquals(mySpaceMst.componentNumber(), 1);
		Assert.assertEquals(yasMst.componentNumber(), 1);
	}

	@Test
	public void testGetComponentList() {
		// Each component keeps its own pairs: four on {1,2,3,4} and (5,6) on {5,6}.
		List<FiniteSpace<Integer>> components = spaceMst.getComponentList();
		Assert.assertEquals(components.get(0).getRelation().getPairs().size(), 4);
		Assert.assertEquals(components.get(1).getRelation().getPairs().size(), 1);
	}

	@After
	public void tearDown() {
	}

}
