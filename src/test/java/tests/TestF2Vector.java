/*
 * Checks how F2 vectors built from sorted maps turn into arrays, report their length and compare.
 * Each fixture maps three keys, of Integer, String or pair type, to one, zero and null. The array
 * tests expect one, zero, zero from all three, so only values and their order count there.
 */
package tests;

import homology.f2homology.F2;
import homology.f2homology.F2Vector;

import java.util.TreeMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import topology.ComparablePair;

public class TestF2Vector {
    F2 one = new F2(1);
    F2 zero = new F2(0);

    F2Vector vector = new F2Vector<Integer>();
    TreeMap<Integer, F2> map = new TreeMap<>();

    TreeMap<String, F2> map2 = new TreeMap<>();
    F2Vector vector2 = new F2Vector<String>();

    F2Vector vector3 = new F2Vector<Integer>();
    TreeMap<ComparablePair<Integer, Integer>, F2> map3 = new TreeMap<>();

    @Before
    public void setUp() {

        map.put(1, one);
        map.put(2, zero);
        // The key with a null value is kept; toArray is expected to read it as zero and length to
        // count it.
        map.put(3, null);
        vector = new F2Vector<Integer>(map);

        map2.put("a", one);
        map2.put("abe", zero);
        // String order puts "a" before "abe" before "aber", since a prefix sorts first, so the
        // values come out in insertion order.
        map2.put("aber", null);
        vector2 = new F2Vector<String>(map2);

        map3.put(new ComparablePair<>(1, 1), one);
        map3.put(new ComparablePair<>(1, 2), zero);
        map3.put(new ComparablePair<>(2, 2), null);
        vector3 = new F2Vector<ComparablePair<Integer, Integer>>(map3);
    }


    @Test
    public void testToArray() {
        F2[] actual = vector.toArray();
        F2[] expected = new F2[3];
        expected[0] = one;
        expected[1] = zero;
        expected[2] = zero;


        boolean[] equal = new boolean[3];

        for (int i = 0; i < 3; i++) {
            equal[i] = actual[i].equals(expected[i]);
            Assert.assertEquals(equal[i], true);
        }
    }

    @Test
    public void testToArray2() {
        F2[] actual = vector2.toArray();

        // Compared with the Integer vector's array, so vectors with different key types must still
        // give equal values position by position.
        F2[] expected = vector.toArray();

        boolean[] equal = new boolean[3];

        for (int i = 0; i < 3; i++) {
            equal[i] = actual[i].equals(expected[i]);
            Assert.assertEquals(equal[i], true);
        }

    }

    @Test
    public void testToArray3() {
        F2[] actual = vector3.toArray();
        F2[] expected = vector.toArray();

        boolean[] equal = new boolean[3];

        for (int i = 0; i < 3; i++) {
            equal[i] = actual[i].equals(expected[i]);
            Assert.assertEquals(equal[i], true);
        }

    }

    @Test
    public void testLength() {
        Assert.assertEquals(vector.length(),3);
    }

    @Test
    public void testEquals() {
        Assert.assertEquals(vector.equals(vector), true);
        // vector2 holds the same values in the same order yet is expected to differ, so equality
        // must depend on more than the values.
        Assert.assertEquals(vector.equals(vector2), false);
    }



    @After
    public void tearDown() {
    }
}
