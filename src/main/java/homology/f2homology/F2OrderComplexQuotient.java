package homology.f2homology;

import homology.OrderComplex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import topology.ComparablePair;
import topology.FiniteSpace;
import topology.TreeSetComparator;

/**
 * Applying the Order Complex functor to a pair of finite spaces, given some constraints on the map
 * to be used, allows us to view this as a short exact sequence of simplicial chain complexes. This allows
 * us to define a quotient complex over F2 - a ring to quotient by the kernel of the map, which we can infer
 * from the combinatorics of the spaces and their complexes.
 * 
 * As long as the map sends new points to points of corresponding dimensions in the first space, then we are 
 * augmenting the second simplicial complex of a given dimension by multiples of the first element of the pair.
 * 
 * Since our spaces are finite - no maximal chains are infinite - the maximum dimension of any simplex will be 
 * restricted. Hence, the complexes we are able to produce in this manner have finite length. There is also the
 * hypothesis that the map is not identically zero to ensure that our complexes are not also trivial.
 *
 * Furthermore, this quotient has implicit assumption that i > 0 for a chain complex C_i and C_0 is free and 
 * terminates the sequence (unless the two spaces are order isomorphic), making it 'closed' on the left.
 * 
 * Note that it is only possible to classify the kernel here if we restrict ourselves to the case that the map comes
 * from a subspace inclusion.
 * 
 * @param <E> the class of points of the first space that we consider
 */
public class F2OrderComplexQuotient<E extends Comparable<E>> {
	
	/**
	 * Resultant quotient chain complex.
	 */
	private F2ChainComplex<Integer> F2ChainComplex = new F2ChainComplex<Integer>();
	/**
	 * First FiniteSpace.
	 */
	private FiniteSpace<E> firstSpace = new FiniteSpace<E>();
	/**
	 * Second FiniteSpace.
	 */
	private FiniteSpace<E> secondSpace = new FiniteSpace<E>();
	/**
	 * First OrderComplex, called first complex.
	 */
	private OrderComplex<E> firstComplex = new OrderComplex<E>();
	/**
	 * Second OrderComplex, called second complex.
	 */
	private OrderComplex<E> secondComplex = new OrderComplex<E>();

	/**
	 * Empty constructor
	 */
	public F2OrderComplexQuotient() {}
	
	/**
	 * Constructor of a quotient chain complex using two finite spaces, given that the <code><i>first<i></code> is a sub-space of the <code><i>second<i></code>
	 * 
	 *  @param first, the first finite space to compare
	 *  @param second, the second finite space to compare
	 */
	public F2OrderComplexQuotient(FiniteSpace<E> first, FiniteSpace<E> second){
		
		// The copies are used only by isSpecialSubmersion. The complexes below are built from the
		// arguments.
		this.firstSpace = new FiniteSpace<E>(first);
		this.secondSpace = new FiniteSpace<E>(second);
		
		// If the spaces do not pass this check, the chain complex stays the empty one from the
		// field initializer.
		if(isSpecialSubmersion()) {

			firstComplex = new OrderComplex<E>(first);
			secondComplex = new OrderComplex<E>(second);
		
			// Must run after both complexes are built, because it reads their simplices and index
			// maps.
			List<TreeSet<Integer>> secondComplexSimplexSets = this.listOfSimplexSets();
			// Dimensions 0 through dimension(), which is dimension() + 1 chain groups.
			int secondComplexLength = secondComplex.dimension() + 1;
		
			F2 zero = new F2(0);
			F2 one = new F2(1);

			List<F2Matrix<Integer, Integer>> matrixList = new ArrayList<F2Matrix<Integer,Integer>>();
			TreeSet<Integer> emptySet = new TreeSet<Integer>();

			if(secondComplexLength > 0) {
			
				// For the zero-th chain complex matrix, this is an empty-to-0 map so the matrix has no rows and |C_0| columns.
				F2Matrix<Integer, Integer> C0 = new F2Matrix<Integer, Integer>(emptySet, secondComplexSimplexSets.get(0));
				
				// next, for chain complex 1, we have a matrix C_1 whose rows and columns are the elements of G_1 and S_1 respectively, entries identically zero.
				if(secondComplexLength > 1) {
				
					// Every entry of the degree-1 matrix is zero.
					F2Matrix<Integer, Integer> C1 = new F2Matrix<Integer, Integer>(secondComplexSimplexSets.get(0), secondComplexSimplexSets.get(1), zero);
					matrixList.add(C0);
					matrixList.add(C1);
					
					for(int i = 2; i < secondComplexLength; i++) {
				
						// The index sets are given, so a degree with no simplices left keeps the rows or
						// columns of the other; the map below fills every entry.
						F2Matrix<Integer, Integer> C_n = new F2Matrix<Integer, Integer>(secondComplexSimplexSets.get(i-1), secondComplexSimplexSets.get(i));
						// now, we need to know if the rows are contained in the columns for each complex matrix.
						Map<ComparablePair<Integer, Integer>, F2> map = new TreeMap<ComparablePair<Integer, Integer>, F2>();
						
						for(Iterator<Integer> rows = secondComplexSimplexSets.get(i-1).iterator(); rows.hasNext();) {
							
							Integer row = rows.next();
							for(Iterator<Integer> columns = secondComplexSimplexSets.get(i).iterator(); columns.hasNext();) {
								
								Integer column = columns.next();
								// inverseMap takes a simplex index back to its set of points.
								Set<E> rowSet = secondComplex.inverseMap().get(row);
								Set<E> columnSet = secondComplex.inverseMap().get(column);
								ComparablePair<Integer, Integer> pair = new ComparablePair<Integer, Integer>(row, column);
		
								// Over F2, this gives the boundary entry: 1 exactly when the
								// (i-1)-simplex is a face of the i-simplex.
								if(columnSet.containsAll(rowSet)) { map.put(pair, one); } // the i simplex contains the i-1 simplex
								else { map.put(pair, zero); }
		
							}
						}
						
						C_n.putAll(map);
						matrixList.add(C_n);
						
					}
				}
				else {matrixList.add(C0);}
			}
			
			F2ChainComplex = new F2ChainComplex<Integer>(matrixList);
		}
	}
	
	/**
	 * Returns the list, by dimension, of the index sets of simplices of the second complex,
	 * with the simplices that also belong to the first complex removed.
	 * 
	 */
	public List<TreeSet<Integer>> listOfSimplexSets() {
		
		Set<Set<E>> firstSimplices = firstComplex.simplices();
		Set<Set<E>> secondSimplices = secondComplex.simplices();

		Set<Set<E>> commonSimplices = new TreeSet<Set<E>>(new TreeSetComparator<E>());

		for(Iterator<Set<E>> simplexIter = secondSimplices.iterator(); simplexIter.hasNext();) {
			
			Set<E> crntSimplex = simplexIter.next();
			if(firstSimplices.contains(crntSimplex)) { commonSimplices.add(crntSimplex); }
		}
	
		List<TreeSet<Integer>> secondComplexSets = new ArrayList<TreeSet<Integer>>();
		// Only the outer list is new. Removals act on the index sets that
		// secondComplex.listOfSimplexSets returned.
		secondComplexSets.addAll(secondComplex.listOfSimplexSets());
		
		for(Iterator<Set<E>> simplexIter2 = commonSimplices.iterator(); simplexIter2.hasNext();) {
			
			Set<E> crntSimplex2 = simplexIter2.next();
			// A simplex with n points has dimension n-1, so it is removed from list entry n-1. For
			// example, a 2-point simplex is removed from entry 1.
			int dim = crntSimplex2.size();
			int index = secondComplex.indexMap().get(crntSimplex2);

			secondComplexSets.get(dim-1).remove(index);
		}
	
		return secondComplexSets;
	}
	
	/**
	 * A special submersion <code>FiniteSpace.isSpecialSubmersion</code> is one where there is a map P &rarr; <b<i>S_1</i></b> &sube; <b><i>S_2</i></b> &rarr; Q between 
	 * two finite spaces &Omega;<sub>P</sub>( <b><i>S_1</i></b>) and &Omega;<sub>Q</sub>(<b><i>S_2</i></b>) with the property that they each map 
	 * every point p in <b><i>S_i</i></b> to &rho;(p) in the same space. However P may be a strict refinement of Q.
	 * 
	 * @return True if this is a special submersion - it is equal or a strict refinement of the second finite space, false otherwise.  
	 */
	public boolean isSpecialSubmersion() {
		
		boolean result = false;
		
		// Both spaces must have equal point sets, and every Hasse-diagram pair of the first space
		// must also be a pair of the second.
		if(secondSpace.getPointSet().equals(firstSpace.getPointSet())) {
			
			if(secondSpace.HasseDiagram().getPairs().containsAll(firstSpace.HasseDiagram().getPairs())) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * 
	 * @return The resultant quotient Chain Complex namely, C(&Omega;<sub>Q</sub>(<b><i>S_2</i></b>)) / In.(C(&Omega;<sub>P</sub>( <b><i>S_1</i></b>)).
	 */
	public F2ChainComplex<Integer> getF2ChainComplex(){
		return F2ChainComplex;
	}
}
