package homology.f2homology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import topology.ComparablePair;

/**
 * A class to manage a group of F2Vectors, using the inherited methods to find a basis for and rank of the span
 * of the input group generators.
 * 
 * @param <K> the class of indices naming the elements of the vector.
 */
public class F2Module<K extends Comparable<K>> {
	
	/**
	 * The rank of the module described by the generating set, when in vector form, is an integer from 0 to the number of F2Vectors in the set.
	 *  
	 */
	private int rank = -1;
	/**
	 * generatingSystem is the ArrayList of the input F2Vectors.
	 */
	private List<F2Vector<K>> generatingSystem = new ArrayList<F2Vector<K>>();

	/**
	 * The list of F2Vectors, all in the same 'space' from which we get a Matrix<K, Integer>.
	 * 
	 * matrix is the generatingSystem in matrix form as F2Matrix<K, Integer> m. Integers are used to index the columns, namely the number of the F2Vector to
	 * which the i-th row entry corresponds. This is fairly arbitrary (and gives generatingSystem dependence) but this matrix object is only used in the calculation
	 * of the basis and rank.
	 */
	private F2Matrix<K, Integer> matrix = new F2Matrix<K, Integer>();
	
	/**
	 * Set of indices that name the F2Vectors
	 */
	private Set<K> keySet = new TreeSet<K>();
	/**
	 * F2-zero
	 */
	private F2 ZERO = new F2(0);
	
	/**
	 * Default constructor
	 */
	public F2Module(){}
	
	/**
	 * Constructor using a list of F2Vectors. This is made into a set of F2Vectors with a common keyset, so that Matrix<K,Integer> can be made.
	 * 
	 * @param generatingSystem A list of F2Vectors, with dependent integers representing the generators of the Module
	 * 
	 */
	public F2Module(List<F2Vector<K>> generatingSystem) {
		
		// Only lengths (key counts) are compared, not the keys themselves. An empty list gives
		// size 0 and passes.
		int numVectors = generatingSystem.size();
		int size = numVectors > 0 ? generatingSystem.get(0).length() : 0;
		
		for(int i = 0; i < numVectors; i++) {
			if(generatingSystem.get(i).length() != size) { throw new InvalidOperationException("The F2Vectors have different lengths!");}

		}
		
		if(numVectors > 0 && size > 0) {
			for(int i = 0; i < numVectors; i++) {
		
				// keySet is the union of the keys of the vectors seen so far. Vector i is padded
				// with ZERO for those keys only.
				keySet.addAll(generatingSystem.get(i).keySet());
				F2Vector<K> commonVector = new F2Vector<K>();
				for(Iterator<K> iter = keySet.iterator(); iter.hasNext();) {	// run through all elements of the set
					K curtPt = iter.next();
					
					if(generatingSystem.get(i).get(curtPt) == null) { commonVector.put(curtPt, ZERO); } // map entry for this key point is null, so zero
					else { commonVector.put(curtPt, generatingSystem.get(i).get(curtPt)); }
				}
			
				// When there are no vectors or they are all empty, the list is stored as given and
				// keySet stays empty, so getMatrix gives an empty matrix.
				this.generatingSystem.add(commonVector);
			}
		}
		else {this.generatingSystem = generatingSystem;}
			
		}
	
	/**
	 * Gives access to the generating system of the module
	 * 
	 * @return The list of F2Vectors in the generating system.
	 */
	public List<F2Vector<K>> getGeneratingSystem() { return generatingSystem; }
	
	/**
	 * 
	 * Puts the generating system into matrix form so that the F2Matrix class can work out the rank and find a basis for the module, separately
	 * 
	 * @return A F2Matrix<K, Integer> whose columns are the F2Vectors of the generating system.
	 * Integer values correspond to the index i of the i-th F2Vector
	 * 
	 */
	public F2Matrix<K, Integer> getMatrix() {

		int numVectors = generatingSystem.size();
		Map<ComparablePair<K,Integer>, F2> map = new TreeMap<ComparablePair<K,Integer>, F2> ();
		
		for(Iterator<K> iter = keySet.iterator(); iter.hasNext();) {
			K key = iter.next(); // These are the rows of the new matrix, however we need to combine the elements with all the columns to get all the information
			// Column i is the i-th generator, and the rows are the keys in keySet.
			for(int i = 0; i < numVectors; i++) {
				
				ComparablePair<K, Integer> pair = new ComparablePair<K, Integer>(key, i);
				// A key absent from a vector gives null here, which the F2Matrix map constructor
				// stores as ZERO.
				map.put(pair, generatingSystem.get(i).get(key));
			}
		}
		matrix = new F2Matrix<K,Integer>(map);
		
		return matrix;
	}
	
	/**
	 * Outputs a basis for F2Module in the form of a list of F2Vectors
	 * 
	 * @return The basis of the F2Module in the form of a List of F2Vectors
	 */
	public List<F2Vector<K>> basis() { 
		
		// The basis vectors are generators themselves, taken at the pivot columns, not reduced
		// combinations of them.
		return this.getMatrix().imageBasis();
	
	}
	
	/**
	 * Gives the rank of the module as an integer between zero and the size of the generating system.
	 * 
	 * @return rank of F2Module
	 */
	public int getRank() {
		
		// Recomputed on every call; the field stays -1 until the first call.
		this.rank = this.basis().size(); // rank = number of basis F2Vectors
		return rank;
	}	
}
