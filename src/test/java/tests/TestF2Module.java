/*
 * Checks that an F2 module built from a list of four F2 vectors returns that list as its
 * generating system, gives the expected matrix, and reduces it to a basis of rank 3. setUp fills
 * the expected matrix map and the four vectors, all keyed 1 to 3, then builds the module from the
 * list, and each test compares the module against these fixtures.
 */
package tests;

import homology.f2homology.F2;
import homology.f2homology.F2Matrix;
import homology.f2homology.F2Module;
import homology.f2homology.F2Vector;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.ComparablePair;

public class TestF2Module {
    F2 one = new F2(1);
    F2 zero = new F2(0);

    F2Matrix matrix = new F2Matrix<Integer, Integer>();
    /**
     * Expected matrix entries keyed by (row, column): the row is a vector key from 1 to 3 and the
     * column is the vector's position in moduleList, so column 3, which is c4 = (1,0,1), gives
     * (1,3) and (3,3).
     */
    TreeMap<ComparablePair<Integer, Integer>, F2> map = new TreeMap<>();

    F2Vector c1 = new F2Vector<String>();
    TreeMap c1Map = new TreeMap<>();

    F2Vector c2 = new F2Vector<String>();
    TreeMap c2Map = new TreeMap<>();

    F2Vector c3 = new F2Vector<String>();
    TreeMap c3Map = new TreeMap<>();

    F2Vector c4 = new F2Vector<String>();
    TreeMap c4Map = new TreeMap<>();

    List<F2Vector<Integer>> moduleList = new ArrayList<>();

    F2Module module = new F2Module<String>();

    @Before
    public void setUp() {

        // Column 1 holds the all-zero vector c2, and this zero is the only entry naming that
        // column.
        map.put(new ComparablePair<>(1, 1), zero);
        map.put(new ComparablePair<>(1, 3), one);
        map.put(new ComparablePair<>(2, 0), one);
        map.put(new ComparablePair<>(2, 2), one);
        map.put(new ComparablePair<>(3, 0), one);
        map.put(new ComparablePair<>(3, 3), one);
        matrix = new F2Matrix<Integer, Integer>(map);

        c1Map.put(1, zero);
        c1Map.put(2, one);
        c1Map.put(3, one);
        c1 = new F2Vector<String>(c1Map);

        c2Map.put(1, zero);
        c2Map.put(2, zero);
        c2Map.put(3, zero);
        c2 = new F2Vector<String>(c2Map);

        c3Map.put(1, zero);
        c3Map.put(2, one);
        c3Map.put(3, zero);
        c3 = new F2Vector<String>(c3Map);

        c4Map.put(1, one);
        c4Map.put(2, zero);
        c4Map.put(3, one);
        c4 = new F2Vector<String>(c4Map);

        this.moduleList.add(c1);
        this.moduleList.add(c2);
        this.moduleList.add(c3);
        this.moduleList.add(c4);
        this.module = new F2Module<Integer>(moduleList);

    }

    @Test
    public void testGetGeneratingSystem() {

        Assert.assertEquals(module.getGeneratingSystem(), moduleList);

    }

    @Test
    public void testGetMatrix() {

        F2Matrix matrix = module.getMatrix();
        Assert.assertEquals(matrix.equals(this.matrix), true);
        Assert.assertEquals(matrix.rows().equals(this.matrix.rows()), true);
        Assert.assertEquals(matrix.columns().equals(this.matrix.columns()), true);

    }

    @Test
    public void testBasis() {

        List<F2Vector> list = module.basis();
        // Over F2, c2 is the zero vector while c1 = (0,1,1), c3 = (0,1,0) and c4 = (1,0,1) are
        // independent, so the expected basis is the list without c2, in the same order.
        moduleList.remove(c2);
        Assert.assertEquals(list.equals(moduleList),true);

    }

    @Test
    public void testGetRank() {

        // Rank 3 matches the three vectors that basis keeps.
        Assert.assertEquals(module.getRank(), 3);

    }

    @After
    public void tearDown() {
    }

}
