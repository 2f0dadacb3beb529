/*
 * Orders lists element by element, letting allPaths keep paths in a TreeSet.
 */
package topology;

import java.util.Comparator;
import java.util.List;

public class ListComparator<E extends Comparable<E>> implements Comparator<List<E>>{

	@Override
	public int compare(List<E> o1, List<E> o2) {
		// Compares lexicographically
		int num1 = o1.size();
		int num2 = o2.size();
		int num = Math.min(num1,num2);
		for(int i = 0; i< num; i++) {
			int val = o1.get(i).compareTo(o2.get(i));
			if(val != 0) return val;
		}

		// A prefix sorts first: [a,b] comes before [a,b,c].
		return (num1 - num2);
	}
	
}
