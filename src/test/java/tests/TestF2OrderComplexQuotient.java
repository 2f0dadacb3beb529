/*
 * Checks F2 chain complexes of quotients of finite spaces taken relative to the spanning tree that
 * PrimMST returns. The main test builds quotients of two example spaces and expects their degree-0
 * Betti number to be 0. It also expects each higher Betti number to match the F2 Betti numbers
 * that Betti computes for the whole space. Further tests pin exact Betti arrays for a circle and a
 * small five-point space, and check isSpecialSubmersion on a seven-point space built in setUp.
 */
package tests;

import homology.Betti;
import homology.f2homology.F2OrderComplexQuotient;

import java.util.Arrays;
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

public class TestF2OrderComplexQuotient {
    FiniteSpace<String> mySpace = TopologyExamples.mySpace();
    FiniteSpace<String> yas = TopologyExamples.yas();

    PrimMST mySpaceMst = new PrimMST<String>(mySpace);
    PrimMST yasMst = new PrimMST<String>(yas);

    Betti Betti1 = new Betti<String>(mySpace);
    Betti Betti2 = new Betti<String>(yas);

    /**
     * Each quotient uses the tree of the same space it is paired with; field initializers run in
     * declaration order, so the example spaces and their trees already exist here.
     */
    F2OrderComplexQuotient<String> mySpaceQuotient = new F2OrderComplexQuotient<String>(mySpaceMst.getMst(), mySpace);
    F2OrderComplexQuotient yasQuotient = new F2OrderComplexQuotient<>(yasMst.getMst(), yas);

    Set<Integer> spacePoints = new TreeSet<Integer>();
    BinaryRelation<Integer> spaceRelation = new BinaryRelation<Integer>();
    FiniteSpace<Integer> space = new FiniteSpace<Integer>();

    FiniteSpace emptySpace = new FiniteSpace<String>();
    PrimMST emptyMst = new PrimMST<String>(emptySpace);
    F2OrderComplexQuotient emptyQuotient = new F2OrderComplexQuotient<>(emptyMst.getMst(), emptySpace);

    /**
     * These start empty; the seven-point space is only filled in setUp, so its tree and quotient
     * are rebuilt there.
     */
    PrimMST spaceMst = new PrimMST<Integer>();
    F2OrderComplexQuotient spaceQuotient = new F2OrderComplexQuotient<Integer>();

    @Before
    public void setUp() {
        this.spacePoints.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        this.spaceRelation.add(new ComparablePair<Integer, Integer>(1, 2));
        this.spaceRelation.add(new ComparablePair<Integer, Integer>(2, 4));
        this.spaceRelation.add(new ComparablePair<Integer, Integer>(1, 4));
        this.spaceRelation.add(new ComparablePair<Integer, Integer>(3, 4));
        this.spaceRelation.add(new ComparablePair<Integer, Integer>(5, 6));
        this.space = new FiniteSpace<Integer>(this.spacePoints, this.spaceRelation);

        // The tree must be taken after the points and relation are set, since the
        // field-initialized space was empty.
        this.spaceMst = new PrimMST<Integer>(this.space);
        this.spaceQuotient = new F2OrderComplexQuotient<Integer>(this.spaceMst.getMst(), this.space);
    }

    @Test
    public void testF2ChainComplex() {
        int[] quotientBetti = mySpaceQuotient.getF2ChainComplex().BettiNumbers();
        Assert.assertEquals(quotientBetti[0],0);
        int[] yasQuotientBetti = yasQuotient.getF2ChainComplex().BettiNumbers();
        Assert.assertEquals(yasQuotientBetti[0],0);


        int[] betti1Numbers = Betti1.F2BettiNumbers();
        // Degree 0 is checked separately above, so comparison starts at 1; the bound comes from
        // the Betti array, so the quotient array must be at least that long or indexing throws.
        for (int i = 1; i < betti1Numbers.length; ++i){
        Assert.assertEquals(quotientBetti[i], betti1Numbers[i]);
        }

        int[] betti2Numbers = Betti2.F2BettiNumbers();
        for (int i = 1; i < betti2Numbers.length; ++i){
            Assert.assertEquals(yasQuotientBetti[i], betti2Numbers[i]);
        }
    }

    @Test
    public void testCircleQuotient() {
        // The circle relative to a spanning tree keeps one 1-cycle.
        FiniteSpace<Integer> circle = TopologyExamples.circle();
        F2OrderComplexQuotient<Integer> quotient = new F2OrderComplexQuotient<Integer>(new PrimMST<Integer>(circle).getMst(), circle);
        Assert.assertArrayEquals(quotient.getF2ChainComplex().BettiNumbers(), new int[] {0, 1});
        // The tree keeps the chain 1->2->3->5 and drops 4->5, so no 3-simplex is left over.
        FiniteSpace<Integer> cone = new FiniteSpace<Integer>(new TreeSet<Integer>(Arrays.asList(1, 2, 3, 4, 5)), new BinaryRelation<Integer>());
        for (int[] p : new int[][] {{1, 2}, {2, 3}, {3, 5}, {1, 4}, {4, 5}}) cone.addPair(new ComparablePair<Integer, Integer>(p[0], p[1]));
        quotient = new F2OrderComplexQuotient<Integer>(new PrimMST<Integer>(cone).getMst(), cone);
        Assert.assertArrayEquals(quotient.getF2ChainComplex().BettiNumbers(), new int[] {0, 0, 0, 0});
    }

    @Test
    public void testIsSpecialSubmersion() {
        // The pairs link 1, 2, 3 and 4 together and 5 with 6, while 7 is in no pair; the test
        // expects this space to fail the special-submersion check.
        Assert.assertEquals(spaceQuotient.isSpecialSubmersion(), false);
    }

    @After
    public void tearDown() {
    }

}
