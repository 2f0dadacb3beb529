/*
 * Builds a simplicial complex from a finite space and turns it into an F2 chain complex. The
 * constructor copies the T0 version of the space and stores every path that allPaths returns from
 * each open point to each vertex as a maximal chain; every other method is derived from that one
 * field. Chains become point sets, their non-empty subsets become simplices, and simplices get
 * integer indices in the iteration order of simplices(). F2ChainComplex builds boundary matrices
 * from those indices, so indexMap, inverseMap and listOfSimplexSets must keep sharing that
 * ordering for the matrix entries to name the right simplices.
 */
package homology;

import homology.f2homology.F2;
import homology.f2homology.F2ChainComplex;
import homology.f2homology.F2Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import topology.ComparablePair;
import topology.FiniteSpace;
import topology.ListComparator;
import topology.TreeSetComparator;

/**
 * The order complex of a FiniteSpace, stored as its maximal chains: the paths
 * from the open points to the vertices of the T_0 version of the space.
 * The simplices are the non-empty subsets of the maximal chains.
 * 
 * @see FiniteSpace
 * @see Betti
 */
public class OrderComplex<K extends Comparable<K>> {
    
    /**
     * Ordered by ListComparator, so a chain reached through more than one vertex and open point
     * pair is kept once when the comparator treats the lists as equal.
     */
    private TreeSet<List<K>> maximalChains = new TreeSet<List<K>>(new ListComparator<K>());
    
    public OrderComplex() {}
    
    
    public OrderComplex(FiniteSpace<K> space) {

        FiniteSpace<K> t0space = new FiniteSpace<K>();
        t0space.addAllPoint(space.T0Space().getPointSet());
        t0space.addAllPair(space.T0Space().getRelation().getPairs());

        Set<K> kVt = t0space.KVertices();
        Set<K> kOpenPt = t0space.KOpenPoints();
        
        // Visits every vertex with every open point, so the work grows with the product of their
        // counts.
        Iterator<K> kVtIter = kVt.iterator();
        while (kVtIter.hasNext()) {
            K point = kVtIter.next();
            Iterator<K> kOpenPtIter = kOpenPt.iterator();
            while (kOpenPtIter.hasNext()) {
                K openPt = kOpenPtIter.next();
                maximalChains.addAll(t0space.allPaths(openPt,point));
            }
        }

        
    }
    
    /**
     * Length of the longest maximal chain minus one.
     * @return the dimension of the OrderComplex
     */
    public int dimension() {
        // Stays -1 when there are no chains, which makes the arrays of the later methods zero
        // length and leaves F2ChainComplex with no matrices.
        int dim = -1;
        if (!maximalChains.isEmpty()) {
            // Example: chains of sizes 2, 3 and 3 give a longest size of 3 and dimension 2; on a
            // tie the first chain found is kept.
            List<K> longest = maximalChains.first();
            Iterator<List<K>> iter = maximalChains.iterator();
            while (iter.hasNext()) {
                List<K> temp = iter.next();
                if (temp.size() > longest.size()) longest=temp;
            }
            dim = longest.size()-1;
        }
        return dim;
    }
    
    public TreeSet<List<K>> getMaximalChains() {
        return maximalChains;
    }
    
    /**
     * Converting each list to a TreeSet drops the chain order, and two chains with the same points
     * collapse into one simplex under TreeSetComparator.
     */
    public Set<Set<K>> maximalSimplices() {
        Set<Set<K>> ret = new TreeSet<Set<K>>(new TreeSetComparator<K>());
        Iterator<List<K>> iter = maximalChains.iterator();
        while (iter.hasNext()) {
            Set<K> temp = new TreeSet<K>();
            List<K> tempList = iter.next();
            Iterator<K> tempIter = tempList.iterator();
            while (tempIter.hasNext()) {
                temp.add(tempIter.next());
            }
            ret.add(temp);
        }
        return ret;
    }
    
    public Set<Set<K>> simplices() {
        Set<Set<K>> ret = new TreeSet<Set<K>>(new TreeSetComparator<K>());
        Iterator<Set<K>> maxSimpIterator = maximalSimplices().iterator();
        while (maxSimpIterator.hasNext()) {
            Set<K> maxim = maxSimpIterator.next();
            // A maximal simplex with n points contributes 2^n subsets; faces shared by several
            // maximal simplices are stored once because ret is a set.
            ret.addAll(PowerSet(maxim));
        }
        // Every PowerSet call includes the empty set, so it is removed here and each stored
        // simplex has at least one point.
        Iterator<Set<K>> simpIterator = ret.iterator();
        while (simpIterator.hasNext()) {
            if ((simpIterator.next()).isEmpty()) simpIterator.remove();
        }
        return ret;
    }
    
    // indexMap gives a mapping from Sets into the integers.
    public TreeMap<Set<K>,Integer> indexMap() {
        TreeMap<Set<K>,Integer> indexMap = new TreeMap<Set<K>,Integer> (new TreeSetComparator<K>());
        int count = -1;
        Iterator<Set<K>> iterator = simplices().iterator();
        while (iterator.hasNext()) {
            indexMap.put(iterator.next(),++count);
        }
        return indexMap;
    }
    
    public TreeMap<Integer,Set<K>> inverseMap() {
        int count = -1;
        TreeMap<Integer,Set<K>> iMap = new TreeMap<Integer,Set<K>>();
        Iterator<Set<K>> iterator = simplices().iterator();
        while (iterator.hasNext()) {
            iMap.put(++count, iterator.next());
        }
        return iMap;
    }
    
    /**
     * Recurses on the first element: for A = {a,b}, PowerSet({b}) gives {} and {b}, and each is
     * added with and without a, giving {}, {a}, {b} and {a,b}. The recursion depth equals the size
     * of A.
     */
    private static <T extends Comparable<T>> Set<Set<T>> PowerSet(Set<T> A) {
        Set<Set<T>> ret = new TreeSet<Set<T>>(new TreeSetComparator<T>());
        if (A.isEmpty()) {
            ret.add(new TreeSet<T>());
        } else {
            List<T> list = new ArrayList<T>(A);
            T elt = list.get(0);
            Iterator<Set<T>> iter = PowerSet(new TreeSet<T>(list.subList(1,list.size()))).iterator();
            while (iter.hasNext()) {
                Set<T> rest = iter.next();
                Set<T> set = new TreeSet<T>();
                set.add(elt);
                set.addAll(rest);
                ret.add(set);
                ret.add(rest);
            }
        }
        return ret;
    }

    public List<TreeSet<Integer>> listOfSimplexSets() {
        List<TreeSet<Integer>> ret = new ArrayList<TreeSet<Integer>>();
        int dim = dimension();
        // Slot size-1 collects the indices of simplices with that many points; every simplex fits
        // because none has more points than the longest chain that fixes dimension().
        for (int i=0; i<dim+1; i++) {
            ret.add(new TreeSet<Integer>());
        }
        Iterator<Set<K>> cxIterator = simplices().iterator();
        while (cxIterator.hasNext()) {
            Set<K> set = cxIterator.next();
            int size = set.size();
            int index = indexMap().get(set).intValue();
            ret.get(size-1).add(Integer.valueOf(index));
        }
        return ret;
    }
    
    public Set<Set<K>>[] arrayOfSimplices() {
        // Same grouping by size as listOfSimplexSets, but holding the point sets instead of their
        // indices.
        Set<Set<K>>[] ret = new Set[this.dimension()+1];
        for (int i=0; i<ret.length; i++) {
            ret[i] = new TreeSet<Set<K>>(new TreeSetComparator<K>());
        }
        Iterator<Set<K>> cxIterator = simplices().iterator();
        while (cxIterator.hasNext()) {
            Set<K> set = cxIterator.next();
            int size = set.size();
            ret[size-1].add(set);
        }
        return ret;
    }
    
    private <T> boolean isSubSet(Set<T> A, Set<T> B) {
        return B.containsAll(A);
    }
    
    public F2ChainComplex<Integer> F2ChainComplex() {
        
        F2ChainComplex<Integer> ret = new F2ChainComplex<Integer>();
        
        // Boundary matrix i has the indices of the (i-1)-simplices as rows and those of the
        // i-simplices as columns, with entry one where the row simplex is a face of the column
        // simplex. The zeroth boundary matrix has no rows.
        
        F2Matrix<Integer,Integer> partMat;
        // One entry per simplex size; each size after the first gets its own boundary matrix after
        // the zeroth.
        int simplexCount = this.dimension()+1;
        F2 fZ = new F2(0);
        F2 one = new F2(1);
        List<F2Matrix<Integer,Integer>> boundaryMatrix = new ArrayList<F2Matrix<Integer,Integer>>();
        TreeSet<Integer> emptySet = new TreeSet<Integer>();
        if (this.dimension() >= 0) {
            // The zeroth matrix has no rows and one column per vertex, which the chain complex
            // constructor requires.
            Set<Integer> vertexSet = this.listOfSimplexSets().get(0);
            boundaryMatrix.add(new F2Matrix<Integer,Integer>(emptySet,vertexSet));
            for (int i=1; i<simplexCount; i++) {
                TreeMap<ComparablePair<Integer,Integer>,F2> mMap = new TreeMap<ComparablePair<Integer,Integer>,F2>();
                Iterator<Integer> lower = this.listOfSimplexSets().get(i-1).iterator();
                while (lower.hasNext()) {
                    Integer index0 = lower.next();
                    Iterator<Integer> upper = this.listOfSimplexSets().get(i).iterator();
                    while (upper.hasNext()) {
                        Integer index1 = upper.next();
                        Set<K> upperSet = this.inverseMap().get(index1);
                        Set<K> lowerSet = this.inverseMap().get(index0);
                        ComparablePair<Integer,Integer> p = new ComparablePair<Integer,Integer>(index0,index1);
                        // The sizes differ by one, so containment means the lower simplex is a
                        // face. Over F2 no orientation signs are needed because -1 equals 1. For
                        // the edge {a,b}, the rows {a} and {b} both get one in its column. Zero
                        // entries are also stored, so each pair of indices has an explicit entry.
                        if (this.isSubSet(lowerSet,upperSet)) {
                            mMap.put(p,one);
                        } else {
                            mMap.put(p,fZ);
                        }
                    }
                }
                partMat = new F2Matrix<Integer,Integer>(mMap);
                boundaryMatrix.add(partMat);
            }
        }

        // With dimension -1 the list is empty, and the chain complex then also has dimension -1.
        ret = new F2ChainComplex<Integer>(boundaryMatrix);
        return ret;
    }
    
}
